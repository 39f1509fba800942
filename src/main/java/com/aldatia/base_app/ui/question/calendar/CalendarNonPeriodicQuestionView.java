package com.aldatia.base_app.ui.question.calendar;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.question.CalendarQuestion;

/**
 * Shows a single date, time or date and time as one preview: the calendar question without a
 * period. The preview is created in buildContentLayout, which the superclass constructor calls,
 * so the field has no initializer.
 */
public class CalendarNonPeriodicQuestionView extends CalendarQuestionView {
    public CalendarPreview preview;

    @Override
    public final LinearLayout buildContentLayout(Context context) {
        int previewSize = getResources().getDimensionPixelSize(R.dimen.media_preview_background_size);

        preview = new CalendarPreview(context);
        preview.setBackground(ContextCompat.getDrawable(context, R.drawable.question_media_preview_background_with_small_border));

        LinearLayout contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.HORIZONTAL);
        contentLayout.setGravity(Gravity.CENTER);
        contentLayout.addView(preview, new LinearLayout.LayoutParams(previewSize, previewSize));
        return contentLayout;
    }

    @Override
    public final void setState(int state) {
        super.setState(state);
        preview.showIcon(state);
    }

    /**
     * Only the period's start is shown: a single value is stored as a period starting at it.
     */
    @Override
    public final void setPeriod(int state, CalendarQuestion.Period period) {
        super.setPeriod(state, period);
        preview.setDateTime(state, period.start);
    }

    public CalendarNonPeriodicQuestionView(Context context) {
        super(context);
    }
}
