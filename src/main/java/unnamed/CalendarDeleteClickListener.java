package unnamed;

import android.view.View;

import com.aldatia.base_app.activities.survey.question.BaseQuestion;
import com.aldatia.base_app.activities.survey.question.CalendarQuestion;
import com.aldatia.base_app.ui.question.calendar.CalendarQuestionView;

/**
 * Delete button of a calendar question: clears the picked date or period and shows the empty
 * picker state for the question's selector type again.
 */
public final class CalendarDeleteClickListener implements View.OnClickListener {
    public final CalendarQuestion question;
    public final CalendarQuestionView view;

    public CalendarDeleteClickListener(CalendarQuestion question, CalendarQuestionView view) {
        this.question = question;
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        question.clearAnswer();
        view.setState(question.selectorType);
        BaseQuestion.broadcastAnswerChanged();
    }
}
