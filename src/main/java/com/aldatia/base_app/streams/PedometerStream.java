/*
 * Counts steps from the device step-counter sensor and emits one Pedometer record per cycle into
 * the shared data set. prepare looks up the sensor and registers the listener once for the task's
 * life. The listener adds up the difference between successive counter readings, and stopCycle
 * turns the running total into a message and zeroes it. onStopped uses the manager and sensor
 * saved by prepare, so prepare has to succeed first.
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
import com.aldatia.base_app.data.DataSource;
import com.aldatia.base_app.task.AbstractTask;
import com.aldatia.base_app.task.TaskManager;
import com.google.protobuf.GeneratedMessageLite;

import im.vector.app.VectorApplication;

import unnamed.AnalyticsEvent;
import unnamed.IntAttributes;
import unnamed.StringBuilders;

public class PedometerStream extends AbstractTask {
    public SensorManager sensorManager;
    public Sensor sensor;
    /**
     * Steps added up since the last flush in stopCycle. It is a float because the sensor reports
     * counter values as floats, and it is truncated to int when written.
     */
    public float stepCount;
    /**
     * Previous raw counter reading. Zero or below means there is no baseline yet, so the next
     * event only records it.
     */
    public float lastSensorValue = 0;
    /**
     * Highest event accuracy seen in the current cycle. It is written into the record and reset
     * after each flush.
     */
    public int maxAccuracy;

    public static PedometerStream instance;

    /**
     * Singleton constructor of PedometerStream
     * @return  Self instance
     */
    public static synchronized PedometerStream getInstance(TaskManager taskManager) throws Exception {
        // Later calls return the existing instance and ignore their taskManager argument.
        if (instance == null) {
            instance = new PedometerStream(taskManager);
        }
        return instance;
    }

    /**
     * Resets the instance to null
     */
    public static synchronized void clearInstance() {
        if (instance == null)
            return;
        // Detaches the TaskManager before dropping the singleton, so the next getInstance call
        // builds a fresh stream.
        instance.taskManager = null;
        instance = null;
    }

    public PedometerStream(TaskManager taskManager) throws Exception {
        // 60000 ms is passed to AbstractTask, while stopCycle writes a fixed duration of 60 into
        // every record.
        super(60000L, taskManager);
        this.tag = "PedometerStream";
        logger().info("Stream created.");
    }

    public static Audit.AldatiaLog logger() {
        // The logger object is shared, so its tag is reset on every call before the caller logs.
        aldatiaLog.setTag("PedometerStream");
        return aldatiaLog;
    }

    @Override
    public final void onCycleFinished() { }

    @Override
    public final boolean startCycle() {
        // No collection happens here because the listener was already registered in prepare; the
        // cycle only requests an early stop.
        requestEarlyStop();
        return true;
    }

    @Override
    public final boolean stopCycle() {
        try {
            DataSource.Pedometer.Builder builder = DataSource.Pedometer.newBuilder();
            long currentTimeMillis = System.currentTimeMillis();
            builder.setTimestamp(currentTimeMillis);
            builder.setAccuracy(maxAccuracy);
            builder.setDuration(60);
            // Truncates the float total. For example, readings 1200, 1205 and 1207 give 7 steps.
            builder.setStepCount((int) stepCount);

            DataSource.Pedometer msg = (DataSource.Pedometer) builder.build();
            // Counters reset right after the build so the next cycle starts from zero.
            // lastSensorValue is kept, so the deltas carry on across cycles.
            stepCount = 0;
            maxAccuracy = 0;
            // Locks the static builder, which sensor streams also append to under the same lock.
            synchronized (TaskManager.dataSetBuilder) {
                TaskManager.dataSetBuilder.addPedometers(msg);
            }
        } catch (Exception e){
            logger().error(IntAttributes.appendExceptionMessage(e, StringBuilders.create("Failed. Msg: ")));
        }
        return true;
    }

    @Override
    public final boolean prepare() {
        logger().debug(tag, "startTask requested.");
        // Clearing lastSensorValue makes the first event after start set a baseline, so the
        // counter's earlier total is never counted.
        stepCount = 0;
        lastSensorValue = 0;
        maxAccuracy = 0;
        sensorManager = (SensorManager) VectorApplication.Companion.getAppContext().getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (sensor != null) {
            // Registered once here for the task's lifetime rather than per cycle.
            sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_FASTEST);
            logger().info("Started stream");
            return true;
        } else {
            // Reports the missing sensor as an audit event, then returns false to signal the
            // failure.
            DataCollectionReasons.Failed reason = DataCollectionReasons.Failed.SENSOR_NOT_SUPPORTED;
            AnalyticsEvent.DataCollectionFailedEvent auditEvent = new AnalyticsEvent.DataCollectionFailedEvent(25, reason,"Sensor does not exist on the device");
            Audit.AldatiaLog.sendToAudit(auditEvent);
            logger().warning("Sensor does not exist on the device");
            return false;
        }
    }

    @Override
    public final void onStopped() {
        logger().info("Stopped stream");
        // Needs the manager and sensor saved by prepare. Both are nulled afterwards, so prepare
        // must run again before another stop.
        sensorManager.unregisterListener(listener, sensor);
        sensorManager = null;
        sensor = null;
    }

    public final SensorEventListener listener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // For example, a first event of 1200 only sets the baseline, and a next event of 1205
            // adds 5 steps.
            if (lastSensorValue <= 0) {
                lastSensorValue = event.values[0];
            } else {
                stepCount += (event.values[0] - lastSensorValue);
                lastSensorValue = event.values[0];
                // Accuracy is tracked only from events that add steps, not from the baseline
                // event.
                if (maxAccuracy < event.accuracy)
                    maxAccuracy = event.accuracy;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) { }
    };
}
