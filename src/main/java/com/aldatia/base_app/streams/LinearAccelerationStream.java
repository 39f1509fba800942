package com.aldatia.base_app.streams;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.aldatia.base_app.data.DataSource;
import com.aldatia.base_app.task.TaskManager;
import com.google.protobuf.AbstractProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public class LinearAccelerationStream extends SensorBaseStream {
    public static LinearAccelerationStream sharedInstance = null;

    /**
     * Returns the existing instance when there is one; period and taskManager are then ignored, so
     * a later call cannot change them.
     */
    public static synchronized LinearAccelerationStream getInstance(long period, TaskManager taskManager) throws Exception {
        if (sharedInstance == null) {
            sharedInstance = new LinearAccelerationStream(period, taskManager);
        }
        return sharedInstance;
    }

    /**
     * Drops the task manager reference so that an instance still held elsewhere no longer keeps it
     * alive. The next getInstance builds a fresh stream.
     */
    public static synchronized void clearInstance() {
        if (sharedInstance != null) {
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
        GeneratedMessageLite.Builder dataSetBuilder = TaskManager.dataSetBuilder;
        // Detach the builder's message before writing, so messages already built from it stay
        // unchanged.
        dataSetBuilder.copyOnWrite();
        DataSource.DataSet dataSet = (DataSource.DataSet) dataSetBuilder.instance;
        // replace the repeated field with a mutable copy before appending
        Internal.ProtobufList<DataSource.LinearAcceleration> linearAccelerations = dataSet.linearAccelerations_;
        if (!((AbstractProtobufList) linearAccelerations).isMutable) {
            dataSet.linearAccelerations_ = GeneratedMessageLite.mutableCopy(linearAccelerations);
        }
        ((AbstractProtobufList) dataSet.linearAccelerations_).add((DataSource.LinearAcceleration) record);
    }

    @Override
    public final GeneratedMessageLite toMessage(SensorEvent event) {
        DataSource.LinearAcceleration.Builder linearAcceleration = (DataSource.LinearAcceleration.Builder) DataSource.LinearAcceleration.DEFAULT_INSTANCE.createBuilder();
        // The timestamp is System.currentTimeMillis() at conversion, not SensorEvent.timestamp,
        // which counts nanoseconds since boot.
        linearAcceleration.copyOnWrite();
        ((DataSource.LinearAcceleration) linearAcceleration.instance).timestamp_ = System.currentTimeMillis();
        linearAcceleration.copyOnWrite();
        ((DataSource.LinearAcceleration) linearAcceleration.instance).accuracy_ = event.accuracy;
        // x, y and z come from values[0..2]. An event with fewer than three values throws
        // ArrayIndexOutOfBoundsException here.
        linearAcceleration.copyOnWrite();
        ((DataSource.LinearAcceleration) linearAcceleration.instance).x_ = event.values[0];
        linearAcceleration.copyOnWrite();
        ((DataSource.LinearAcceleration) linearAcceleration.instance).y_ = event.values[1];
        linearAcceleration.copyOnWrite();
        ((DataSource.LinearAcceleration) linearAcceleration.instance).z_ = event.values[2];
        return linearAcceleration.build();
    }
}
