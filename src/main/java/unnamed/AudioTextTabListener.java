package unnamed;

import com.aldatia.base_app.activities.survey.question.AudioTextQuestion;
import com.aldatia.base_app.ui.custom.tablayout.OnTabSelectedListener;
import com.aldatia.base_app.ui.question.AudioTextQuestionView;

/**
 * Tabs of an audio-text question: tab 0 shows the recorder, tab 1 the text field, with the
 * outgoing one faded out.
 */
public final class AudioTextTabListener implements OnTabSelectedListener {
    public final AudioTextQuestionView view;
    public final AudioTextQuestion question;

    public AudioTextTabListener(AudioTextQuestionView view, AudioTextQuestion question) {
        this.view = view;
        this.question = question;
    }

    @Override
    public final void onTabSelected(int index) {
        this.view.showTab(index, true);
    }
}
