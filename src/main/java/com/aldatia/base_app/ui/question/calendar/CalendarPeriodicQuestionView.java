/*
 * Builds the period form of the calendar question: a start tile and an end tile, each a
 * CalendarPreview under a caption, with a row of five dots between them. The base constructor
 * calls initLayout, which calls buildContentLayout, so the four fields are assigned before this
 * class's own constructor body runs. setState resets both tiles to their placeholder icon and
 * relabels the pick button for a period. setPeriod fills the start tile from period.start and the
 * end tile from period.end.
 */
package com.aldatia.base_app.ui.question.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.question.CalendarQuestion;

public class CalendarPeriodicQuestionView extends CalendarQuestionView {
    public TextView fromLabel;
    public CalendarPreview fromPreview;
    public TextView toLabel;
    public CalendarPreview toPreview;

    @Override
    public final LinearLayout buildContentLayout(Context context) {

        // previewSize sets the square size of each tile and also the width of its column, so the
        // MATCH_PARENT caption is exactly as wide as the tile under it.
        int previewSize = getResources().getDimensionPixelSize(R.dimen.media_preview_background_small_size);
        int previewIconSize = getResources().getDimensionPixelSize(R.dimen.media_preview_icon_small_size);

        // divider
        int spacing_tiny = getResources().getDimensionPixelSize(R.dimen.size_xx_small);

        // spacing_small is the gap between each caption and its tile; spacing_large pushes the
        // dots down from the top of the row.
        int spacing_small = getResources().getDimensionPixelSize(R.dimen.size_medium);
        int spacing_large = getResources().getDimensionPixelSize(R.dimen.size_semi_large);

        // Each tile gets the small icon and font sizes, which replace the defaults set in
        // CalendarPreview.initViews so that two tiles fit side by side.
        fromPreview = new CalendarPreview(context);
        fromPreview.setId(R.id.question_calendar_preview_from_view);
        fromPreview.setBackground(ContextCompat.getDrawable(context, R.drawable.question_media_preview_background_with_small_border));
        fromPreview.setMediaSizeInPx(previewIconSize);
        fromPreview.setSmallFontSizeInPx(getResources().getDimensionPixelSize(R.dimen.text_xx_small));
        fromPreview.setLargeFontSizeInPx(getResources().getDimensionPixelSize(R.dimen.text_x_large));

        toPreview = new CalendarPreview(context);
        toPreview.setId(R.id.question_calendar_preview_to_view);
        toPreview.setBackground(ContextCompat.getDrawable(context, R.drawable.question_media_preview_background_with_small_border));
        toPreview.setMediaSizeInPx(previewIconSize);
        toPreview.setSmallFontSizeInPx(getResources().getDimensionPixelSize(R.dimen.text_xx_small));
        toPreview.setLargeFontSizeInPx(getResources().getDimensionPixelSize(R.dimen.text_x_large));

        // The two captions differ only in their string and are otherwise styled the same way.
        fromLabel = new TextView(context);
        fromLabel.setTextColor(ContextCompat.getColor(context, R.color.black_1));
        fromLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_small));
        fromLabel.setText(R.string.from_label);
        fromLabel.setAllCaps(true);
        fromLabel.setGravity(Gravity.CENTER);
        fromLabel.setPaddingRelative(0, 0, 0, spacing_small);

        toLabel = new TextView(context);
        toLabel.setTextColor(ContextCompat.getColor(context, R.color.black_1));
        toLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_small));
        toLabel.setText(R.string.to_label);
        toLabel.setAllCaps(true);
        toLabel.setGravity(Gravity.CENTER);
        toLabel.setPaddingRelative(0, 0, 0, spacing_small);

        LinearLayout fromLayout = new LinearLayout(context);
        fromLayout.setOrientation(LinearLayout.VERTICAL);
        fromLayout.setGravity(Gravity.CENTER);
        fromLayout.addView(fromLabel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        fromLayout.addView(fromPreview, new LinearLayout.LayoutParams(previewSize, previewSize));

        LinearLayout toLayout = new LinearLayout(context);
        toLayout.setOrientation(LinearLayout.VERTICAL);
        toLayout.setGravity(Gravity.CENTER);
        toLayout.addView(toLabel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        toLayout.addView(toPreview, new LinearLayout.LayoutParams(previewSize, previewSize));


        // The divider is a horizontal row whose dots stay centred in the space left between the
        // two columns.
        LinearLayout dividerLine = new LinearLayout(context);
        dividerLine.setOrientation(LinearLayout.HORIZONTAL);
        dividerLine.setGravity(Gravity.CENTER);

        // One GradientDrawable is the background of all five dots, so any later change to it would
        // show on every dot at once.
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(Color.BLACK);
        shape.setSize(spacing_tiny, spacing_tiny);
        shape.setCornerRadius(spacing_tiny);

        // Each dot is a spacing_tiny square with spacing_tiny margin on each side, so the row is
        // 15 × spacing_tiny wide; at 4 px that is 60 px. Setting topMargin after setMargins
        // replaces the 0 top margin.
        for (int i = 0; i < 5; i++) {
            View dot = new View(context);
            dot.setBackground(shape);
            LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(spacing_tiny, spacing_tiny);
            dividerParams.setMargins(spacing_tiny, 0, spacing_tiny, 0);
            dividerParams.topMargin = spacing_large;
            dividerLine.addView(dot, dividerParams);
        }

        // Both end columns have a fixed previewSize width; the divider has width 0 and weight 1,
        // so it takes all the remaining width.
        LinearLayout contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.HORIZONTAL);
        contentLayout.setGravity(Gravity.CENTER);
        contentLayout.addView(fromLayout, new LinearLayout.LayoutParams(previewSize, LinearLayout.LayoutParams.WRAP_CONTENT));
        contentLayout.addView(dividerLine, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
        contentLayout.addView(toLayout, new LinearLayout.LayoutParams(previewSize, LinearLayout.LayoutParams.WRAP_CONTENT));

        return contentLayout;
    }

    /**
     * super.setState sets the generic datetime text on the button, so the period text has to be
     * set after it or it would be overwritten.
     */
    @Override
    public final void setState(int state) {
        super.setState(state);

        fromPreview.showIcon(state);
        toPreview.showIcon(state);

        pickButton.setText(R.string.survey_question_calendar_select_period);
    }

    /**
     * super.setPeriod switches the button to the change text and shows the delete button. start
     * and end are dereferenced in CalendarPreview.setDateTime, so a null in either one throws.
     */
    @Override
    public final void setPeriod(int state, CalendarQuestion.Period period) {
        super.setPeriod(state, period);
        fromPreview.setDateTime(state, period.start);
        toPreview.setDateTime(state, period.end);
    }

    /**
     * The fields have no initializers, so the values that buildContentLayout assigns during
     * super() are not reset after it returns.
     */
    public CalendarPeriodicQuestionView(Context context) {
        super(context);
    }

}
