/*
 * Converts linear-acceleration sensor events (acceleration with gravity removed) into
 * DataSource.LinearAcceleration records holding accuracy and the x, y and z axes, then appends
 * them to the shared TaskManager.dataSetBuilder. A single instance lives in sharedInstance:
 * getInstance builds it and clearInstance drops it. The records toMessage builds are the type
 * addToDataSet casts to.
 */
package com.aldatia.base_app.streams;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.aldatia.base_app.data.DataSource;
import com.aldatia.base_app.task.TaskManager;
import com.google.protobuf.GeneratedMessageLite;

public class LinearAccelerationStream extends SensorBaseStream {
    public static LinearAccelerationStream sharedInstance = null;

    /**
     * The period and taskManager only take effect on the first call. Once the instance is built,
     * the same one comes back whatever is passed.
     */
    public static synchronized LinearAccelerationStream getInstance(long period, TaskManager taskManager) throws Exception {
        if (sharedInstance == null) {
            sharedInstance = new LinearAccelerationStream(period, taskManager);
        }
        return sharedInstance;
    }

    public static synchronized void clearInstance() {
        if (sharedInstance != null) {
            // Nulls the task manager on the instance itself, so any caller still holding that
            // instance afterwards sees no task manager.
            sharedInstance.taskManager = null; //release the reference to the task manager object
            sharedInstance = null;
        }
    }

    public LinearAccelerationStream(long taskDuration, TaskManager taskManager) throws Exception {
        super(taskDuration, taskManager);
        tag = "LinearAccelStream";
    }

    @Override
    public final int getSensorType() {
        return Sensor.TYPE_LINEAR_ACCELERATION;
    }

    @Override
    public final int getDataType() {
        return 6;
    }

    @Override
    public final void addToDataSet(GeneratedMessageLite record) {
        DataSource.DataSet.Builder dataSetBuilder = TaskManager.dataSetBuilder;
        // The cast throws ClassCastException if it is given any other record type.
        dataSetBuilder.addLinearAccelerations((DataSource.LinearAcceleration) record);
    }

    @Override
    public final GeneratedMessageLite toMessage(SensorEvent event) {
        DataSource.LinearAcceleration.Builder linearAcceleration = DataSource.LinearAcceleration.newBuilder();
        linearAcceleration.setTimestamp(System.currentTimeMillis());
        linearAcceleration.setAccuracy(event.accuracy);
        // values[0], values[1] and values[2] are the device x, y and z axes in m/s². A shorter
        // array throws ArrayIndexOutOfBoundsException.
        linearAcceleration.setX(event.values[0]);
        linearAcceleration.setY(event.values[1]);
        linearAcceleration.setZ(event.values[2]);
        return linearAcceleration.build();
    }
}
