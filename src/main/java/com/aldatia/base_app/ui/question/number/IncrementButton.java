package com.aldatia.base_app.ui.question.number;

import android.content.Context;

/**
 * Raises a number question's value by one step.
 */
public class IncrementButton extends StepButton {
    public IncrementButton(Context context) {
        super(context, true);
    }
}
