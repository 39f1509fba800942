package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.media.MediaPlayer;
import android.view.View;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.ui.custom.audio_player.AudioPlayerView;

/**
 * One listener class served two kinds of target; only the audio player (id 0) is created, the
 * attachment viewer's video branch is not part of this app. target must be an AudioPlayerView.
 */
public final class PreparedHandler implements MediaPlayer.OnPreparedListener {
    public final int id;
    public final Object target;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        View view;
        switch (this.id) {
            case 0: { // AudioPlayerView
                AudioPlayerView audioPlayerView = (AudioPlayerView) this.target;
                Intrinsics.checkNotNullParameter(audioPlayerView, "this$0");
                Audit.AldatiaLog aldatiaLog = Audit.aldatiaLog;
                aldatiaLog.debug("AudioPlayer is prepared");
                audioPlayerView.isPrepared = true;
                aldatiaLog.debug("putting player on ready to play state");
                MediaPlayer preparedPlayer = audioPlayerView.mediaPlayer;
                // Uses the view's own player rather than the callback argument, and skips the seek
                // bar maximum when that player is null.
                if (preparedPlayer != null) {
                    audioPlayerView.binding.seekBar.setMax(preparedPlayer.getDuration());
                }
                audioPlayerView.binding.playButton.setAlpha(1.0f);
                audioPlayerView.binding.seekBar.setEnabled(false);
                view = audioPlayerView.binding.audioLoading;
                Intrinsics.checkNotNullExpressionValue(view, "views.audioLoading");
                // The loading indicator is removed from layout.
                view.setVisibility(View.GONE);
                audioPlayerView.showStopState();
                return;
            }
        }
    }

    public PreparedHandler(Object target, int id) {
        this.id = id;
        this.target = target;
    }
}
