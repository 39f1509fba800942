/*
 * Lays out a visual analog scale question. Subclasses arrange the anchors and seek bar in
 * createScaleLayout, and a hint line sits below them. The view listens to its own seek bar: each
 * user move snaps progress to a step, writes the value and a timestamp at the current loop index,
 * broadcasts the change and updates the middle anchor. setQuestion must run before the user
 * touches the bar, since the listener reads the question without a null check.
 */
package com.aldatia.base_app.ui.question.vas;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.question.BaseQuestion;
import com.aldatia.base_app.activities.survey.question.VasQuestion;

import java.util.Calendar;

public abstract class VisualAnalogScaleQuestionView extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    public VasQuestion question;
    public VisualAnalogScaleSeekBar seekBar;
    public AnchorView rightAnchor;
    public AnchorView middleAnchor;
    public AnchorView leftAnchor;
    public TextView hintText;

    /**
     * Runs from initViews while a constructor is still running, after the anchors and seek bar
     * exist. Implementations can place those views but cannot rely on their own field initializers
     * having run.
     */
    public abstract LinearLayout createScaleLayout(Context context);

    public static final int DEFAULT_VALUE = 0;

    public final void initViews(Context context) {
        int textSmallSize = getResources().getDimensionPixelSize(R.dimen.text_small);

        leftAnchor = new AnchorView(context);
        leftAnchor.setId(R.id.question_visual_analog_scale_left_anchor);
        rightAnchor = new AnchorView(context);
        rightAnchor.setId(R.id.question_visual_analog_scale_right_anchor);
        middleAnchor = new AnchorView(context);
        middleAnchor.setId(R.id.question_visual_analog_scale_middle_label_layout);

        seekBar = new VisualAnalogScaleSeekBar(context);
        seekBar.setId(R.id.question_visual_analog_scale_seek_bar);
        seekBar.setOnSeekBarChangeListener(this);

        addView(createScaleLayout(context), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        hintText = new TextView(context);
        hintText.setId(R.id.question_visual_analog_scale_hint_text);
        hintText.setText(R.string.survey_vasq_tap_on_line);
        hintText.setTextColor(ContextCompat.getColor(context, R.color.gray_1));
        hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSmallSize);
        hintText.setGravity(Gravity.CENTER);

        addView(hintText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setId(R.id.question_visual_analog_scale_view);
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Ignoring programmatic changes also stops recursion, since the setProgress call below
        // re-enters here with fromUser false.
        if (!fromUser)
            return;

        double step = question.step;
        // Past the step count the bar pins to its maximum. Otherwise it rounds half up to a
        // multiple of step: with step 5, progress 7 gives (int)(9.5/5)=1, so 5, and progress 8
        // gives (int)(10.5/5)=2, so 10.
        if (progress > question.steps) {
            progress = seekBar.getMax();
        } else {
            // snap to the nearest step
            progress = (int) ((int) ((progress + step/2) / step) * step);
        }
        seekBar.setProgress(progress);

        // Read before the answer is written, so it can be compared below with the label for the
        // new value.
        String previousSelectionLabel = question.getSelectionLabel();
        // Progress counts from zero, so with minValue 10, progress 5 stores 15.
        int value = progress + question.minValue;
        int index = question.surveySection.loopIndex;
        question.ensureSize(index);
        question.answers3.set(index, value);
        question.answered.set(index, Boolean.TRUE);
        question.answers.set(index, Calendar.getInstance());
        BaseQuestion.broadcastAnswerChanged();

        if (question.showSelectionLabel) {
            if (!previousSelectionLabel.equalsIgnoreCase(question.getSelectionLabel())) {
                if (question.labelsAreUrls) {
                    // Labels are local file paths here, so the file scheme is prefixed.
                    middleAnchor.showImage("file://" + question.getSelectionLabel());
                } else {
                    middleAnchor.setText(question.getSelectionLabel());
                }
            }
        }

        // The hint goes away after the first user move, and this class never shows it again.
        hintText.setVisibility(GONE);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // The thumb starts hidden and first appears on touch. It is not hidden again when tracking
        // stops.
        this.seekBar.setThumbVisibility(true);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void setQuestion(VasQuestion question) {
        this.question = question;
    }

    public VisualAnalogScaleQuestionView(Context context) {
        super(context);
        initViews(context);
    }

    public VisualAnalogScaleQuestionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }
}
