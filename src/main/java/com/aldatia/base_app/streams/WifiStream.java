/*
 * Runs periodic WiFi scans as task cycles of at most 30 s and adds the results to the shared data
 * set. The task's handler calls prepare once, then startCycle and stopCycle for each cycle.
 * startCycle registers a scan receiver on the cycle handler and starts a scan; the receiver turns
 * the first results broadcast into DataSource.Wifi messages and requests an early stop; stopCycle
 * copies them into TaskManager.dataSetBuilder. checkPreconditions raises or clears alerts for the
 * location permission and the WiFi state, and a second receiver keeps the WiFi alert current
 * between cycles until onStopped.
 */
package com.aldatia.base_app.streams;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.aldatia.audit.Audit;
import com.aldatia.audit.domain.model.DataCollectionReasons;
import com.aldatia.base_app.data.DataSource;
import com.aldatia.base_app.task.AbstractTask;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.tools.LocationUtils;
import com.aldatia.base_app.tools.Utils;
import com.aldatia.base_app.ui.onboardingalerts.OnboardingAlert;
import com.google.protobuf.GeneratedMessageLite;

import im.vector.app.VectorApplication;

import java.util.ArrayList;

import unnamed.AnalyticsEvent;
import unnamed.StringBuildUtils;
import unnamed.StringBuilderFactory;

public class WifiStream extends AbstractTask {

    public static WifiStream instance;

    /**
     * The taskManager argument is used only when no instance exists yet. Later calls return the
     * existing task and ignore it.
     */
    public static WifiStream getInstance(TaskManager taskManager) throws Exception {
        synchronized (WifiStream.class) {
            if (instance == null) {
                instance = new WifiStream(taskManager);
            }
            return instance;
        }
    }


    /**
     * Locks the same class object as getInstance, so the two cannot interleave. The next
     * getInstance call then builds a new task.
     */
    public static synchronized void clearInstance() {
        if(instance == null) {
            return;
        }
        instance.taskManager = null;
        instance = null;
    }

    /**
     * Holds the results of the current cycle: startCycle clears it, scanResultsReceiver fills it
     * and stopCycle drains it into the data set.
     */
    public final ArrayList<DataSource.Wifi> scanResults = new ArrayList<>();
    /**
     * True once a scan was started in this cycle, false when preconditions blocked it. It stays
     * true even if no results arrive.
     */
    public boolean cycleResult;
    public WifiManager wifiManager;

    public WifiStream(TaskManager taskManager) throws Exception {
        // Cycle length of 30 000 ms. If no scan results arrive first, the handler's delayed stop
        // message ends the cycle after this time.
        super(30000L, taskManager);
        this.cycleResult = false;
        this.tag = "WifiStream";
        this.logger().debug("WifiStream created");
    }

    @SuppressWarnings("deprecation")
    @Override
    public final boolean prepare() {
        this.wifiManager = (WifiManager) VectorApplication.Companion.getAppContext().getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);

        if (this.wifiManager == null) {
            final String message = "Could not acquire WifiManager";
            this.logger().warning(message);
            Audit.AldatiaLog.sendToAudit(new AnalyticsEvent.DataCollectionFailedEvent(
                    13, DataCollectionReasons.Failed.UNKNOWN, message));
            // Returning false makes the handler call stop(false). onStopped is then skipped and
            // the state receiver is never registered.
            return false;
        }

        StringBuilder message = new StringBuilder();
        // Called here for its side effects, which raise or clear the permission and WiFi alerts at
        // start. A true result means a check failed.
        boolean precondition = this.checkPreconditions();

        if(precondition) {
            message.append("WiFi disabled. ");
        } else {
            message.append("WiFi enabled. ");
        }

