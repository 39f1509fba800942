/*
 * Converts magnetic-field sensor events into DataSource.Magnetometer records with accuracy and x,
 * y and z field strength, then appends them to the shared TaskManager.dataSetBuilder. A single
 * instance is held in sharedInstance through getInstance and clearInstance, and addToDataSet
 * expects the records toMessage builds.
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
- Sensor: Android compass
 */

public class MagnetStream extends SensorBaseStream {

    public static MagnetStream sharedInstance = null;

    /**
     * Synchronized so that concurrent first calls build only one instance. The period applies only
     * on the first call.
     */
    public synchronized static MagnetStream getInstance(long period, TaskManager taskManager) throws Exception {
        if (sharedInstance == null) {
            sharedInstance = new MagnetStream(period, taskManager);
        }
        return sharedInstance;
    }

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
        DataSource.DataSet.Builder dataSetBuilder = TaskManager.dataSetBuilder;
        // The cast throws ClassCastException for any record other than Magnetometer.
        dataSetBuilder.addMagnetometers((DataSource.Magnetometer) record);
    }

    @Override
    public final GeneratedMessageLite toMessage(SensorEvent event) {
        DataSource.Magnetometer.Builder magneto = DataSource.Magnetometer.newBuilder();
        // Stores wall-clock time at conversion rather than the event timestamp, matching the other
        // streams that use currentTimeMillis.
        magneto.setTimestamp(System.currentTimeMillis());
        magneto.setAccuracy(event.accuracy);
        // The axes are in microtesla by the Android sensor convention. A values array shorter than
        // three entries throws.
        magneto.setX(event.values[0]);
        magneto.setY(event.values[1]);
        magneto.setZ(event.values[2]);
        return magneto.build();
    }
}
