/*
 * Lets the user answer a length question in centimetres or in feet plus inches, with a two-segment
 * unit tab below the entry layers. Both entry layers sit stacked in one frame, and selectUnit
 * shows one of them while setting the question's unit. Edits, button steps and unit changes all
 * write the value into the question, and updateCmField and updateFootInchFields then rewrite
 * fields from the question's formatted parts, detaching this watcher meanwhile so that their own
 * setText calls are not parsed back in.
 */
package com.aldatia.base_app.ui.question.number;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.question.LengthQuestion;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.ui.custom.tablayout.SegmentTabLayout;
import com.aldatia.base_app.ui.utility.AnimationUtils;

import unnamed.LengthCmRevealListener;
import unnamed.LengthFootInchRevealListener;

public class LengthQuestionView extends BaseNumberQuestionView<LengthQuestion> {

    /**
     * Shared by every instance and refilled, upper-cased in the user's language locale, each time
     * a view is built; index 0 is centimetres and 1 is feet, the same positions selectUnit
     * handles.
     */
    public static final String[] unitLabels = new String[2];
    public NumberEditText cmEditText, footEditText, inchEditText;
    public TextView footLabel, inchLabel;
    public SegmentTabLayout unitTabLayout;
    public LinearLayout cmLayout, footInchLayout;

    public LengthQuestionView(Context context) {
        super(context);
    }

