/*
 * Handles a tap on a dropdown answer row. It climbs the row's ancestors and, once one carries the
 * question container id, shows that row's answer in the dropdown header and records the answer id
 * as the question's selection.
 */
package com.aldatia.base_app.ui.question;

import android.view.View;

import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.Answer;
import com.aldatia.base_app.activities.survey.question.SingleChoiceQuestion;

public final class DropdownItemClickListener implements View.OnClickListener {

    private final SingleChoiceDropdownQuestionView dropdownView;
    private final SingleChoiceQuestion question;

    public DropdownItemClickListener(final SingleChoiceDropdownQuestionView dropdownView, final SingleChoiceQuestion question) {
        this.dropdownView = dropdownView;
        this.question = question;
    }

    @Override
    public void onClick(final View v) {
        // Only select the option when the item sits inside a question container
        View parentView = v;
        while (parentView.getParent() != null) {
            // An ancestor that is not a View ends the climb without selecting anything.
            if (!(parentView.getParent() instanceof View)) {
                return;
            }

            parentView = (View) parentView.getParent();
            if (parentView.getId() == R.id.questionContainer) {
                // The cast holds because create attaches this listener only to DropDownItem rows.
                Answer answer = ((SingleChoiceDropdownQuestionView.DropDownItem) v).answer;
                dropdownView.setSelectedText(answer.getContentText());
                question.select(answer.answerId);
                break;
            }
        }
    }
}
