/*
 * Reports air pressure readings through the cycle logic of SensorBaseStream. The base registers
 * the listener each cycle, converts every event with toMessage, and passes buffered messages to
 * addToDataSet on flush. getSensorType picks the hardware sensor, and getDataType tags its failure
 * audit events.
 */
package com.aldatia.base_app.streams;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.aldatia.base_app.data.DataSource;
import com.aldatia.base_app.task.TaskManager;
import com.google.protobuf.GeneratedMessageLite;

@SuppressWarnings("WeakerAccess")
public class PressureStream extends SensorBaseStream{

    public static PressureStream instance;

    /**
     * Singleton constructor of PressureStream
     * @return  Self instance
     */
    public static synchronized PressureStream getInstance(TaskManager taskManager) throws Exception {
        if(instance == null) {
            instance = new PressureStream(taskManager);
        }
        return instance;
    }

    /**
     * Resets the instance to null
     */
    public static synchronized void clearInstance() {
        if(instance == null)
            return;
        // Drops the TaskManager link and the singleton so that getInstance builds a new stream.
        instance.taskManager=null;
        instance=null;
    }

    public PressureStream(TaskManager taskManager) throws Exception {
        // 10000 ms is passed to the base as its stop interval.
        super(10000L, taskManager);
        this.tag = "PressureStream";
    }

    @Override
    public final void addToDataSet(GeneratedMessageLite msg) {
        DataSource.Pressure pressure = (DataSource.Pressure) msg;
        // Runs from stopCycle while the base holds the lock on the shared builder, so no extra
        // locking is needed here.
        TaskManager.dataSetBuilder.addPressures(pressure);
    }

    @Override
    public final GeneratedMessageLite toMessage(SensorEvent e) {
        DataSource.Pressure.Builder builder = DataSource.Pressure.newBuilder();
        long currentTimeMillis = System.currentTimeMillis();
        builder.setTimestamp(currentTimeMillis);
        builder.setAccuracy(e.accuracy);
        // values[0] holds the reading. The timestamp is wall-clock time at conversion, not the
        // event's own time.
        builder.setPressure(e.values[0]);
        return builder.build();
    }

    @Override
    public final int getSensorType() {
        return Sensor.TYPE_PRESSURE;
    }

    @Override
    public final int getDataType() {
        return 9;
    }
}
