/*
 * Abstract vertical layout shared by the calendar question views: the subclass's content on top, a
 * pick button, and a delete button that starts hidden. Both constructors call initLayout, which
 * calls the abstract buildContentLayout before any subclass constructor body runs. setState puts
 * the view back into its empty look and setPeriod into its answered look; subclasses extend both
 * and call super first. showRangeError shows a toast describing the allowed range of a
 * CalendarQuestion.
 */
package com.aldatia.base_app.ui.question.calendar;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.question.CalendarQuestion;
import com.google.android.material.button.MaterialButton;

import java.util.Calendar;

import unnamed.CalendarOptions;

public abstract class CalendarQuestionView extends LinearLayout {
    public static final int DEFAULT_VALUE;

    public MaterialButton pickButton;
    public Dialog pickerDialog;
    public unnamed.CalendarPickerDialog picker0;

    public MaterialButton deleteButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Chooses the message by which bounds are set: both, only the minimum, or only the maximum.
     * With neither bound set, no toast is shown.
     */
    public static void showRangeError(CalendarQuestion question, CalendarQuestionView view) {
        Calendar minCalendar = question.minCalendar;
        if (minCalendar != null && question.maxCalendar != null) {
            String rangeError = String.format(view.getContext().getString(R.string.survey_question_calendar_error_range_between),
                    question.formatCalendar(question.minCalendar), question.formatCalendar(question.maxCalendar));
            Toast.makeText(view.getContext(), rangeError, Toast.LENGTH_LONG).show();
        } else if (minCalendar != null) {
            String rangeError = String.format(view.getContext().getString(R.string.survey_question_calendar_error_range_gt),
                    question.formatCalendar(question.minCalendar));
            Toast.makeText(view.getContext(), rangeError, Toast.LENGTH_LONG).show();
        } else if (question.maxCalendar != null) {
            String rangeError = String.format(view.getContext().getString(R.string.survey_question_calendar_error_range_st),
                    question.formatCalendar(question.maxCalendar));
            Toast.makeText(view.getContext(), rangeError, Toast.LENGTH_LONG).show();
        }
    }

    public abstract LinearLayout buildContentLayout(Context context);

    /**
     * Subclass fields set inside buildContentLayout are ready when initLayout returns, so setState
     * and setPeriod can be called right after construction.
     */
    public final void initLayout(Context context) {

        int buttonWidth = getResources().getDimensionPixelSize(R.dimen.media_preview_background_size);

        // separators
        int spacing_semi_large = getResources().getDimensionPixelSize(R.dimen.size_x_large);

        pickButton = new MaterialButton(context, null, R.attr.surveyBorderedButton);
        pickButton.setId(R.id.question_calendar_pick_button);
        pickButton.setText(R.string.survey_question_calendar_select_datetime);
        LinearLayout.LayoutParams pickParams = new LinearLayout.LayoutParams(buttonWidth, LayoutParams.WRAP_CONTENT);
        pickParams.topMargin = spacing_semi_large;

        deleteButton = new MaterialButton(context, null, R.attr.surveyBorderlessButton);
        deleteButton.setId(R.id.question_calendar_delete_button);
        deleteButton.setText(R.string.delete);
        deleteButton.setVisibility(View.GONE);
        LinearLayout.LayoutParams deleteParams = new LinearLayout.LayoutParams(buttonWidth, LayoutParams.WRAP_CONTENT);
        // The shift halves the spacing, so 24 px above the pick button gives 12 px above the
        // delete button.
        deleteParams.topMargin = spacing_semi_large >> 1;

        // The content is added first, so it sits above both buttons in this vertical layout.
        addView(buildContentLayout(context), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(pickButton, pickParams);
        addView(deleteButton, deleteParams);

        setId(R.id.question_calendar_view);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * This is the empty state: generic button text and no delete button. The state value is used
     * only by subclasses.
     */
    public void setState(int state) {
        pickButton.setText(R.string.survey_question_calendar_select_datetime);
        deleteButton.setVisibility(View.GONE);
    }

    /**
     * This is the answered state, in which the pick button offers a change and delete is visible.
     */
    public void setPeriod(int state, CalendarQuestion.Period period) {
        pickButton.setText(R.string.change);
        deleteButton.setVisibility(VISIBLE);
    }

    /**
     * The subclass's buildContentLayout runs from here, before that subclass's own fields and
     * constructor body have been initialized.
     */
    public CalendarQuestionView(Context context) {
        super(context);
        initLayout(context);
    }

    public CalendarQuestionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    /**
     * Returns whatever dialog the field holds at the moment, which may be null.
     */
    public Dialog getPickerDialog() {
        return pickerDialog;
    }
}
