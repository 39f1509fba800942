package com.aldatia.base_app.streams;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.aldatia.base_app.data.DataSource;
import com.aldatia.base_app.task.TaskManager;
import com.google.protobuf.AbstractProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public class OrientationStream extends SensorBaseStream {

    public static OrientationStream sharedInstance = null;

    /**
     * Returns the existing instance when there is one; period and taskManager are then ignored.
     */
    public static synchronized OrientationStream getInstance(long period, TaskManager taskManager) throws Exception {
        if (sharedInstance == null) {
            sharedInstance = new OrientationStream(period, taskManager);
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

    public OrientationStream(long taskDuration, TaskManager taskManager) throws Exception {
        super(taskDuration, taskManager);
        tag = "OrientationStream";
    }

    @Override
    public final int getSensorType() {
        return Sensor.TYPE_ROTATION_VECTOR;
    }

    @Override
    public final int getDataType() {
        return 8;
    }

    @Override
    public final void addToDataSet(GeneratedMessageLite record) {
        GeneratedMessageLite.Builder dataSetBuilder = TaskManager.dataSetBuilder;
        // Detach the builder's message before writing, so messages already built from it stay
        // unchanged.
        dataSetBuilder.copyOnWrite();
        DataSource.DataSet dataSet = (DataSource.DataSet) dataSetBuilder.instance;
        // replace the repeated field with a mutable copy before appending
        Internal.ProtobufList<DataSource.Orientation> orientations = dataSet.orientations_;
        if (!((AbstractProtobufList) orientations).isMutable) {
            dataSet.orientations_ = GeneratedMessageLite.mutableCopy(orientations);
        }
        ((AbstractProtobufList) dataSet.orientations_).add((DataSource.Orientation) record);
    }

    @Override
    public final GeneratedMessageLite toMessage(SensorEvent event) {
        DataSource.Orientation.Builder orientation = (DataSource.Orientation.Builder) DataSource.Orientation.DEFAULT_INSTANCE.createBuilder();
        // The timestamp is System.currentTimeMillis() at conversion, not SensorEvent.timestamp,
        // which counts nanoseconds since boot.
        orientation.copyOnWrite();
        ((DataSource.Orientation) orientation.instance).timestamp_ = System.currentTimeMillis();
        orientation.copyOnWrite();
        ((DataSource.Orientation) orientation.instance).accuracy_ = event.accuracy;
        // Azimuth, pitch and roll take values[0..2] of the rotation-vector event as they are, with
        // no conversion. Fewer than three values throws ArrayIndexOutOfBoundsException.
        orientation.copyOnWrite();
        ((DataSource.Orientation) orientation.instance).azimuth_ = event.values[0];
        orientation.copyOnWrite();
        ((DataSource.Orientation) orientation.instance).pitch_ = event.values[1];
        orientation.copyOnWrite();
        ((DataSource.Orientation) orientation.instance).roll_ = event.values[2];
        return orientation.build();
    }
}
