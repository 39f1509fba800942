package com.aldatia.base_app.task;

import static com.aldatia.base_app.StoredStudies.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ContentResolver;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.data.StreamManager;
import com.aldatia.base_app.data.StreamType;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import unnamed.StudyContract;
import unnamed.StudyStreamsContract;

/**
 * Duty cycles of data collection: the task-managing service starts the gyroscope task of
 * a stored study, whose first cycle starts once the task is prepared; each cycle's readings reach
 * the shared data set when it ends, the duty cycle's wake-up alarm starts the next one, and
 * stopping the service (as sign-out does) stops the cycles and the alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class DataCollectionCycleTest {

    static final int STUDY_ID = 72;

    @After
    public void stopTaskManager() {
        StoredStudies.stopTaskManager();
        StreamManager.studyStreams.clear();
        StreamManager.streamReadingIntervals.clear();
        synchronized (TaskManager.dataSetBuilder) {
            TaskManager.dataSetBuilder.clear();
        }
    }

    private static int gyroscopeRows() {
        synchronized (TaskManager.dataSetBuilder) {
            return TaskManager.dataSetBuilder.getGyroscopeCount();
        }
    }

    /** Waits for the cycle's listener, sends one reading and lets the cycle's duration pass. */
    private static void readingInACycle(ShadowSensorManager sensors, Sensor gyroscope, float x) throws Exception {
        await(() -> !sensors.getListeners().isEmpty());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(gyroscope, new float[] {x, 0f, 0f}).build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TaskManager.dutyCycleMs));
    }

    @Test
    public void cyclesRunEachDutyCycleUntilTheServiceStops() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ShadowAlarmManager.setAutoSchedule(true);
        Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        ShadowSensorManager sensors = shadowOf(context.getSystemService(SensorManager.class));
        sensors.addSensor(gyroscope);
        StoredStudies.offline(context);
        ContentResolver resolver = context.getContentResolver();
        storeStudy(resolver, STUDY_ID, "Movement study", StreamType.GYROSCOPE, "Gyroscope");

        ServiceController<SystemForegroundService> service =
                Robolectric.buildService(SystemForegroundService.class).create().startCommand(0, 1);
        readingInACycle(sensors, gyroscope, 0.5f);
        await(() -> gyroscopeRows() == 1);
        assertEquals("first cycle; status " + TaskManager.status, 1, gyroscopeRows());

        readingInACycle(sensors, gyroscope, 1.5f);
        await(() -> gyroscopeRows() == 2);
        assertEquals("the wake-up alarm's cycle", 2, gyroscopeRows());
        synchronized (TaskManager.dataSetBuilder) {
            assertEquals(1.5f, TaskManager.dataSetBuilder.getGyroscope(1).getXAxis(), 0f);
        }

        service.destroy();
        assertTrue(TaskManager.getInstance().tasks.isEmpty());
        assertFalse(TaskManager.serviceRunning);
        assertTrue(shadowOf(context.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());
    }

    @Test
    public void aStudyGoneAtTheNextLoadStopsItsStream() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ShadowSensorManager sensors = shadowOf(context.getSystemService(SensorManager.class));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_GRAVITY));
        StoredStudies.offline(context);
        ContentResolver resolver = context.getContentResolver();
        storeStudy(resolver, STUDY_ID, "Movement study", StreamType.GYROSCOPE, "Gyroscope");
        storeStudy(resolver, STUDY_ID + 1, "Posture study", StreamType.GRAVITY, "Gravity");

        Robolectric.buildService(SystemForegroundService.class).create().startCommand(0, 1);
        TaskManager manager = TaskManager.getInstance();
        await(() -> manager.tasks.containsKey(StreamType.GYROSCOPE) && manager.tasks.containsKey(StreamType.GRAVITY));
        assertTrue("status " + TaskManager.status, manager.tasks.containsKey(StreamType.GRAVITY));

        // the posture study is no longer among the studies the next load finds
        resolver.delete(StudyContract.CONTENT_URI, "server_id = ?", new String[]{String.valueOf(STUDY_ID + 1)});
        manager.loadStudies(0);
        await(() -> !manager.tasks.containsKey(StreamType.GRAVITY));
        assertFalse(manager.tasks.containsKey(StreamType.GRAVITY));
        assertTrue(manager.tasks.containsKey(StreamType.GYROSCOPE));
    }

    /** Stores a running study of the motion lab with one stream. */
    private static void storeStudy(ContentResolver resolver, int studyId, String name, StreamType stream, String streamName)
            throws Exception {
        long now = System.currentTimeMillis();
        assertNotNull(resolver.insert(StudyContract.CONTENT_URI, StoredStudies.studyValues(studyId,
                name, "Motion lab", now - 86_400_000L, now + 30 * 86_400_000L)));
        assertNotNull(resolver.insert(StudyStreamsContract.CONTENT_URI,
                StoredStudies.streamValues(studyId, stream.getId(), streamName)));
    }
}
