/*
 * Collects Play services activity-recognition results and turns them into
 * DataSource.MbActivityRecognition records. prepare registers a broadcast receiver and asks Play
 * services to deliver detections about every 120000 ms through a PendingIntent. The receiver turns
 * each probable activity into an Activity in pendingActivities. startCycle drains that list into
 * the shared TaskManager.dataSetBuilder and the static recentActivities buffer. stopCycle trims
 * the buffer to 20 entries, and onStopped removes the updates and unregisters the receiver.
 * pendingActivities is locked on its own monitor because both the receiver and startCycle touch
 * it.
 */
package com.aldatia.base_app.streams;

import android.Manifest;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.aldatia.audit.Audit;
import com.aldatia.audit.domain.model.DataCollectionReasons;
import com.aldatia.base_app.data.DataSource;
import com.aldatia.base_app.task.AbstractTask;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.tools.DateTimeUtils;
import com.aldatia.base_app.tools.Utils;
import com.aldatia.base_app.ui.onboardingalerts.OnboardingAlert;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.tasks.Task;
import com.google.protobuf.GeneratedMessageLite;

import im.vector.app.VectorApplication;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsEvent;

/*
- Singleton stream
- Android activity recognition event capture
 */

 public class MBActivityRecognitionStream extends AbstractTask {
    /**
     * This list is static, so it is shared by every instance and survives clearInstance.
     * startCycle grows it, and stopCycle trims it oldest-first.
     */
    public static final ArrayList<Activity> recentActivities = new ArrayList<>();
    public static MBActivityRecognitionStream sharedInstance;

    /**
     * Synchronized so that concurrent first calls build only one instance. Later calls ignore
     * their taskManager argument.
     */
    public static synchronized MBActivityRecognitionStream getInstance(TaskManager taskManager) throws Exception {
        if (sharedInstance == null) {
            sharedInstance = new MBActivityRecognitionStream(taskManager);
        }
        return sharedInstance;
    }

    public static synchronized void clearInstance() {
        if (sharedInstance != null) {
            sharedInstance.taskManager = null; //release the reference to the task manager object
            sharedInstance = null;
        }
    }

    public ActivityRecognitionClient activityClient;
    public PendingIntent pendingIntent;
    /**
     * Set only by the asynchronous listeners on the update request. onStopped checks it to decide
     * whether there are updates to remove.
     */
    public boolean updatesRequested = false;
    /**
     * Final because it also serves as the lock shared by the receiver thread and startCycle.
     */
    public final ArrayList<Activity> pendingActivities = new ArrayList<>();
    /**
     * A new receiver is created on each prepare, and onStopped unregisters it.
     */
    public ActivityUpdateBroadcastReceiver updateReceiver;

    public MBActivityRecognitionStream(TaskManager taskManager) throws Exception {
        // Passes a fixed 10000 as the first base argument, the same value LightStream uses.
        super(10000, taskManager);
        tag = "MBActivityRecognitionStream";
        Audit.aldatiaLog.debug("Stream created.");
    }

    @Override
    public final boolean prepare() {
        Audit.aldatiaLog.debug("startTask requested");
        // The Intent and the IntentFilter use this same action string, so changing one without the
        // other stops results from reaching the receiver.
        final String actionUpdateMBAR = "com.aldatia.logger.mbar_update_receiver";
        Intent update = new Intent(actionUpdateMBAR);
        activityClient = ActivityRecognition.getClient(VectorApplication.Companion.getAppContext());
        // Reset here so that a previous run's state does not persist before the new request's
        // outcome arrives.
        updatesRequested = false;
        updateReceiver = new ActivityUpdateBroadcastReceiver();
        // From Android 12 (S) a PendingIntent must declare its mutability. FLAG_MUTABLE is added
        // there so Play services can fill in the result extras that the receiver reads.
        // FLAG_UPDATE_CURRENT keeps one intent for request code 0 and replaces its extras.
        pendingIntent = PendingIntent.getBroadcast(VectorApplication.Companion.getAppContext(), 0, update,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                        : PendingIntent.FLAG_UPDATE_CURRENT);
        // The receiver is registered before updates are requested, so results delivered as soon as
        // updates begin already have a receiver.
        VectorApplication.Companion.getAppContext().registerReceiver(updateReceiver, new IntentFilter(actionUpdateMBAR));
        // 120000 is the detection interval in milliseconds, which is two minutes.
        Task<Void> mbarRequest = activityClient.requestActivityUpdates(120000, pendingIntent);
        mbarRequest.addOnSuccessListener(
                result -> {
                    Audit.aldatiaLog.debug("Activity recognition update task started. Requested.");
                    updatesRequested = true;
                });
        mbarRequest.addOnFailureListener(
                e -> {
                    Audit.aldatiaLog.error("Failed to start activity recognition. Error: " + e.getMessage());
                    updatesRequested = false;
                });
        mbarRequest.addOnCanceledListener(() -> {
            Audit.aldatiaLog.error("Failed to start activity recognition. Task canceled.");
            updatesRequested = false;
        });
        // Discards any activities left over from an earlier run so that they are not recorded in
        // the next cycle.
        pendingActivities.clear();
        return true;
    }

    @Override
    public final boolean startCycle() {
        // The locks are taken in a fixed order: pendingActivities first, then dataSetBuilder, then
        // recentActivities. While the list is drained, the receiver blocks on pendingActivities.
        synchronized (pendingActivities) {
            synchronized (TaskManager.dataSetBuilder) {
                for (Activity act : pendingActivities) {
                    DataSource.MbActivityRecognition.Builder mbar = DataSource.MbActivityRecognition.newBuilder();
                    // The record carries the time the broadcast was processed, not the time of
                    // this cycle.
                    mbar.setTimestamp(act.timestamp);
                    mbar.setActivityTypeValue(act.type.getNumber());
                    mbar.setConfidence(act.confidence);
                    DataSource.MbActivityRecognition recognition = (DataSource.MbActivityRecognition) mbar.build();
                    DataSource.DataSet.Builder dataSetBuilder = TaskManager.dataSetBuilder;
                    dataSetBuilder.addMbActivityRecognitions(recognition);
                }
            }
            //transfer the data to the recent activities array
            synchronized (recentActivities) {
                // Copies the references, so recentActivities and the data set hold the same
                // Activity objects.
                recentActivities.addAll(pendingActivities);
            }
            // A cycle with no broadcast since the previous one reports a data-collection failure.
            // For example, two cycles with no activity update between them produce one audit event
            // in the second cycle.
            if (pendingActivities.isEmpty()) {
                AnalyticsEvent.DataCollectionFailedEvent event = new AnalyticsEvent.DataCollectionFailedEvent(
                        26,
                        DataCollectionReasons.Failed.SENSOR_VALUE_NOT_PROVIDED,
                        "MBAR Records are empty");
                Audit.AldatiaLog.sendToAudit(event);
            }
            //clear the temporary array
            pendingActivities.clear();
        }
        // Called only after the lock on pendingActivities has been released.
        requestEarlyStop();
        return true;
    }

    @Override
    public final void onCycleFinished() {}

    @Override
    public final boolean stopCycle() {
        Audit.aldatiaLog.debug("stopCycle requested");
        // Removes from index 0 so the newest entries stay. For example, 27 entries lose 7, and the
        // log reads "From 27 to 20".
        synchronized (recentActivities) {
            int oldSize = recentActivities.size();
            final int maxSize = 20;
            while (recentActivities.size() > maxSize)
                recentActivities.remove(0);
            String message = "Trimming buffer. From " + oldSize + " to " + recentActivities.size();
            Audit.aldatiaLog.info(message);
            return true;
        }
    }

    @Override
    public final void onStopped() {
        Audit.aldatiaLog.debug("stopTask requested");
        // Removal is tried only if the request reported success. If removal fails, the failure is
        // only logged and updatesRequested stays true.
        if (updatesRequested) {
            Task<Void> mbarRemoval = activityClient.removeActivityUpdates(pendingIntent);
            mbarRemoval.addOnSuccessListener(
                    result -> {
                        Audit.aldatiaLog.debug("Activity recognition update task stopped and requests removed.");
                        updatesRequested = false;
                    });
            mbarRemoval.addOnFailureListener(
                    error -> Audit.aldatiaLog.info("Failed to stop activity recognition updates. Error: " + error + "\". The system will stop the updates when the MBAR.getActivity() PendingIntent object is garbage collected."));
        }
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, for example when onStopped runs without prepare or runs twice. That
        // exception is caught and logged here.
        try {
            VectorApplication.Companion.getAppContext().unregisterReceiver(updateReceiver);
        } catch (Exception ignore) {
            Audit.aldatiaLog.error("Unregistering without registering: " + ignore.getMessage());
        }
    }

     @Override
     public final boolean checkPreconditions() {
        if (!Utils.checkPlayServices()) {
            AnalyticsEvent.DataCollectionFailedEvent event = new AnalyticsEvent.DataCollectionFailedEvent(
                    26,
                    DataCollectionReasons.Failed.SENSOR_NOT_SUPPORTED,
                    "Play service is not available");
             Audit.AldatiaLog.sendToAudit(event);
             return true;
        } else {
            // Below Android 10 (Q), ACTIVITY_RECOGNITION is not a runtime permission, so it counts
            // as granted there.
            boolean permitted = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                    || ContextCompat.checkSelfPermission(VectorApplication.Companion.getAppContext(), Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED;
            if (!permitted) {
                taskManager.addAlert(OnboardingAlert.STREAM_ACTIVITY_RECOGNITION_NOT_PERMITTED);
                Audit.aldatiaLog.info("MBAR permission not granted. User notified.");
                Audit.AldatiaLog.sendToAudit(new AnalyticsEvent.DataCollectionFailedEvent(26,
                        DataCollectionReasons.Failed.SENSOR_PERMISSION_NOT_GRANTED,
                        "MBAR permission not granted. User notified."));
                return true;
            } else {
                // The onboarding alert is cleared on every passing check, so it follows the
                // current grant state.
                taskManager.removeAlert(OnboardingAlert.STREAM_ACTIVITY_RECOGNITION_NOT_PERMITTED);
                Audit.aldatiaLog.info("MBAR permission granted. Alert removed.");
                return false;
            }
        }
     }


    /**
     * One detected activity. The timestamp is set at construction, so every entry from a single
     * broadcast gets almost the same time.
     */
    public static class Activity {
        public long timestamp;
        public DataSource.MbActivityRecognition.ActivityType type;
        /**
         * Play services confidence, from 0 to 100.
         */
        public int confidence;

        public Activity(DataSource.MbActivityRecognition.ActivityType type, int confidence) {
            this.timestamp = System.currentTimeMillis();
            this.type = type;
            this.confidence = confidence;
        }

        @NonNull
        @Override
        public final String toString() {
            return "Time " + DateTimeUtils.formatTimestamp(timestamp, true) + " Activity " + type + " Confidence " + confidence;
        }
    }

    /**
     * A non-static inner class, so it reaches this instance's pendingActivities directly.
     */
    public class ActivityUpdateBroadcastReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            // Broadcasts without a recognition result are ignored.
            if (!ActivityRecognitionResult.hasResult(intent)) return;
            ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
            // Each probable activity becomes its own entry. For example, STILL at 80 and TILTING
            // at 20 add two entries.
            List<DetectedActivity> probableActivities = result.getProbableActivities();

            synchronized (pendingActivities) {
                for (DetectedActivity act : probableActivities) {
                    String type;
                    // This label is used only for the debug log.
                    switch (act.getType()) {
                        case DetectedActivity.IN_VEHICLE:
                            type = "Vehicle";
                            break;
                        case DetectedActivity.ON_BICYCLE:
                            type = "Bicycle";
                            break;
                        case DetectedActivity.ON_FOOT:
                            type = "On Foot";
                            break;
                        case DetectedActivity.WALKING:
                            type = "Walking";
                            break;
                        case DetectedActivity.RUNNING:
                            type = "Running";
                            break;
                        case DetectedActivity.STILL:
                            type = "Still";
                            break;
                        case DetectedActivity.TILTING:
                            type = "Tilting";
                            break;
                        case DetectedActivity.UNKNOWN:
                            type = "Unknown";
                            break;
                        default:
                            type = "Unidentified";
                            break;
                    }
                    Audit.aldatiaLog.debug(type + " - " + act.getConfidence() + "%");
                    DataSource.MbActivityRecognition.ActivityType activityType;
                    // Maps the Play services constant to the protobuf enum.
                    // DetectedActivity.UNKNOWN and any unlisted type both map to UNKNOWN, while
                    // the log labels tell them apart as "Unknown" and "Unidentified".
                    switch (act.getType()) {
                        case DetectedActivity.IN_VEHICLE:
                            activityType = DataSource.MbActivityRecognition.ActivityType.IN_VEHICLE;
                            break;
                        case DetectedActivity.ON_BICYCLE:
                            activityType = DataSource.MbActivityRecognition.ActivityType.ON_BICYCLE;
                            break;
                        case DetectedActivity.ON_FOOT:
                            activityType = DataSource.MbActivityRecognition.ActivityType.ON_FOOT;
                            break;
                        case DetectedActivity.STILL:
                            activityType = DataSource.MbActivityRecognition.ActivityType.STILL;
                            break;
                        case DetectedActivity.TILTING:
                            activityType = DataSource.MbActivityRecognition.ActivityType.TILTING;
                            break;
                        case DetectedActivity.WALKING:
                            activityType = DataSource.MbActivityRecognition.ActivityType.WALKING;
                            break;
                        case DetectedActivity.RUNNING:
                            activityType = DataSource.MbActivityRecognition.ActivityType.RUNNING;
                            break;
                        default:
                            activityType = DataSource.MbActivityRecognition.ActivityType.UNKNOWN;
                            break;
                    }
                    Activity activity = new Activity(activityType, act.getConfidence());
                    pendingActivities.add(activity);
                }
            }
        }
    }
}
