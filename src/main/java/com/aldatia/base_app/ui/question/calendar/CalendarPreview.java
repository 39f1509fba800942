/*
 * Shows one date and time value inside a framed square tile, as either a placeholder icon or three
 * stacked lines of text. The state codes are 1 for a date, 2 for a time and 3 for both. showIcon
 * picks the icon for the state and hides the text. setDateTime formats the Calendar into the three
 * lines with formatters shared by every instance, and hides the icon. The setters for icon and
 * font size adjust views that initViews has already built, so they only work after construction.
 */
package com.aldatia.base_app.ui.question.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.aldatia.base_app.R;
import com.aldatia.base_app.server_comm.UserManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Layout that displays the preview of datetime data using icons and text.
 * <br>
 * Handles three states: date, time, datetime
 */
public class CalendarPreview extends FrameLayout {

    /**
     * These formatters are static and shared by every preview, and the static initializer creates
     * them once, when the class is first loaded.
     */
    public static final SimpleDateFormat timeFormat;
    public static final SimpleDateFormat dateFormat;
    public static final SimpleDateFormat monthFormat;
    public static final SimpleDateFormat dayFormat;
    public static final SimpleDateFormat yearFormat;
    public static final SimpleDateFormat amPmFormat;

    public ImageView iconView;
    public LinearLayout container;
    public TextView topText;
    public TextView middleText;
    public TextView bottomText;

    static {
        // The locale is read only at class load, so a language change made later does not reach
        // these formatters.
        Locale locale = UserManager.Companion.getInstance().getLanguage().getLocale();
        // hh is a 12-hour clock with no marker; amPmFormat supplies the marker on a separate line.
        // 14:05 gives "02:05" on one line and the locale's PM marker on the next.
        timeFormat = new SimpleDateFormat("hh:mm", locale);
        dateFormat = new SimpleDateFormat("MMM dd, yyyy", locale);
        monthFormat = new SimpleDateFormat("MMMM", locale);
        dayFormat = new SimpleDateFormat("dd", locale);
        yearFormat = new SimpleDateFormat("yyyy", locale);
        amPmFormat = new SimpleDateFormat("a", locale);
    }

    public CalendarPreview(Context context) {
        super(context);

        initViews(context);
    }

    public CalendarPreview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
    }

    /**
     * Called by both constructors. It builds the icon and a vertical stack of three text lines,
     * all centred in the frame.
     */
    public final void initViews(Context context) {
        int previewIconSize = getResources().getDimensionPixelSize(R.dimen.media_preview_icon_size);
        int spacing_xs = getResources().getDimensionPixelSize(R.dimen.size_x_small);

        iconView = new ImageView(context);
        iconView.setId(R.id.question_calendar_datetime_image_view);
        iconView.setContentDescription(context.getString(R.string.survey_image_thumbnail_content_description));
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // This size is only the default; setMediaSizeInPx changes these same layout params later.
        FrameLayout.LayoutParams iconLp = new LayoutParams(previewIconSize, previewIconSize);
        iconLp.gravity = Gravity.CENTER;

        topText = new TextView(context);
        topText.setId(R.id.question_calendar_datetime_top_text_view);
        // The color and size set after setTextAppearance override the values that come from the
        // style.
        topText.setTextAppearance(context, R.style.TextAppearance_Body_1);
        topText.setTextColor(ContextCompat.getColor(context, R.color.black_1));
        topText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_small));
        topText.setGravity(Gravity.CENTER);
        topText.setPaddingRelative(0, spacing_xs, 0, spacing_xs);

        middleText = new TextView(context);
        middleText.setId(R.id.question_calendar_datetime_middle_text_view);
        middleText.setTextAppearance(context, R.style.TextAppearance_Body_1);
        middleText.setTextColor(ContextCompat.getColor(context, R.color.black_1));
        middleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_xx_large));
        middleText.setGravity(Gravity.CENTER);
        middleText.setPaddingRelative(0, spacing_xs, 0, spacing_xs);
        // 0.2 em of extra tracking widens the large middle line, which holds the time or the day
        // number.
        middleText.setLetterSpacing(0.2f);

        bottomText = new TextView(context);
        bottomText.setId(R.id.question_calendar_datetime_bottom_text_view);
        bottomText.setTextAppearance(context, R.style.TextAppearance_Body_1);
        bottomText.setTextColor(ContextCompat.getColor(context, R.color.black_1));
        bottomText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_small));
        bottomText.setGravity(Gravity.CENTER);
        bottomText.setPaddingRelative(0, spacing_xs, 0, spacing_xs);

        container = new LinearLayout(context);
        container.setId(R.id.question_calendar_datetime_layout);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);
        container.addView(topText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        container.addView(middleText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        container.addView(bottomText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        FrameLayout.LayoutParams containerLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        containerLp.gravity = Gravity.CENTER;

        // The container is added before the icon, so in this FrameLayout the icon is drawn on top.
        // Only one of the two is ever visible after showIcon or setDateTime.
        addView(container, containerLp);
        addView(iconView, iconLp);
    }

    /**
     * For a state other than 1, 2 or 3 the image is left as it was, but the text is still hidden
     * and the icon shown.
     */
    public final void showIcon(int state) {
        switch (state) {
            case 3: // date and time
                iconView.setImageResource(R.drawable.ic_datetime);
                break;
            case 2: // time
                iconView.setImageResource(R.drawable.ic_time);
                break;
            case 1: // date
                iconView.setImageResource(R.drawable.ic_date);
                break;
        }

        container.setVisibility(GONE);
        iconView.setVisibility(VISIBLE);
    }

    /**
     * A date of March 5, 2024 in state 1 shows the month name, then "05", then "2024". In state 3
     * the same value shows "Mar 05, 2024", the 12-hour time and the AM/PM marker.
     */
    public final void setDateTime(int state, Calendar dateTime) {
        switch (state) {
            case 3: // date and time

                topText.setVisibility(VISIBLE);
                topText.setText(dateFormat.format(dateTime.getTime()));
                middleText.setText(timeFormat.format(dateTime.getTime()));
                bottomText.setText(amPmFormat.format(dateTime.getTime()));

                break;

            case 2: // time

                // INVISIBLE keeps the top line's height, so the time stays at the same height as
                // in the other states; its text is also cleared.
                topText.setVisibility(INVISIBLE);
                topText.setText("");
                middleText.setText(timeFormat.format(dateTime.getTime()));
                bottomText.setText(amPmFormat.format(dateTime.getTime()));

                break;

            case 1: // date

                topText.setVisibility(VISIBLE);
                topText.setText(monthFormat.format(dateTime.getTime()));
                middleText.setText(dayFormat.format(dateTime.getTime()));
                bottomText.setText(yearFormat.format(dateTime.getTime()));

                break;
        }

        // An unknown state leaves the text unchanged but still reveals the container.
        iconView.setVisibility(GONE);
        container.setVisibility(VISIBLE);
    }

    /**
     * Changes the existing layout params in place, so iconView must already be added, which
     * initViews does. The new size applies at the next layout pass.
     */
    public void setMediaSizeInPx(int sizeInPx) {
        iconView.getLayoutParams().width = sizeInPx;
        iconView.getLayoutParams().height = sizeInPx;
    }

    /**
     * Applies to the top and bottom lines only; the middle line has its own size set by
     * setLargeFontSizeInPx.
     */
    public void setSmallFontSizeInPx(int sizeInPx) {
        topText.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeInPx);
        bottomText.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeInPx);
    }

    public void setLargeFontSizeInPx(int sizeInPx) {
        middleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeInPx);
    }
}
