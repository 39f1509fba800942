/*
 * Listens to player callbacks and keeps the latest playback facts in public fields: whether the
 * player is playing, the current position in seconds, the current video id and one recorded error.
 * Each callback overwrites its own field, so readers always see the most recent event of that
 * kind.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants$PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants$PlayerState;

public final class PlayerStateTracker extends PlayerListenerAdapter {
    public float currentSecond;
    public PlayerConstants$PlayerError lastError;
    public boolean loaded;
    public boolean playing;
    public String videoId;

    @Override
    public final void onStateChange(PlaybackController youtubePlayer, PlayerConstants$PlayerState state) {
        Intrinsics.checkNotNullParameter(youtubePlayer, "youTubePlayer");
        // ENDED and PAUSED both clear playing. Every other state except PLAYING leaves the flag as
        // it was, so a pause followed by some other state still reads as not playing.
        switch (state) {
            case ENDED:
            case PAUSED:
                this.playing = false;
                return;
            case PLAYING:
                this.playing = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onError(PlaybackController youtubePlayer, PlayerConstants$PlayerError error) {
        Intrinsics.checkNotNullParameter(youtubePlayer, "youTubePlayer");
        // Only the HTML5 player error is stored. Other errors are ignored and do not clear a value
        // recorded earlier.
        if (error == PlayerConstants$PlayerError.HTML_5_PLAYER) {
            this.lastError = error;
        }
    }

    @Override
    public final void onVideoId(PlaybackController youtubePlayer, String videoId) {
        Intrinsics.checkNotNullParameter(youtubePlayer, "youTubePlayer");
        // Replaced on every callback, so the field holds whichever id arrived last.
        this.videoId = videoId;
    }

    @Override
    public final void onCurrentSecond(PlaybackController youtubePlayer, float second) {
        Intrinsics.checkNotNullParameter(youtubePlayer, "youTubePlayer");
        // Updated on every position tick, overwriting the previous second.
        this.currentSecond = second;
    }
}
