package com.aldatia.base_app.streams;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;

import com.aldatia.audit.Audit;
import com.aldatia.audit.domain.model.DataCollectionReasons;
import com.aldatia.base_app.data.StreamType;
import com.aldatia.base_app.task.AbstractTask;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.ui.onboardingalerts.OnboardingAlert;
import com.aldatia.logger.api.streams.IExternalStream;

import im.vector.app.VectorApplication;

import unnamed.AnalyticsEvent;

/**
 * A stream whose records are captured by a separate app, the one named by the stream type's
 * package. That app writes the records to the stream type's content provider; this task only binds
 * to its IExternalStream service (the stream type's action), starts the capture for each cycle,
 * pauses it between cycles and stops it when the task stops. While the app is not installed, the
 * stream's onboarding alert stays raised and no cycle runs.
 */
public abstract class ExternalStreamBase extends AbstractTask {
    public final OnboardingAlert alertDescription;
    public final StreamType streamType;

    /**
     * Set once the external service is connected, cleared when it disconnects or the task stops.
     */
    public IExternalStream externalStream;
    public boolean bound = false;

    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            externalStream = new IExternalStream.Stub.Proxy(service);
            Audit.aldatiaLog.info(tag + ": connected to " + name.flattenToShortString());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            externalStream = null;
            Audit.aldatiaLog.info(tag + ": disconnected from " + name.flattenToShortString());
        }
    };

    public ExternalStreamBase(TaskManager taskManager, String tag, OnboardingAlert alertDescription,
                              StreamType streamType) throws Exception {
        super(TaskManager.dutyCycleMs, taskManager);
        this.tag = tag;
        this.alertDescription = alertDescription;
        this.streamType = streamType;
    }

    /**
     * Called from prepare once the external app is found, before its service is bound.
     */
    public abstract void onPackageFound();

    public final boolean isPackageInstalled() {
        try {
            VectorApplication.Companion.getAppContext().getPackageManager()
                    .getPackageInfo(streamType.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns true when collection must not go ahead: the external app is missing. The alert is
     * raised then and removed once the app is there.
     */
    @Override
    public boolean checkPreconditions() {
        if (!isPackageInstalled()) {
            taskManager.addAlert(alertDescription);
            Audit.AldatiaLog.sendToAudit(new AnalyticsEvent.DataCollectionFailedEvent(
                    streamType.getId(), DataCollectionReasons.Failed.SENSOR_NOT_SUPPORTED,
                    "External app " + streamType.getPackageName() + " is not installed"));
            return true;
        }
        taskManager.removeAlert(alertDescription);
        return false;
    }

    @Override
    public boolean prepare() {
        if (checkPreconditions()) {
            Audit.aldatiaLog.info(tag + ": external app not installed, waiting for it.");
            // The task stays scheduled; each cycle checks for the app again.
            return true;
        }
        onPackageFound();
        bind();
        return true;
    }

    private void bind() {
        if (bound) {
            return;
        }
        Intent intent = new Intent(streamType.getAction());
        intent.setPackage(streamType.getPackageName());
        Context appContext = VectorApplication.Companion.getAppContext();
        try {
            bound = appContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            Audit.aldatiaLog.error(tag + ": not allowed to bind " + streamType.getAction() + ": " + e.getMessage());
            bound = false;
        }
        if (!bound) {
            Audit.aldatiaLog.warning(tag + ": could not bind " + streamType.getAction());
        }
    }

    /**
     * Starts the external capture; a cycle is skipped while the app is missing or its service is
     * not connected yet.
     */
    @Override
    public boolean startCycle() {
        if (checkPreconditions()) {
            return false;
        }
        if (!bound) {
            onPackageFound();
            bind();
        }
        IExternalStream stream = externalStream;
        if (stream == null) {
            Audit.aldatiaLog.info(tag + ": external service not connected yet, cycle skipped.");
            return false;
        }
        try {
            stream.start();
            return true;
        } catch (RemoteException e) {
            Audit.aldatiaLog.error(tag + ": could not start the external capture: " + e.getMessage());
            return false;
        }
    }

    @Override
    public boolean stopCycle() {
        IExternalStream stream = externalStream;
        if (stream != null) {
            try {
                stream.pause();
            } catch (RemoteException e) {
                Audit.aldatiaLog.error(tag + ": could not pause the external capture: " + e.getMessage());
            }
        }
        return true;
    }

    @Override
    public void onCycleFinished() {
        Audit.aldatiaLog.debug(tag + ": finished cycle.");
    }

    @Override
    public void onStopped() {
        IExternalStream stream = externalStream;
        if (stream != null) {
            try {
                stream.stop();
            } catch (RemoteException e) {
                Audit.aldatiaLog.error(tag + ": could not stop the external capture: " + e.getMessage());
            }
        }
        externalStream = null;
        if (bound) {
            try {
                VectorApplication.Companion.getAppContext().unbindService(connection);
            } catch (IllegalArgumentException e) {
                Audit.aldatiaLog.warning(tag + ": service was not bound: " + e.getMessage());
            }
            bound = false;
        }
    }
}
