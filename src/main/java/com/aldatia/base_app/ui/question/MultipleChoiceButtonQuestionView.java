/*
 * Renders one multiple-choice option as a compact, tinted MaterialButton for a FlexboxLayout. The
 * button's Answer is kept in its view tag. setAnswer writes the tag and getAnswer reads it back.
 * setSelected mirrors each selection change into the owning MultipleChoiceQuestion through that
 * Answer. setEnabled dims the button when it is disabled.
 */
package com.aldatia.base_app.ui.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.Answer;
import com.aldatia.base_app.activities.survey.question.MultipleChoiceQuestion;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

public class MultipleChoiceButtonQuestionView extends MaterialButton implements MultipleChoiceItem {

    public MultipleChoiceButtonQuestionView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public MultipleChoiceButtonQuestionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public MultipleChoiceButtonQuestionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * The icon's size and padding are set to zero, and the text and background use colour state
     * lists, so the look follows the selected and enabled states.
     */
    public final void initViews(Context context) {
        int smallPadding = getResources().getDimensionPixelSize(R.dimen.size_small);
        int semiMediumPadding = getResources().getDimensionPixelSize(R.dimen.size_semi_medium);

        setId(R.id.question_multiple_choice_button_view);
        setPaddingRelative(smallPadding, smallPadding, smallPadding, smallPadding);
        setCompoundDrawablePadding(0);
        setAllCaps(false);
        setGravity(Gravity.CENTER);
        setTextAppearance(context, R.style.TextAppearance_Body_2);
        setTextColor(ContextCompat.getColorStateList(context, R.color.question_choice_button_text_color));
        setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.question_choice_button_background));
        setRippleColorResource(R.color.gray_1);
        setIconGravity(ICON_GRAVITY_TEXT_START);
        setIconPadding(0);
        setIconSize(0);
        setIconTintResource(R.color.question_choice_button_text_color);
        setCornerRadius(getResources().getDimensionPixelSize(R.dimen.border_radius));
        // Both the TextView and View minimum sizes are zeroed, because either one would keep the
        // button larger than its wrapped text.
        setMinHeight(0);
        setMinWidth(0);
        setMinimumWidth(0);
        setMinimumHeight(0);

        // End and bottom margins only, so buttons that wrap in the flexbox get gaps between them
        // and none on the leading edges.
        ViewGroup.MarginLayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((FlexboxLayout.LayoutParams) layoutParams).setMargins(0, 0, semiMediumPadding, semiMediumPadding);

        setLayoutParams(layoutParams);
    }

    /**
     * Disabled buttons are drawn at half opacity and enabled ones at full opacity.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1.0f : 0.5f);
    }

    /**
     * The tag must already hold an Answer whose question is a MultipleChoiceQuestion; otherwise
     * the cast or the read fails. After super updates the state, isSelected decides whether
     * answerId is selected or deselected on the question.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        MultipleChoiceQuestion question = (MultipleChoiceQuestion) getAnswer().question;
        int answerId = getAnswer().answerId;
        if (isSelected())
            question.select(answerId);
        else question.deselect(answerId);
    }

    /**
     * The tag is the only place the Answer is stored, so a later setTag call would replace it.
     */
    public void setAnswer(Answer answer) {
        setTag(answer);
    }

    @Override
    public Answer getAnswer() {
        return (Answer) getTag();
    }
}
