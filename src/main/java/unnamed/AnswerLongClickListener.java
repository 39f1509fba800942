/*
 * Long-press handler for a survey answer that asks the hosting survey screen to show the answer's
 * image enlarged.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.aldatia.base_app.activities.survey.Answer;
import com.aldatia.base_app.activities.survey.SurveyPresentingActivity;
import com.aldatia.base_app.ui.question.MultipleChoiceCheckboxQuestionView;

import java.util.concurrent.atomic.AtomicInteger;

public final class AnswerLongClickListener implements View.OnLongClickListener {
    public final Answer answer;
    public final Context context;

    /**
     * The context must be the survey-presenting activity, because onLongClick casts it; any other
     * context throws ClassCastException on the first long press.
     */
    public AnswerLongClickListener(Context context, Answer answer) {
        this.context = context;
        this.answer = answer;
    }

    @Override
    public final boolean onLongClick(View view) {
        AtomicInteger counter = MultipleChoiceCheckboxQuestionView.imageCounter;
        ((SurveyPresentingActivity) this.context).showExpandedImage(this.answer.image.imageUrl);
        // Returning true consumes the long press, so no ordinary click handling follows it.
        return true;
    }
}
