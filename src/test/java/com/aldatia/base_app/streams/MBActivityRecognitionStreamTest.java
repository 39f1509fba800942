package com.aldatia.base_app.streams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.aldatia.base_app.data.DataSource;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Motion activity recognition: once the task is prepared, a result that Play services fills into
 * the task's pending intent reaches the task's receiver and waits for the next cycle. Without Play
 * services the task does not collect.
 */
@RunWith(RobolectricTestRunner.class)
public class MBActivityRecognitionStreamTest {

    @Test
    public void aResultFilledIntoThePendingIntentIsReceived() throws Exception {
        MBActivityRecognitionStream stream = new MBActivityRecognitionStream(null);
        assertTrue(stream.prepare());
        Intent result = new Intent().putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT",
                new ActivityRecognitionResult(new DetectedActivity(DetectedActivity.WALKING, 80),
                        System.currentTimeMillis(), SystemClock.elapsedRealtime()));
        stream.pendingIntent.send(RuntimeEnvironment.getApplication(), 0, result);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, stream.pendingActivities.size());
        assertEquals(DataSource.MbActivityRecognition.ActivityType.WALKING, stream.pendingActivities.get(0).type);
        assertEquals(80, stream.pendingActivities.get(0).confidence);
        stream.onStopped();
    }

    /** Without Play services, recognition cannot run, so the check says collection must not go ahead. */
    @Test
    public void withoutPlayServicesCollectionDoesNotGoAhead() throws Exception {
        assertTrue(new MBActivityRecognitionStream(null).checkPreconditions());
    }
}
