package com.aldatia.base_app.ui.custom.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The watch time the YouTube player view reports when it leaves the screen. */
@RunWith(RobolectricTestRunner.class)
public class YouTubeVideoPlayerViewTest {

    /**
     * Playing from second 10, seeking back and pausing at second 5 about a second later counts
     * the second played.
     */
    @Test
    public void aBackwardSeekKeepsThePlayedTime() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        YouTubeVideoPlayerView view = new YouTubeVideoPlayerView(activity);
        int[] watched = {-1};
        String[] ranges = {null};
        view.setListener(new YouTubeVideoPlayerView.YouTubePlayerCallbacks() {
            @Override
            public void onFullscreenEntered(View fullscreenView) {
            }

            @Override
            public void onFullscreenExited() {
            }

            @Override
            public void onPlaybackSummary(int totalWatchedSeconds, String playRanges) {
                watched[0] = totalWatchedSeconds;
                ranges[0] = playRanges;
            }
        });
        root.addView(view);
        YouTubePlayer player = (YouTubePlayer) Proxy.newProxyInstance(YouTubePlayer.class.getClassLoader(),
                new Class<?>[]{YouTubePlayer.class}, (proxy, method, args) -> null);
        YouTubeVideoPlayerView.YouTubePlayerListener listener = new YouTubeVideoPlayerView.YouTubePlayerListener(view, "intro");

        listener.onStateChange(player, PlayerConstants.PlayerState.UNSTARTED);
        view.setCurrentSecond(10f);
        listener.onStateChange(player, PlayerConstants.PlayerState.PLAYING);
        Thread.sleep(1100);
        view.setCurrentSecond(5f);
        listener.onStateChange(player, PlayerConstants.PlayerState.PAUSED);
        ((ViewGroup) view.getParent()).removeView(view);

        assertTrue("watched " + watched[0], watched[0] >= 1);
        assertEquals((5 - watched[0]) + ",5", ranges[0]);
    }
}
