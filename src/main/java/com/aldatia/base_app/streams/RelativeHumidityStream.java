/*
 * Collects relative humidity readings by plugging humidity-specific conversion and storage into
 * SensorBaseStream. The base acquires the sensor in prepare, buffers every converted event between
 * startCycle and stopCycle, then flushes them here through addToDataSet. A missing sensor or an
 * empty cycle is reported with the code from getDataType.
 */
package com.aldatia.base_app.streams;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.aldatia.base_app.data.DataSource;
import com.aldatia.base_app.task.TaskManager;
import com.google.protobuf.GeneratedMessageLite;

@SuppressWarnings("WeakerAccess")
public class RelativeHumidityStream extends SensorBaseStream {

    public static RelativeHumidityStream instance;

    /**
     * Singleton constructor of RelativeHumidityStream
     * @return  Self instance
     */
    public static synchronized RelativeHumidityStream getInstance(TaskManager taskManager) throws Exception {
        if(instance == null) {
            instance = new RelativeHumidityStream(taskManager);
        }
        return instance;
    }

    /**
     * Resets the instance to null
     */
    public static synchronized void clearInstance() {
        if(instance == null)
            return;
        // Unlinks the TaskManager and clears the singleton so a later getInstance call starts
        // over.
        instance.taskManager=null;
        instance=null;
    }

    public RelativeHumidityStream(TaskManager taskManager) throws Exception {
        // Uses the same 10000 ms stop interval as the other single-sensor streams.
        super(10000L, taskManager);
        this.tag = "RelativeHumidityStream";
    }

    @Override
    public final void addToDataSet(GeneratedMessageLite msg) {
        DataSource.RelativeHumidity humidity = (DataSource.RelativeHumidity) msg;
        // Called only inside the base's lock on TaskManager.dataSetBuilder.
        TaskManager.dataSetBuilder.addRelativeHumidities(humidity);
    }

    @Override
    public final GeneratedMessageLite toMessage(SensorEvent e) {
        DataSource.RelativeHumidity.Builder builder = DataSource.RelativeHumidity.newBuilder();
        long currentTimeMillis = System.currentTimeMillis();
        builder.setTimestamp(currentTimeMillis);
        builder.setAccuracy(e.accuracy);
        // Humidity is taken from values[0], with the wall-clock time at conversion as the
        // timestamp.
        builder.setHumidity(e.values[0]);
        return builder.build();
    }

    @Override
    public final int getSensorType() {
        return Sensor.TYPE_RELATIVE_HUMIDITY;
    }

    @Override
    public final int getDataType() {
        return 11;
    }
}