    @Override
    public final LinearLayout createContentView(Context context) {
        unitLabels[0] = getResources().getString(R.string.centimeters).toUpperCase(UserManager.Companion.getInstance().getLanguage().getLocale());
        unitLabels[1] = getResources().getString(R.string.feet).toUpperCase(UserManager.Companion.getInstance().getLanguage().getLocale());
        LinearLayout layout = new LinearLayout(context);
        layout.setId(R.id.question_length_view);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        cmEditText = new NumberEditText(context);
        cmEditText.setId(R.id.question_length_cm_edit_text);
        footEditText = new NumberEditText(context);
        footEditText.setId(R.id.question_length_foot_edit_text);
        inchEditText = new NumberEditText(context);
        inchEditText.setId(R.id.question_length_inch_edit_text);
        footLabel = new TextView(context);
        footLabel.setTextColor(ContextCompat.getColor(context, R.color.black_1));
        footLabel.setText(getResources().getString(R.string.foot_label).toLowerCase());
        footLabel.setMaxLines(1);
        footLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_xxx_small));
        inchLabel = new TextView(context);
        inchLabel.setTextColor(ContextCompat.getColor(context, R.color.black_1));
        inchLabel.setText(getResources().getString(R.string.inch_label).toLowerCase());
        inchLabel.setMaxLines(1);
        inchLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_xxx_small));
        // Both unit layers fill this frame and overlap, so only their visibility decides which one
        // shows.
        FrameLayout textLayout = new FrameLayout(context);
        // Add each number entry layer to the frame.
        cmLayout = new LinearLayout(context);
        cmLayout.setId(R.id.question_length_cm_view);
        cmLayout.setOrientation(LinearLayout.HORIZONTAL);
        cmLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        cmLayout.addView(cmEditText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        footInchLayout = new LinearLayout(context);
        footInchLayout.setId(R.id.question_length_foot_inch_view);
        footInchLayout.setOrientation(LinearLayout.HORIZONTAL);
        footInchLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        footInchLayout.addView(footEditText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        footInchLayout.addView(footLabel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        footInchLayout.addView(inchEditText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        footInchLayout.addView(inchLabel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        textLayout.addView(cmLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        textLayout.addView(footInchLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(textLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        unitTabLayout = new SegmentTabLayout(context);
        unitTabLayout.setId(R.id.question_length_tab_view);
        unitTabLayout.setTabData(unitLabels);
        unitTabLayout.setIndicatorCornerRadius(getResources().getDimensionPixelSize(R.dimen.border_radius));
        unitTabLayout.setTextBold(2);
        unitTabLayout.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_small));
        unitTabLayout.setTabSpaceEqual(true);
        unitTabLayout.setSegmentColor(ContextCompat.getColor(context, R.color.tab_background));
        unitTabLayout.setSegmentStrokeWidth(getResources().getDimensionPixelSize(R.dimen.border_width_small));
        unitTabLayout.setSegmentStokeColor(ContextCompat.getColor(context, R.color.tab_border));
        LinearLayout.LayoutParams segmentLayoutParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.question_tab_width), getResources().getDimensionPixelSize(R.dimen.size_x_large));
        segmentLayoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.size_large);
        layout.addView(unitTabLayout, segmentLayoutParams);
        return layout;
    }

    @Override
    public final void incrementValue() {
        LengthQuestion q = getQuestion();
        double currentValue = q.getCurrentNumber();
        // In feet-and-inches mode the step is divided by 12, the same scale updateValueFromText
        // uses for inches; with a step of 1 and a value of 5 the result is about 5.083. The sum is
        // capped at the maximum, e.g. 5.95 plus 0.5 against a maximum of 6 gives 6.
        q.setValue(Math.min(currentValue + (q.unit == LengthQuestion.Unit.FEET_INCH ? q.step * (1.0 / 12) : q.step), q.getMaxValue()));
        // Both unit fields are refreshed because the step does not go through either field's text.
        updateFootInchFields();
        updateCmField();
    }

    @Override
    public final void decrementValue() {
        LengthQuestion q = getQuestion();
        double currentValue = q.getCurrentNumber();
        // Mirrors incrementValue with the same step scaling, clamped at the minimum instead.
        q.setValue(Math.max(currentValue - (q.unit == LengthQuestion.Unit.FEET_INCH ? q.step * (1.0 / 12) : q.step), q.getMinValue()));
        updateFootInchFields();
        updateCmField();
    }

    @Override
    public final void updateValueFromText(String text) {
        LengthQuestion q = getQuestion();
        LengthQuestion.Unit unit = null;
        // The unit is assigned before parsing, so after a parse failure the other unit's fields
        // are still rewritten from the unchanged value.
        try {
            if (q.unit == LengthQuestion.Unit.FEET_INCH) {
                unit = LengthQuestion.Unit.CENTIMETER;
                // Both fields must parse; an empty inch field throws and the question keeps its
                // old value. Feet 5 and inches 6 give 5 + 0.5 = 5.5.
                double feet = Double.parseDouble(footEditText.getText().toString()),
                        inches = Double.parseDouble(inchEditText.getText().toString()) / 12.0;
                q.setValue(feet + inches);
            } else {
                unit = LengthQuestion.Unit.FEET_INCH;
                q.setValue(Double.parseDouble(cmEditText.getText().toString()));
            }
        } catch (NumberFormatException ignored) {
        }
        // Refresh the fields of the unit that was not edited.
        if (unit == LengthQuestion.Unit.CENTIMETER) {
            updateCmField();
        } else {
            updateFootInchFields();
        }
    }

    /**
     * Position 0 selects centimetres and 1 feet and inches; any other position changes nothing.
     * With animate, the shown layer fades out through AnimationUtils with a listener built on this
     * view; otherwise visibility switches at once. Either way the question's unit changes
     * immediately, before any fade ends.
     */
    public final void selectUnit(int position, boolean animate) {
        if (position == 0) {
            if (animate) {
                AnimationUtils.fadeOutWithAction(footInchLayout, new LengthCmRevealListener(this));
            } else {
                footInchLayout.setVisibility(GONE);
                cmLayout.setVisibility(VISIBLE);
            }
            getQuestion().unit = LengthQuestion.Unit.CENTIMETER;
        } else if (position == 1) {
            if (animate) {
                AnimationUtils.fadeOutWithAction(cmLayout, new LengthFootInchRevealListener(this));
            } else {
                cmLayout.setVisibility(GONE);
                footInchLayout.setVisibility(VISIBLE);
            }
            getQuestion().unit = LengthQuestion.Unit.FEET_INCH;
        }
    }

    public final void updateCmField() {
        // Detaching first keeps this setText from reaching onTextChanged and parsing the formatted
        // text back into the question; re-adding at the end also attaches the watcher if it was
        // not attached yet.
        cmEditText.removeTextChangedListener(this);
        LengthQuestion q = getQuestion();
        // An unanswered question leaves the field's text as it is.
        if (q.isAnswered()) {
            cmEditText.setText(q.formatParts(LengthQuestion.Unit.CENTIMETER)[0]);
            // Keeps the cursor at the end of the new text while the user is typing in this field.
            cmEditText.moveCursorToEndIfFocused();
        }
        cmEditText.addTextChangedListener(this);
    }

    public final void updateFootInchFields() {
        // Both fields are detached, for the same reason as in updateCmField, because two setText
        // calls follow.
        footEditText.removeTextChangedListener(this);
        inchEditText.removeTextChangedListener(this);
        LengthQuestion q = getQuestion();
        if (q.isAnswered()) {
            // Index 0 holds the feet part and index 1 the inches part.
            String[] footInchValues = q.formatParts(LengthQuestion.Unit.FEET_INCH);
            footEditText.setText(footInchValues[0]);
            inchEditText.setText(footInchValues[1]);
            footEditText.moveCursorToEndIfFocused();
            inchEditText.moveCursorToEndIfFocused();
        }
        footEditText.addTextChangedListener(this);
        inchEditText.addTextChangedListener(this);
    }
}
