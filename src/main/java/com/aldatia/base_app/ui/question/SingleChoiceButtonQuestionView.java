package com.aldatia.base_app.ui.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.aldatia.base_app.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

/**
 * A choice button of a single choice question in the button layout; it looks like the multiple
 * choice button. The answer id is kept in the view tag, and the click listener selects it in the
 * question and updates the selected state of the buttons.
 */
public class SingleChoiceButtonQuestionView extends MaterialButton {

    public SingleChoiceButtonQuestionView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public SingleChoiceButtonQuestionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public SingleChoiceButtonQuestionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        int smallPadding = getResources().getDimensionPixelSize(R.dimen.size_small);
        int semiMediumPadding = getResources().getDimensionPixelSize(R.dimen.size_semi_medium);

        setPaddingRelative(smallPadding, smallPadding, smallPadding, smallPadding);
        setCompoundDrawablePadding(0);
        setAllCaps(false);
        setGravity(Gravity.CENTER);
        setTextAppearance(context, R.style.TextAppearance_Body_2);
        setTextColor(ContextCompat.getColorStateList(context, R.color.question_choice_button_text_color));
        setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.question_choice_button_background));
        setRippleColorResource(R.color.gray_1);
        setIconSize(0);
        setCornerRadius(getResources().getDimensionPixelSize(R.dimen.border_radius));
        setMinHeight(0);
        setMinWidth(0);
        setMinimumWidth(0);
        setMinimumHeight(0);

        ViewGroup.MarginLayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((FlexboxLayout.LayoutParams) layoutParams).setMargins(0, 0, semiMediumPadding, semiMediumPadding);
        setLayoutParams(layoutParams);
    }
}
