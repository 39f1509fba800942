/*
 * Records proximity sensor readings as Proximity messages using SensorBaseStream's buffered cycle.
 * Each event becomes one message, buffered until stopCycle appends it to the shared data set.
 * getDataType supplies the code used in this stream's failure audit events.
 */
package com.aldatia.base_app.streams;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.aldatia.base_app.data.DataSource;
import com.aldatia.base_app.task.TaskManager;
import com.google.protobuf.GeneratedMessageLite;

@SuppressWarnings("WeakerAccess")
public class ProximityStream extends SensorBaseStream {

    public static ProximityStream instance;

    /**
     * Singleton constructor of ProximityStream
     * @return  Self instance
     */
    public static synchronized ProximityStream getInstance(TaskManager taskManager) throws Exception {
        if(instance == null) {
            instance = new ProximityStream(taskManager);
        }
        return instance;
    }

    /**
     * Resets the instance to null
     */
    public static synchronized void clearInstance() {
        if(instance == null)
            return;
        // Clearing taskManager and the static field lets the next getInstance call create a fresh
        // stream.
        instance.taskManager=null;
        instance=null;
    }

    public ProximityStream(TaskManager taskManager) throws Exception {
        // Passes a 10000 ms stop interval to the base.
        super(10000L, taskManager);
        this.tag = "ProximityStream";
    }

    @Override
    public final void addToDataSet(GeneratedMessageLite msg) {
        DataSource.Proximity proximity = (DataSource.Proximity) msg;
        // Relies on stopCycle holding the builder lock while it calls this.
        TaskManager.dataSetBuilder.addProximities(proximity);
    }

    @Override
    public final GeneratedMessageLite toMessage(SensorEvent e) {
        DataSource.Proximity.Builder builder = DataSource.Proximity.newBuilder();
        long currentTimeMillis = System.currentTimeMillis();
        builder.setTimestamp(currentTimeMillis);
        builder.setAccuracy(e.accuracy);
        // The distance value comes from values[0]. The timestamp is the wall-clock time at
        // conversion.
        builder.setDistance(e.values[0]);
        return builder.build();
    }

    @Override
    public final int getSensorType() {
        return Sensor.TYPE_PROXIMITY;
    }

    @Override
    public final int getDataType() {
        return 10;
    }
}
