package unnamed;

import android.view.View;

import com.aldatia.base_app.ui.custom.audio_player.AudioPlayerView;

/**
 * Stop button of a question's audio content player: stops playback and rewinds to the start.
 */
public final class ViewActionListener implements View.OnClickListener {
    /**
     * Branch of the merged listener; the content viewer uses 7.
     */
    public final int kind;
    public final AudioPlayerView view;

    public ViewActionListener(AudioPlayerView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View clicked) {
        view.stopPlayback();
    }
}
