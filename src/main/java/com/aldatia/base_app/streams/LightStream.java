/*
 * Turns light-sensor events into DataSource.Light records and appends them to the shared
 * TaskManager.dataSetBuilder. One instance is kept in sharedInstance. toMessage builds a record
 * from one event, and addToDataSet expects that same record type back.
 */
package com.aldatia.base_app.streams;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.aldatia.base_app.data.DataSource;
import com.aldatia.base_app.task.TaskManager;
import com.google.protobuf.GeneratedMessageLite;

/*
- Singleton stream
- Sensor stream
- Sensor: light
 */

public class LightStream extends SensorBaseStream {

    public static LightStream sharedInstance = null;

    /**
     * Later calls return the first instance unchanged and ignore the taskManager passed in, so
     * clearInstance must run before a new instance can be built.
     */
    public synchronized static LightStream getInstance(TaskManager taskManager) throws Exception {
        if (sharedInstance == null) {
            sharedInstance = new LightStream(taskManager);
        }
        return sharedInstance;
    }

    public static synchronized void clearInstance() {
        if (sharedInstance != null) {
            sharedInstance.taskManager = null; //release the reference to the task manager object
            sharedInstance = null;
        }
    }

    public LightStream(TaskManager taskManager) throws Exception {
        // Passes a fixed 10000 as the first base argument, where the sibling streams pass a period
        // chosen by the caller.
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
        DataSource.DataSet.Builder dataSetBuilder = TaskManager.dataSetBuilder;
        // The cast throws ClassCastException for any record that toMessage did not build.
        dataSetBuilder.addLights((DataSource.Light) record);
    }

    @Override
    public final GeneratedMessageLite toMessage(SensorEvent event) {
        DataSource.Light.Builder light = DataSource.Light.newBuilder();
        // Stores wall-clock milliseconds at conversion time, not the event's own timestamp. The
        // lux reading is read from values[0].
        light.setTimestamp(System.currentTimeMillis());
        light.setAccuracy(event.accuracy);
        light.setLux(event.values[0]);
        return light.build();
    }
}
