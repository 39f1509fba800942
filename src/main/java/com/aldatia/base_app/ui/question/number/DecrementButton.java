package com.aldatia.base_app.ui.question.number;

import android.content.Context;

/**
 * Lowers a number question's value by one step.
 */
public class DecrementButton extends StepButton {
    public DecrementButton(Context context) {
        super(context, false);
    }
}
