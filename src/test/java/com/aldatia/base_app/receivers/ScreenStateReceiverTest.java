package com.aldatia.base_app.receivers;

import static com.aldatia.base_app.StoredStudies.await;
import static com.aldatia.base_app.StoredStudies.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import com.aldatia.base_app.R;
import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.data.StreamManager;
import com.aldatia.base_app.data.StreamType;
import com.aldatia.base_app.task.DataCollectionStatus;
import com.aldatia.base_app.task.SystemForegroundService;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.tools.Utils;
import com.aldatia.base_app.ui.HomeActivity;
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;

import unnamed.StudyContract;
import unnamed.StudyStreamsContract;

/**
 * One data-collection stream offline: a stored study that collects the screen state. The
 * task-managing service loads it and listens for screen changes; the screen going off and on again
 * records the ended "off" interval as a screen state sample in the shared data set. "Stop data collection now" on
 * the home pauses it, with the other streams, until the user resumes.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenStateReceiverTest {

    static final int STUDY_ID = 71;

    @After
    public void stopTaskManager() {
        StoredStudies.stopTaskManager();
        StreamManager.studyStreams.clear();
        StreamManager.streamReadingIntervals.clear();
        ScreenStateReceiver.lastScreenChangeMillis = 0L;
        synchronized (TaskManager.dataSetBuilder) {
            TaskManager.dataSetBuilder.clear();
        }
    }

    private static void storeStudyWithScreenStream(Context context) throws Exception {
        ContentResolver resolver = context.getContentResolver();
        long now = System.currentTimeMillis();
        ContentValues study = StoredStudies.studyValues(STUDY_ID, "Phone use study", "Phone lab",
                now - 86_400_000L, now + 30 * 86_400_000L);
        assertNotNull(resolver.insert(StudyContract.CONTENT_URI, study));

        ContentValues stream = StoredStudies.streamValues(STUDY_ID, StreamType.SCREEN_STATE.getId(), "Screen state");
        stream.put("desc", text("When the screen is on"));
        assertNotNull(resolver.insert(StudyStreamsContract.CONTENT_URI, stream));
    }

    private static void screenOffAndOn(Context context) throws InterruptedException {
        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int screenStateRows() {
        synchronized (TaskManager.dataSetBuilder) {
            return TaskManager.dataSetBuilder.getScreenStatesCount();
        }
    }

    @Test
    public void screenOffAndOnRecordsTheOffInterval() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        StoredStudies.offline(context);
        storeStudyWithScreenStream(context);

        Robolectric.buildService(SystemForegroundService.class).create().startCommand(0, 1);
        await(() -> StreamManager.getReadingStreamTypes().contains(StreamType.SCREEN_STATE));
        assertTrue("screen state stream not collected; status " + TaskManager.status,
                StreamManager.getReadingStreamTypes().contains(StreamType.SCREEN_STATE));
        assertTrue("the screen is on at the start", ScreenStateReceiver.screenOn);

        screenOffAndOn(context);

        synchronized (TaskManager.dataSetBuilder) {
            assertEquals("screenStateEnabled=" + StreamManager.screenStateEnabled,
                    1, TaskManager.dataSetBuilder.getScreenStatesCount());
            assertFalse(TaskManager.dataSetBuilder.getScreenStates(0).getScreenOn());
            assertTrue(TaskManager.dataSetBuilder.getScreenStates(0).getUptime()
                    > TaskManager.dataSetBuilder.getScreenStates(0).getTimestamp());
        }
    }

    /**
     * "Stop data collection now" on the home pauses every stream, the screen state's too, until the paused status
     * is tapped, which starts them again. The pause is recorded as nothing: the first screen state after it starts
     * after the resume.
     */
    @Test
    public void stopNowPausesEveryStreamUntilResumed() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        StoredStudies.offline(context);
        storeStudyWithScreenStream(context);
        shadowOf(context.getSystemService(SensorManager.class)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
        assertNotNull(context.getContentResolver().insert(StudyStreamsContract.CONTENT_URI,
                StoredStudies.streamValues(STUDY_ID, StreamType.GYROSCOPE.getId(), "Gyroscope")));
        Robolectric.buildService(SystemForegroundService.class).create().startCommand(0, 1);
        await(() -> TaskManager.status == DataCollectionStatus.ACTIVE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screenOffAndOn(context);

        home.findViewById(R.id.data_collection_status).performClick();
        ((AldatiaDialogFragment) home.activeDialog).customView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A study reload (as the screens ask for) keeps the pause.
        long loadedAt = TaskManager.getInstance().lastLoadTime;
        Utils.broadcastAction("TaskManagingService.reload_studies");
        await(() -> TaskManager.getInstance().lastLoadTime > loadedAt);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DataCollectionStatus.PAUSED, TaskManager.status);
        screenOffAndOn(context);
        assertEquals(0, screenStateRows());
        assertTrue(TaskManager.getInstance().tasks.isEmpty());

        long resumedAt = System.currentTimeMillis();
        home.findViewById(R.id.data_collection_status).performClick();
        await(() -> TaskManager.status == DataCollectionStatus.ACTIVE);
        assertTrue(TaskManager.getInstance().tasks.containsKey(StreamType.GYROSCOPE));
        screenOffAndOn(context);
        assertEquals(1, screenStateRows());
        synchronized (TaskManager.dataSetBuilder) {
            assertTrue(TaskManager.dataSetBuilder.getScreenStates(0).getTimestamp() >= resumedAt);
        }
    }
}
