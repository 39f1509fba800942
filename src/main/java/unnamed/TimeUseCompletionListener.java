/*
 * When media playback completes, schedules the time-use activity to finish on the UI thread
 * through the application's runOnUIThread helper, passing 3000 as the delay.
 */
package unnamed;

import android.media.MediaPlayer;

import com.aldatia.base_app.activities.timeuse.TimeUseActivity;

import im.vector.app.VectorApplication;

public final class TimeUseCompletionListener implements MediaPlayer.OnCompletionListener {

    public final TimeUseActivity activity;

    public TimeUseCompletionListener(TimeUseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        VectorApplication.Companion.runOnUIThread(activity::finish, 3000L);
    }
}
