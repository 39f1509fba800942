/*
 * Shows a plain number question as one NumberEditText with a unit label below it, between the base
 * class's step buttons. Steps record the clamped value into the question and write its first
 * display value into the field; typed text is parsed straight into the question.
 */
package com.aldatia.base_app.ui.question.number;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.question.NumberQuestion;

public class NumberQuestionView extends BaseNumberQuestionView<NumberQuestion> {

    public NumberEditText numberEditText;
    public TextView unitLabel;

    public NumberQuestionView(Context context) {
        super(context);
    }

    @Override
    public final LinearLayout createContentView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setId(R.id.question_number_view);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        numberEditText = new NumberEditText(context);
        numberEditText.setId(R.id.question_number_number_edit_text);
        layout.addView(numberEditText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        unitLabel = new TextView(context);
        unitLabel.setId(R.id.question_number_display_unit_text);
        unitLabel.setTextColor(ContextCompat.getColor(context, R.color.black_1));
        unitLabel.setMaxLines(1);
        unitLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_xxx_small));
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = getResources().getDimensionPixelSize(R.dimen.size_x_small);
        layout.addView(unitLabel, textParams);
        return layout;
    }

    @Override
    public final void incrementValue() {
        NumberQuestion q = getQuestion();
        // Uses recordValue and getCurrentValue, not the setValue path the text handler uses; the
        // sum is capped at the maximum, e.g. 9.5 plus a step of 1 against 10 gives 10.
        q.recordValue(Math.min(q.getCurrentValue() + q.step, q.getMaxValue()));
        // The field is rewritten without detaching any watcher, so if this view watches the field,
        // the new text also reaches updateValueFromText.
        numberEditText.setText(q.getDisplayValues()[0]);
    }

    @Override
    public final void decrementValue() {
        NumberQuestion q = getQuestion();
        q.recordValue(Math.max(q.getCurrentValue() - q.step, q.getMinValue()));
        numberEditText.setText(q.getDisplayValues()[0]);
    }

    @Override
    public final void updateValueFromText(String text) {
        // Text that is not a number leaves the question unchanged, e.g. an empty field, "-" or
        // "."; "12." parses as 12.
        try {
            getQuestion().setValue(Double.parseDouble(text));
        } catch (NumberFormatException ignored) {
        }
    }
}
