package com.aldatia.base_app.ui.question;

import com.aldatia.base_app.activities.survey.Answer;

/**
 * A view showing one choice of a multiple choice question: a button, a checkbox row or a dropdown
 * row. MultipleChoiceControllerLayout walks these to keep the choices within the question's
 * limits.
 */
public interface MultipleChoiceItem {
    /**
     * The choice this view stands for.
     */
    Answer getAnswer();

    boolean isSelected();

    /**
     * Selecting or clearing the view also adds or removes its answer in the question.
     */
    void setSelected(boolean selected);

    void setEnabled(boolean enabled);
}
