package unnamed;

import android.media.MediaPlayer;

import com.aldatia.audit.Audit;

/**
 * Error listener of a question's audio content player: the error is logged and counts as
 * handled, so the player does not also report a completion.
 */
public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        Audit.aldatiaLog.error("Media player error: what = " + what + ", extra = " + extra);
        return true;
    }
}