        message.append("Started WifiStream.");
        this.logger().info(message.toString());
        // Registered without a handler, so state changes arrive on the main thread. It stays
        // registered across cycles until onStopped.
        VectorApplication.Companion.getAppContext().registerReceiver(this.wifiStateReceiver, this.wifiStateFilter);
        return true;
    }

    @Override
    public final boolean startCycle() {
        // Cleared first so entries from an earlier cycle are never added to the data set twice.
        this.scanResults.clear();

        // Returning false lets the handler restore SCHEDULED, cancel the pending stop and finish
        // the cycle without a scan.
        if(this.checkPreconditions()) {
            this.cycleResult = false;
            return false;
        }

        Context appContext = VectorApplication.Companion.getAppContext();
        // With cycleHandler as scheduler, onReceive runs on the same thread that handles the start
        // and stop cycle messages.
        appContext.registerReceiver(
                this.scanResultsReceiver,
                this.scanResultsFilter,
                null,
                this.cycleHandler);
        // Reset before startScan so the receiver converts only the first results broadcast of this
        // cycle.
        this.scanPending = false;
        this.wifiManager.startScan();

        this.cycleResult = true;
        return true;
    }

    @Override
    public final boolean stopCycle() {
        // dataSetBuilder is a static builder, so appending holds its monitor.
        synchronized (TaskManager.dataSetBuilder) {
            for (DataSource.Wifi scan : this.scanResults) {
                DataSource.DataSet.Builder dataSetBuilder = TaskManager.dataSetBuilder;
                // Throws NullPointerException on a null entry before it reaches addWifis.
                scan.getClass();
                dataSetBuilder.addWifis(scan);
            }
        }

        // Empty when no results broadcast was handled, for example when the 30 s timeout ended the
        // cycle.
        if(this.scanResults.isEmpty()) {
            final String message = "Wifi scan result is empty";
            Audit.AldatiaLog.sendToAudit(new AnalyticsEvent.DataCollectionFailedEvent(
                    13, DataCollectionReasons.Failed.SENSOR_VALUE_NOT_PROVIDED, message));
        }

        try {
            Context appContext = VectorApplication.Companion.getAppContext();
            // Android throws if this receiver is not registered. The exception is logged and the
            // cycle still ends with true.
            appContext.unregisterReceiver(this.scanResultsReceiver);
        } catch (Exception e) {
            this.logger().error(StringBuildUtils.appendExceptionMessage(e, StringBuilderFactory.startWith("Unregistering without registering: ")));
        }
        // Always true, so the handler never reposts the one-minute retry of the stop message.
        return true;
    }


    @Override
    public final void onCycleFinished() {
        Intent intent = new Intent("com.aldatia.logger.action_wifi_task_done");
        intent.putExtra("com.aldatia.logger.extra_wifi_cycle_result", this.cycleResult);
        Utils.broadcastIntent(intent);
        this.logger().debug("Finished cycle.");
    }

    @Override
    public final void onStopped() {
        this.logger().info("Stopped WifiStream.");
        try {
            Context appContext = VectorApplication.Companion.getAppContext();
            appContext.unregisterReceiver(this.wifiStateReceiver);
        } catch (Exception e) {
            this.logger().error(StringBuildUtils.appendExceptionMessage(e, StringBuilderFactory.startWith("Unregistering without registering: ")));
        }
    }


    /**
     * Returns true when collection must not proceed, checking the permission first. For example,
     * with the permission granted and WiFi off, it removes the location alert, adds the WiFi alert
     * and returns true. A missing permission returns before the WiFi alert is touched. It needs
     * wifiManager from prepare.
     */
    @Override
    public final boolean checkPreconditions() {
        // Check for location permission and WiFi status
        if(!LocationUtils.hasLocationPermissions(VectorApplication.Companion.getAppContext())) {
            this.taskManager.addAlert(OnboardingAlert.STREAM_FINE_LOCATION_NOT_GRANTED);
            this.logger().info("GPS permission not granted. User notified.");
            AnalyticsEvent.DataCollectionFailedEvent event = new AnalyticsEvent.DataCollectionFailedEvent(
                    13, DataCollectionReasons.Failed.SENSOR_PERMISSION_NOT_GRANTED,
                    "GPS permission not granted. User notified.");
            Audit.AldatiaLog.sendToAudit(event);
            return true;
        }

        this.taskManager.removeAlert(OnboardingAlert.STREAM_FINE_LOCATION_NOT_GRANTED);
        this.logger().info("GPS permission granted. Alert removed.");

        if(!this.wifiManager.isWifiEnabled()) {
            this.taskManager.addAlert(OnboardingAlert.STREAM_WIFI_DISABLED);
            this.logger().info("WiFi disabled. User notified.");
            AnalyticsEvent.DataCollectionFailedEvent event = new AnalyticsEvent.DataCollectionFailedEvent(
                    13, DataCollectionReasons.Failed.SENSOR_DISABLED,
                    "WiFi disabled. User notified.");
            Audit.AldatiaLog.sendToAudit(event);
            return true;
        }

        this.taskManager.removeAlert(OnboardingAlert.STREAM_WIFI_DISABLED);
        this.logger().info("WiFi enabled. Alert removed.");
        return false;
    }

    // region Broadcast receivers and filters

    public final IntentFilter scanResultsFilter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
    /**
     * Starts true, so broadcasts are ignored until startCycle resets it.
     */
    public boolean scanPending = true;
    public final BroadcastReceiver scanResultsReceiver = new BroadcastReceiver() {

        @SuppressWarnings("deprecation")
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(action == null) {
                return;
            }

            if(action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                if(scanPending) {
                    WifiStream.logger().debug("Scan results already received. Skip 2nd call.");
                    return;
                }
                scanPending = true;

                // Each result becomes one DataSource.Wifi stamped with the collection time, not
                // the scan time. A null BSSID, capabilities or SSID throws out of onReceive.
                for(ScanResult result : wifiManager.getScanResults()) {
                    DataSource.Wifi.Builder builder = DataSource.Wifi.newBuilder();
                    long timestamp = System.currentTimeMillis();
                    builder.setTimestamp(timestamp);
                    String bssid = result.BSSID;
                    // Null values are rejected.
                    bssid.getClass();
                    builder.setBssid(bssid);
                    String capabilities = result.capabilities;
                    capabilities.getClass();
                    builder.setCapabilities(capabilities);
                    int frequency = result.frequency;
                    builder.setFrequency(frequency);
                    int level = result.level;
                    builder.setLevel(level);
                    String ssid = result.SSID;
                    ssid.getClass();
                    builder.setSsid(ssid);
                    scanResults.add((DataSource.Wifi) builder.build());
                }
                // Cancels the timeout stop and queues an immediate one, so stopCycle runs as soon
                // as results are stored.
                WifiStream.this.requestEarlyStop();
            }
        }
    };

    public final IntentFilter wifiStateFilter = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
    public final BroadcastReceiver wifiStateReceiver = new BroadcastReceiver() {

        @Override
        public final void onReceive(Context context, Intent intent) {
            // A missing extra reads as WIFI_STATE_UNKNOWN, which matches no case and changes no
            // alert.
            switch (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)) {
                case WifiManager.WIFI_STATE_DISABLING:
                case WifiManager.WIFI_STATE_DISABLED:
                    // Disabled, notify user
                    taskManager.addAlert(OnboardingAlert.STREAM_WIFI_DISABLED);
                    final String message = "WiFi disabled. User notified.";
                    Audit.AldatiaLog.sendToAudit(new AnalyticsEvent.DataCollectionFailedEvent(
                            13, DataCollectionReasons.Failed.SENSOR_DISABLED, message));
                    break;
                case WifiManager.WIFI_STATE_ENABLING:
                case WifiManager.WIFI_STATE_ENABLED:
                    // Enabled, remove alert
                    taskManager.removeAlert(OnboardingAlert.STREAM_WIFI_DISABLED);
                    break;
            }
        }
    };

    // endregion

    public static Audit.AldatiaLog logger() {
        // Sets the tag on the shared log object, which stays tagged this way for its next user.
        Audit.AldatiaLog log = Audit.aldatiaLog;
        log.setTag("WifiStream");
        return log;
    }
}
