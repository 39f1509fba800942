package com.aldatia.base_app.streams;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.aldatia.base_app.data.DataSource;
import com.aldatia.base_app.task.TaskManager;
import com.google.protobuf.AbstractProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

/*
- Singleton stream
- Sensor stream
- Sensor: Android compass
 */

public class MagnetStream extends SensorBaseStream {

    public static MagnetStream sharedInstance = null;

    /**
     * Returns the existing instance when there is one; period and taskManager are then ignored.
     */
    public synchronized static MagnetStream getInstance(long period, TaskManager taskManager) throws Exception {
        if (sharedInstance == null) {
            sharedInstance = new MagnetStream(period, taskManager);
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

    public MagnetStream(long taskDuration, TaskManager taskManager) throws Exception {
        super(taskDuration, taskManager);
        tag = "MagnetStream";
    }

    @Override
    public final int getSensorType() {
        return Sensor.TYPE_MAGNETIC_FIELD;
    }

    @Override
    public final int getDataType() {
        return 7;
    }

    @Override
    public final void addToDataSet(GeneratedMessageLite record) {
        GeneratedMessageLite.Builder dataSetBuilder = TaskManager.dataSetBuilder;
        // Detach the builder's message before writing, so messages already built from it stay
        // unchanged.
        dataSetBuilder.copyOnWrite();
        DataSource.DataSet dataSet = (DataSource.DataSet) dataSetBuilder.instance;
        // replace the repeated field with a mutable copy before appending
        Internal.ProtobufList<DataSource.Magnetometer> magnetometers = dataSet.magnetometers_;
        if (!((AbstractProtobufList) magnetometers).isMutable) {
            dataSet.magnetometers_ = GeneratedMessageLite.mutableCopy(magnetometers);
        }
        ((AbstractProtobufList) dataSet.magnetometers_).add((DataSource.Magnetometer) record);
    }

    @Override
    public final GeneratedMessageLite toMessage(SensorEvent event) {
        DataSource.Magnetometer.Builder magneto = (DataSource.Magnetometer.Builder) DataSource.Magnetometer.DEFAULT_INSTANCE.createBuilder();
        // The timestamp is System.currentTimeMillis() at conversion, not SensorEvent.timestamp,
        // which counts nanoseconds since boot.
        magneto.copyOnWrite();
        ((DataSource.Magnetometer) magneto.instance).timestamp_ = System.currentTimeMillis();
        magneto.copyOnWrite();
        ((DataSource.Magnetometer) magneto.instance).accuracy_ = event.accuracy;
        // x, y and z come from values[0..2]. An event with fewer than three values throws
        // ArrayIndexOutOfBoundsException here.
        magneto.copyOnWrite();
        ((DataSource.Magnetometer) magneto.instance).x_ = event.values[0];
        magneto.copyOnWrite();
        ((DataSource.Magnetometer) magneto.instance).y_ = event.values[1];
        magneto.copyOnWrite();
        ((DataSource.Magnetometer) magneto.instance).z_ = event.values[2];
        return magneto.build();
    }
}
