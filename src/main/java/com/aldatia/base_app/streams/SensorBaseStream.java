/*
 * Provides the shared life cycle for streams that sample one Android sensor in timed cycles.
 * prepare looks up the sensor by the subclass's getSensorType and must succeed before startCycle
 * registers the listener. Each event is converted by toMessage and buffered. stopCycle unregisters
 * the listener, hands every buffered message to addToDataSet under a lock on the shared builder,
 * and then clears the buffer. A missing sensor and a cycle with no readings are each reported as
 * an audit event tagged with getDataType.
 */
package com.aldatia.base_app.streams;

import static com.aldatia.audit.Audit.aldatiaLog;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.aldatia.audit.Audit;
import com.aldatia.audit.domain.model.DataCollectionReasons;
import com.aldatia.base_app.task.AbstractTask;
import com.aldatia.base_app.task.TaskManager;
import com.google.protobuf.GeneratedMessageLite;

import im.vector.app.VectorApplication;

import java.util.ArrayList;

import unnamed.AnalyticsEvent;

public abstract class SensorBaseStream extends AbstractTask {
    /**
     * Set once the size check in the listener trips, so requestEarlyStop fires at most once per
     * cycle. It is reset in startCycle.
     */
    public boolean bufferFull = false;
    /**
     * Holds converted messages for the current cycle only and is emptied at the end of stopCycle.
     */
    public final ArrayList<GeneratedMessageLite> buffer = new ArrayList<>();
    public SensorManager sensorManager;
    public Sensor sensor;

    /**
     * Code placed in failure audit events and their message text.
     */
    public abstract int getDataType();
    public abstract int getSensorType();

    /**
     * Appends one buffered message to TaskManager.dataSetBuilder. It is always called while
     * stopCycle holds that builder's lock.
     */
    public abstract void addToDataSet(GeneratedMessageLite msg);
    public abstract GeneratedMessageLite toMessage(SensorEvent e);

    public SensorBaseStream(long stopInterval, TaskManager taskManager) throws Exception {
        super(stopInterval, taskManager);
        aldatiaLog.debug("Stream created.");
    }

    @Override
    public final boolean startCycle() {
        // The logger is shared across streams, so the tag is set again before each log.
        aldatiaLog.setTag(tag);
        aldatiaLog.debug( "startCycle called.");
        bufferFull = false;
        // Uses the UI delay rate. Events arrive only between this call and the unregister in
        // stopCycle.
        sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI);
        return true;
    }

    @Override
    public final boolean stopCycle() {
        aldatiaLog.setTag(tag);
        aldatiaLog.debug( "stopCycle called.");

        // Unregistering first stops new events from being added while the buffer is drained.
        sensorManager.unregisterListener(listener, sensor);

        synchronized(TaskManager.dataSetBuilder) {
            for(int i=0; i<buffer.size(); i++) {
                GeneratedMessageLite msg = buffer.get(i);
                // Null entries are skipped rather than passed to the subclass.
                if(msg!=null) {
                    addToDataSet(msg);
                }
            }
        }

        // A cycle with no events sends a SENSOR_VALUE_NOT_PROVIDED audit event but still returns
        // true.
        if(buffer.isEmpty()){
            aldatiaLog.setTag(tag);
            DataCollectionReasons.Failed failReason = DataCollectionReasons.Failed.SENSOR_VALUE_NOT_PROVIDED;
            AnalyticsEvent.DataCollectionFailedEvent auditEvent = new AnalyticsEvent.DataCollectionFailedEvent(getDataType(), failReason,"Value not provided for sensor" + getDataType());
            Audit.AldatiaLog.sendToAudit(auditEvent);
        }

        buffer.clear();

        return true;
    }

    @Override
    public final boolean prepare() {
        aldatiaLog.setTag(tag);
        aldatiaLog.debug( "startTask requested.");
        sensorManager = (SensorManager) VectorApplication.Companion.getAppContext().getSystemService(Context.SENSOR_SERVICE);
        // If the device lacks this sensor type, prepare reports it and returns false without
        // registering anything.
        sensor = sensorManager.getDefaultSensor(getSensorType());
        if (sensor != null) {
            aldatiaLog.setTag(tag);
            aldatiaLog.debug("Acquired the sensor.");
            return true;
        } else {
            aldatiaLog.setTag(tag);
            DataCollectionReasons.Failed failReason = DataCollectionReasons.Failed.SENSOR_NOT_SUPPORTED;
            AnalyticsEvent.DataCollectionFailedEvent auditEvent = new AnalyticsEvent.DataCollectionFailedEvent(getDataType(), failReason,"Sensor " + getDataType() + " does not exist on the device");
            Audit.AldatiaLog.sendToAudit(auditEvent);

            aldatiaLog.setTag(tag);
            aldatiaLog.warning("Sensor does not exist on the device");
            return false;
        }
    }

    @Override
    public final void onCycleFinished() {
    }

    @Override
    public final void onStopped() {
        aldatiaLog.setTag(tag);
        aldatiaLog.debug("stopTask requested.");
    }

    public final SensorEventListener listener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Each event is converted at once, so the buffer holds one message per event received
            // this cycle.
            buffer.add(toMessage(event));
            // The bufferFull flag keeps requestEarlyStop to a single call per cycle.
            if(!bufferFull && buffer.size()>=Integer.MAX_VALUE) {
                bufferFull = true;
                requestEarlyStop();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {}
    };
}
