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
import android.os.Looper;

import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.data.StreamManager;
import com.aldatia.base_app.data.StreamType;
import com.aldatia.base_app.task.SystemForegroundService;
import com.aldatia.base_app.task.TaskManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.StudyContract;
import unnamed.StudyStreamsContract;

/**
 * One data-collection stream offline (job C8): a stored study that collects the screen state. The
 * task-managing service loads it and listens for screen changes; the screen going off and on again
 * records the ended "off" interval as a screen state sample in the shared data set.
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

        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();

        synchronized (TaskManager.dataSetBuilder) {
            assertEquals("screenStateEnabled=" + StreamManager.screenStateEnabled,
                    1, TaskManager.dataSetBuilder.getScreenStatesCount());
            assertFalse(TaskManager.dataSetBuilder.getScreenStates(0).getScreenOn());
            assertTrue(TaskManager.dataSetBuilder.getScreenStates(0).getUptime()
                    > TaskManager.dataSetBuilder.getScreenStates(0).getTimestamp());
        }
    }
}
