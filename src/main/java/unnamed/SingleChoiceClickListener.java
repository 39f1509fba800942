package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.aldatia.base_app.activities.survey.question.SingleChoiceQuestion;
import com.aldatia.base_app.ui.question.SingleChoiceRadioQuestionView;

/**
 * A tap on a choice of a single choice question, shown as radio rows or as buttons. The view's
 * tag holds the answer id: that answer is selected in the question, and among the choices beside
 * it only the tapped one stays checked.
 */
public final class SingleChoiceClickListener implements View.OnClickListener {
    public final SingleChoiceQuestion question;

    public SingleChoiceClickListener(SingleChoiceQuestion question) {
        this.question = question;
    }

    @Override
    public final void onClick(View view) {
        int answerId = (Integer) view.getTag();
        question.select(answerId);
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!(child.getTag() instanceof Integer)) {
                continue;
            }
            boolean selected = child == view;
            if (child instanceof SingleChoiceRadioQuestionView) {
                ((SingleChoiceRadioQuestionView) child).setChecked(selected);
            } else {
                child.setSelected(selected);
            }
        }
    }
}
