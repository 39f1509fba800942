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
- Sensor: light
 */

public class LightStream extends SensorBaseStream {

    public static LightStream sharedInstance = null;

    /**
     * Returns the existing instance when there is one; the taskManager argument is then ignored.
     */
    public synchronized static LightStream getInstance(TaskManager taskManager) throws Exception {
        if (sharedInstance == null) {
            sharedInstance = new LightStream(taskManager);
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

    public LightStream(TaskManager taskManager) throws Exception {
        // The first argument is fixed here, unlike the other sensor streams, which take it from
        // the caller.
        super(10000, taskManager);
        tag = "LightStream";
    }

    @Override
    public final int getSensorType() {
        return Sensor.TYPE_LIGHT;
    }

    @Override
    public final int getDataType() {
        return 5;
    }

    @Override
    public final void addToDataSet(GeneratedMessageLite record) {
        GeneratedMessageLite.Builder dataSetBuilder = TaskManager.dataSetBuilder;
        // Detach the builder's message before writing, so messages already built from it stay
        // unchanged.
        dataSetBuilder.copyOnWrite();
        DataSource.DataSet dataSet = (DataSource.DataSet) dataSetBuilder.instance;
        // replace the repeated field with a mutable copy before appending
        Internal.ProtobufList<DataSource.Light> lights = dataSet.lights_;
        if (!((AbstractProtobufList) lights).isMutable) {
            dataSet.lights_ = GeneratedMessageLite.mutableCopy(lights);
        }
        ((AbstractProtobufList) dataSet.lights_).add((DataSource.Light) record);
    }

    @Override
    public final GeneratedMessageLite toMessage(SensorEvent event) {
        DataSource.Light.Builder light = (DataSource.Light.Builder) DataSource.Light.DEFAULT_INSTANCE.createBuilder();
        // The timestamp is wall-clock time at conversion, not SensorEvent.timestamp. Lux is read
        // from values[0].
        light.copyOnWrite();
        ((DataSource.Light) light.instance).timestamp_ = System.currentTimeMillis();
        light.copyOnWrite();
        ((DataSource.Light) light.instance).accuracy_ = event.accuracy;
        light.copyOnWrite();
        ((DataSource.Light) light.instance).lux_ = event.values[0];
        return light.build();
    }
}
