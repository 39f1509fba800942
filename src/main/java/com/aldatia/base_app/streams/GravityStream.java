/*
 * Gravity sensor stream: it gives SensorBaseStream the sensor type and data type code 4, turns
 * each SensorEvent into a Gravity message holding its accuracy and three axis values, and adds
 * those messages to the shared data set.
 */
package com.aldatia.base_app.streams;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.aldatia.base_app.data.DataSource;
import com.aldatia.base_app.task.TaskManager;
import com.google.protobuf.GeneratedMessageLite;

public class GravityStream extends SensorBaseStream {
    public static GravityStream instance;

    public GravityStream(long pauseInterval, TaskManager taskManager) throws Exception {
        super(pauseInterval, taskManager);
        tag = "GravityStream";
    }

    /**
     * Clears the singleton and the stream's TaskManager reference; does nothing when no instance
     * exists.
     */
    public static synchronized void release() {
        if (instance == null) return;
        instance.taskManager = null;
        instance = null;
    }

    @Override
    public final int getSensorType() {
        return Sensor.TYPE_GRAVITY;
    }

    @Override
    public final int getDataType() {
        return 4;
    }

    @Override
    public final void addToDataSet(GeneratedMessageLite message) {
        // The cast expects the Gravity message built by toMessage.
        TaskManager.dataSetBuilder.addGravity((DataSource.Gravity) message);
    }

    @Override
    public final GeneratedMessageLite toMessage(SensorEvent event) {
        // The timestamp is wall-clock time at conversion, not event.timestamp, which counts
        // nanoseconds since boot.
        DataSource.Gravity.Builder gravityBuilder = DataSource.Gravity.newBuilder();

        //Record the time the event was captured.
        gravityBuilder.setTimestamp(System.currentTimeMillis());

        //Record the accuracy value reported by the sensor.
        gravityBuilder.setAccuracy(event.accuracy);

        //Record the sensor's x values.
        gravityBuilder.setXAxis(event.values[0]);

        //Record the sensor's y values.
        gravityBuilder.setYAxis(event.values[1]);

        //Record the sensor's z values.
        gravityBuilder.setZAxis(event.values[2]);

        return gravityBuilder.build();
    }
}
