package com.aldatia.base_app.streams;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.aldatia.base_app.data.DataSource;
import com.aldatia.base_app.task.TaskManager;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c;
import com.google.protobuf.f;

/**
 * Buffers proximity sensor readings during each cycle and appends them to the shared data set's
 * proximity list.
 */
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
        instance.taskManager=null;
        instance=null;
    }

    public ProximityStream(TaskManager taskManager) throws Exception {
        // 10000 is passed as the stop interval of each collection cycle.
        super(10000L, taskManager);
        this.tag = "ProximityStream";
    }

    @Override
    public final void addToDataSet(GeneratedMessageLite msg) {
        DataSource.Proximity proximity = (DataSource.Proximity) msg;
        TaskManager.dataSetBuilder.l();
        DataSource.DataSet dataSet = (DataSource.DataSet) TaskManager.dataSetBuilder.b;
        f.c<DataSource.Proximity> proximities = dataSet.proximities_;
        // Replace the list with a mutable copy before adding to it
        if (!((c) proximities).a) {
            dataSet.proximities_ = GeneratedMessageLite.l(proximities);
        }
        ((c) dataSet.proximities_).add(proximity);
    }

    @Override
    public final GeneratedMessageLite toMessage(SensorEvent e) {
        // Builds one Proximity record per sensor event.
        DataSource.Proximity.Builder builder = (DataSource.Proximity.Builder) DataSource.Proximity.DEFAULT_INSTANCE.m();
        long currentTimeMillis = System.currentTimeMillis();
        builder.l();
        ((DataSource.Proximity) builder.b).timestamp_ = currentTimeMillis;
        builder.l();
        ((DataSource.Proximity) builder.b).accuracy_ = e.accuracy;
        builder.l();
        ((DataSource.Proximity) builder.b).timestamp_ = (long) e.values[0];
        return builder.i();
    }

    @Override
    public final int getSensorType() {
        return Sensor.TYPE_PROXIMITY;
    }

    @Override
    public final int getDataType() {
        // Also used as the data type in this stream's audit events.
        return 10;
    }
}
