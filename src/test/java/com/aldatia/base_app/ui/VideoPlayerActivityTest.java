package com.aldatia.base_app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.VideoView;

import com.aldatia.base_app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Video player: the screen plays the URI it is given in "video_uri"; started without
 * one, it says something went wrong and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    @Test
    public void playsTheGivenUri() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("video_uri", "https://media.example/intro.mp4");
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();

        VideoView video = activity.findViewById(R.id.videoView);
        assertEquals("https://media.example/intro.mp4", shadowOf(video).getVideoURIString());
    }

    @Test
    public void withoutUriSaysSoAndCloses() {
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class).create().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.generic_error_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
