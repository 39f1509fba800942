/*
 * Timer callback that posts a DispatchRunnable4, built from this task and the value 5, to the UI
 * thread, because Timer runs its tasks on its own background thread.
 */
package unnamed;

import com.aldatia.base_app.ui.question.AudioQuestionView;

import im.vector.app.VectorApplication;

import java.util.TimerTask;

public final class AudioQuestionTimerTask extends TimerTask {
    public final AudioQuestionView view;

    public AudioQuestionTimerTask(AudioQuestionView view) {
        super();
        this.view = view;
    }

    public void run() {
        VectorApplication.Companion.runOnUIThread(new DispatchRunnable4(this, 5));
    }
}
