/*
 * Lays out a question's choice views in wrapping rows and keeps their enabled and selected states
 * consistent with the question's rules. The question is kept in the view tag. After a choice
 * changes, refresh finds the choice items, either directly among its children or inside a sole
 * dropdown's content view. updateItemStates then applies the choice limit and the exclusive-answer
 * rule to each item.
 */
package com.aldatia.base_app.ui.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.Answer;
import com.aldatia.base_app.activities.survey.question.MultipleChoiceQuestion;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

public class MultipleChoiceControllerLayout extends FlexboxLayout {

    public MultipleChoiceControllerLayout(Context context) {
        super(context);
        setFlexDirection(FlexDirection.ROW);
        setFlexWrap(FlexWrap.WRAP);
    }

    public MultipleChoiceControllerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setFlexDirection(FlexDirection.ROW);
        setFlexWrap(FlexWrap.WRAP);
    }

    public MultipleChoiceControllerLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        setFlexDirection(FlexDirection.ROW);
        setFlexWrap(FlexWrap.WRAP);
    }

    /**
     * The tag must hold a MultipleChoiceQuestion. A dropdown keeps its items inside its content
     * view, which findViewById reaches by id through the descendants.
     */
    public final void refresh() {
        final MultipleChoiceQuestion question = (MultipleChoiceQuestion) getTag();
        if (getChildCount() == 1 && getChildAt(0) instanceof MultipleChoiceDropdownQuestionView) {
            updateItemStates(
                (ViewGroup) findViewById(R.id.question_multiple_choice_dropdown_content_view),
                question
            );
        } else {
            updateItemStates(this, question);
        }
    }

    /**
     * Checks each MultipleChoiceItem child in order and skips any other child. The answer count
     * and the last answer are re-read for every child, because setSelected(false) below changes
     * the question's current answers partway through the loop.
     */
    public static void updateItemStates(ViewGroup container, MultipleChoiceQuestion question) {
        final int maxChoices = question.maxChoices;
        // A maxChoices of 0 means there is no limit.
        final boolean hasLimit = maxChoices != 0;
        final int exclusiveAnswerId = question.exclusiveAnswerId;
        for (int i = 0; i < container.getChildCount(); i++) {
            final View child = container.getChildAt(i);
            if (child instanceof MultipleChoiceItem) {
                MultipleChoiceItem item = (MultipleChoiceItem) child;
                int answerId = item.getAnswer().answerId;
                int currentAnswerCount = question.getCurrentAnswers().size();
                int lastAnswerId = currentAnswerCount > 0
                    ? ((Answer) question.getCurrentAnswers().get(currentAnswerCount - 1)).answerId
                    : -2;
                // With a limit of 3, unselected items stay enabled while 0 to 2 answers are chosen
                // and are disabled at 3. Selected items are never disabled here, so they can still
                // be unchecked. When there are no current answers, lastAnswerId is -2.
                boolean shouldEnable = !hasLimit || currentAnswerCount < maxChoices;
                // An exclusive answer cannot be combined with other answers
                if (question.isSelected(question.exclusiveAnswerId)) {
                    // The most recently added answer wins. If it is the exclusive one, each other
                    // item is cleared; if another answer came after it, the exclusive item is
                    // cleared instead. While the exclusive answer is selected, the enabled states
                    // are left unchanged.
                    if (lastAnswerId == exclusiveAnswerId && answerId != exclusiveAnswerId) {
                        item.setSelected(false);
                    } else if (lastAnswerId != exclusiveAnswerId && answerId == exclusiveAnswerId) {
                        item.setSelected(false);
                    }
                } else if (!item.isSelected()) {
                    item.setEnabled(shouldEnable);
                }
            }
        }
    }
}
