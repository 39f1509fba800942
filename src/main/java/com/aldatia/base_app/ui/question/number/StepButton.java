package com.aldatia.base_app.ui.question.number;

import android.content.Context;

import com.aldatia.base_app.R;
import com.google.android.material.button.MaterialButton;

/**
 * The arrow button above or below a number question's field that steps the value by the
 * question's step; disabled at the end of the allowed range.
 */
public abstract class StepButton extends MaterialButton {
    public StepButton(Context context, boolean up) {
        super(context);
        setIconResource(R.drawable.ic_arrow_down);
        setIconGravity(ICON_GRAVITY_TEXT_START);
        setIconPadding(0);
        setInsetTop(0);
        setInsetBottom(0);
        setContentDescription(context.getString(up ? R.string.question_number_increment : R.string.question_number_decrement));
        // The up arrow is the down arrow turned around.
        if (up) {
            setRotation(180f);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Half opacity marks the end of the range.
        setAlpha(enabled ? 1f : 0.5f);
    }
}
