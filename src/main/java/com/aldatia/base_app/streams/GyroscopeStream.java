/*
 * Gyroscope sensor stream: it gives SensorBaseStream the sensor type and data type code 3, turns
 * each SensorEvent into a Gyroscope message holding its accuracy and three axis values, and adds
 * those messages to the shared data set.
 */
package com.aldatia.base_app.streams;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.aldatia.base_app.data.DataSource;
import com.aldatia.base_app.task.TaskManager;
import com.google.protobuf.GeneratedMessageLite;

public class GyroscopeStream extends SensorBaseStream {

    public static GyroscopeStream instance;

    public GyroscopeStream(long pauseInterval, TaskManager taskManager) throws Exception {
        super(pauseInterval, taskManager);
        tag = "GyroscopeStream";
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
        return Sensor.TYPE_GYROSCOPE;
    }

    @Override
    public final int getDataType() {
        return 3;
    }

    @Override
    public final void addToDataSet(GeneratedMessageLite message) {
        // The cast expects the Gyroscope message built by toMessage.
        TaskManager.dataSetBuilder.addGyroscope((DataSource.Gyroscope) message);
    }


    @Override
    public final GeneratedMessageLite toMessage(SensorEvent event) {
        // The timestamp is wall-clock time at conversion, not event.timestamp, which counts
        // nanoseconds since boot.
        DataSource.Gyroscope.Builder gyroBuilder = DataSource.Gyroscope.newBuilder();

        //Record the time the event was captured.
        gyroBuilder.setTimestamp(System.currentTimeMillis());
        //Record the accuracy value reported by the sensor.
        gyroBuilder.setAccuracy(event.accuracy);
        //Record the sensor's x values.
        gyroBuilder.setXAxis(event.values[0]);
        //Record the sensor's y values.
        gyroBuilder.setYAxis(event.values[1]);
        //Record the sensor's z values.
        gyroBuilder.setZAxis(event.values[2]);

        return gyroBuilder.build();
    }

}
