/*
 * Turns rotation-vector sensor events into DataSource.Orientation records holding accuracy plus
 * azimuth, pitch and roll in degrees, then appends them to the shared TaskManager.dataSetBuilder.
 * The rotation vector is first expanded into a 3x3 rotation matrix, which
 * SensorManager.getOrientation reduces to three angles in radians before they are converted. The
 * single instance lives in sharedInstance through getInstance and clearInstance.
 */
package com.aldatia.base_app.streams;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import com.aldatia.base_app.data.DataSource;
import com.aldatia.base_app.task.TaskManager;
import com.google.protobuf.GeneratedMessageLite;

public class OrientationStream extends SensorBaseStream {

    public static OrientationStream sharedInstance = null;

    /**
     * Synchronized. The period and taskManager of the first call stick, and later arguments are
     * ignored.
     */
    public static synchronized OrientationStream getInstance(long period, TaskManager taskManager) throws Exception {
        if (sharedInstance == null) {
            sharedInstance = new OrientationStream(period, taskManager);
        }
        return sharedInstance;
    }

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
        DataSource.DataSet.Builder dataSetBuilder = TaskManager.dataSetBuilder;
        // The cast throws ClassCastException for any record other than Orientation.
        dataSetBuilder.addOrientations((DataSource.Orientation) record);
    }

    @Override
    public final GeneratedMessageLite toMessage(SensorEvent event) {
        DataSource.Orientation.Builder orientation = DataSource.Orientation.newBuilder();
        orientation.setTimestamp(System.currentTimeMillis());
        orientation.setAccuracy(event.accuracy);
        // Azimuth, pitch and roll are derived from the rotation-vector event through
        // SensorManager.getOrientation, in degrees. Fewer than three values throws ArrayIndexOutOfBoundsException.
        float[] rotationMatrix = new float[9];
        float[] angles = new float[3];
        // A 9-element array selects the 3x3 matrix form. A 16-element array would produce the 4x4
        // form instead.
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
        SensorManager.getOrientation(rotationMatrix, angles);
        // getOrientation returns radians. For example, angles[0] = π/2 becomes an azimuth of 90.0.
        // Azimuth and roll fall in -180..180, and pitch falls in -90..90.
        orientation.setAzimuth((float) Math.toDegrees(angles[0]));
        orientation.setPitch((float) Math.toDegrees(angles[1]));
        orientation.setRoll((float) Math.toDegrees(angles[2]));
        return orientation.build();
    }
}
