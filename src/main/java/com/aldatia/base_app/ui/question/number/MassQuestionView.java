/*
 * Lets the user answer a mass question in kilograms or pounds, with a two-segment unit tab below
 * the entry fields. The two fields overlap in one frame, and selectUnit makes one visible while
 * setting the question's unit. Button steps write the clamped value into the question and rewrite
 * both fields; typing in the visible field writes the parsed value and rewrites only the other
 * one. The rewrite methods detach this watcher around setText so their own text is not parsed back
 * in.
 */
package com.aldatia.base_app.ui.question.number;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.question.MassQuestion;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.ui.custom.tablayout.SegmentTabLayout;
import com.aldatia.base_app.ui.utility.AnimationUtils;

import unnamed.MassKgRevealListener;
import unnamed.MassLbsRevealListener;

public class MassQuestionView extends BaseNumberQuestionView<MassQuestion> {

    /**
     * Shared by all instances and refilled on each build; index 0 is kilograms and 1 pounds, the
     * same positions selectUnit reads.
     */
    public static final String[] unitLabels = new String[2];
    public NumberEditText kgEditText, lbsEditText;
    public SegmentTabLayout unitTabLayout;

    public MassQuestionView(Context context) {
        super(context);
    }

    @Override
    public final LinearLayout createContentView(Context context) {
        unitLabels[0] = getResources().getString(R.string.kg).toUpperCase(UserManager.Companion.getInstance().getLanguage().getLocale());
        unitLabels[1] = getResources().getString(R.string.lbs).toUpperCase(UserManager.Companion.getInstance().getLanguage().getLocale());
        LinearLayout layout = new LinearLayout(context);
        layout.setId(R.id.question_mass_view);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        kgEditText = new NumberEditText(context);
        kgEditText.setId(R.id.question_mass_kg_edit_text);
        lbsEditText = new NumberEditText(context);
        lbsEditText.setId(R.id.question_mass_lbs_edit_text);
        // Both fields share this frame and overlap, so visibility decides which one shows.
        FrameLayout textLayout = new FrameLayout(context);
        textLayout.addView(kgEditText, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        textLayout.addView(lbsEditText, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(textLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        unitTabLayout = new SegmentTabLayout(context);
        unitTabLayout.setId(R.id.question_mass_tab_view);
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
        MassQuestion q = getQuestion();
        double currentValue = q.getCurrentNumber();
        // The step is added unchanged in either unit and capped at the maximum, e.g. 99.5 plus 1
        // against a maximum of 100 gives 100.
        q.setValue(Math.min(currentValue + q.step , q.getMaxValue()));
        updateKgField();
        updateLbsField();
    }

    @Override
    public final void decrementValue() {
        MassQuestion q = getQuestion();
        double currentValue = q.getCurrentNumber();
        // Same as incrementValue but clamped at the minimum, e.g. 0.4 minus 1 against a minimum of
        // 0 gives 0.
        q.setValue(Math.max(currentValue - q.step, q.getMinValue()));
        updateKgField();
        updateLbsField();
    }

    @Override
    public final void updateValueFromText(String text) {
        MassQuestion q = getQuestion();
        MassQuestion.Unit unit = null;
        try {
            if (q.unit == MassQuestion.Unit.KG) {
                unit = MassQuestion.Unit.LBS;
                q.setValue(Double.parseDouble(kgEditText.getText().toString()));
            } else {
                unit = MassQuestion.Unit.KG;
                q.setValue(Double.parseDouble(lbsEditText.getText().toString()));
            }
        } catch (NumberFormatException ignored) {
        }
        // Refresh the field of the unit that was not edited.
        if (unit == MassQuestion.Unit.KG) {
            updateKgField();
        } else {
            updateLbsField();
        }
    }

    /**
     * Position 1 selects pounds and 0 kilograms; other positions change nothing. With animate, the
     * visible field fades out through AnimationUtils with a listener built on this view; otherwise
     * visibility switches at once. The question's unit is set right away either way.
     */
    public final void selectUnit(int position, boolean animate) {
        if (position == 1) {
            if (animate)
                AnimationUtils.fadeOutWithAction(kgEditText, new MassLbsRevealListener(this));
            else {
                kgEditText.setVisibility(GONE);
                lbsEditText.setVisibility(VISIBLE);
            }
            getQuestion().unit = MassQuestion.Unit.LBS;
        } else if (position == 0) {
            if (animate)
                AnimationUtils.fadeOutWithAction(lbsEditText, new MassKgRevealListener(this));
            else {
                lbsEditText.setVisibility(GONE);
                kgEditText.setVisibility(VISIBLE);
            }
            getQuestion().unit = MassQuestion.Unit.KG;
        }
    }

    public final void updateKgField() {
        // Detaching before setText keeps the formatted text from running back through
        // onTextChanged into the question; an unanswered question leaves the text untouched.
        kgEditText.removeTextChangedListener(this);
        MassQuestion q = getQuestion();
        if (q.isAnswered()) {
            kgEditText.setText(q.formatParts(MassQuestion.Unit.KG)[0]);
            kgEditText.moveCursorToEndIfFocused();
        }
        kgEditText.addTextChangedListener(this);
    }

    public final void updateLbsField() {
        // Same pattern as updateKgField, for the pounds part.
        lbsEditText.removeTextChangedListener(this);
        MassQuestion q = getQuestion();
        if (q.isAnswered()) {
            lbsEditText.setText(q.formatParts(MassQuestion.Unit.LBS)[0]);
            lbsEditText.moveCursorToEndIfFocused();
        }
        lbsEditText.addTextChangedListener(this);
    }
}
