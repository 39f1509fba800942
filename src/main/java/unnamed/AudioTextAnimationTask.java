/*
 * Runnable that, when run, fades in the text question view of the given AudioTextQuestionView
 * using the slow fade from AnimationUtils.
 */
package unnamed;

import com.aldatia.base_app.ui.question.AudioTextQuestionView;
import com.aldatia.base_app.ui.utility.AnimationUtils;

public final class AudioTextAnimationTask implements Runnable {
    public final AudioTextQuestionView view;

    @Override
    public final void run() {
        AnimationUtils.fadeInSlow(this.view.textQuestionView);
    }

    public AudioTextAnimationTask(AudioTextQuestionView view) {
        this.view = view;
    }
}
