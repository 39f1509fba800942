/*
 * A compact day cell inflated from a layout, showing one date with a session dot and a two-part
 * progress bar whose weights WeekSlipFragment sets. setAsOnlyVisibleOption must be called before
 * setDate and setDayEnabled, because both read the flag. The flag switches the cell to a full date
 * line, hides the day name and session dot, hides the progress bar when the cell is enabled, and
 * keeps setAsSelected from selecting. The date formats are built once, at class load, with the
 * user's language locale.
 */
package com.aldatia.base_app.activities.timeuse;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldatia.base_app.R;
import com.aldatia.base_app.server_comm.UserManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DaySlip extends LinearLayout {

    public TextView dateText;
    public TextView dayNameText;
    public LinearLayout dayLayout;

    public LinearLayout progressContainer;

    public View completedPortion;
    public View remainedPortion;

    public ImageView sessionIndicator;

    public Calendar date = Calendar.getInstance();

    public boolean onlyVisibleOption = false;

    public final static SimpleDateFormat dayNameFormat;
    public final static SimpleDateFormat dayNumberFormat;
    public final static SimpleDateFormat fullDateFormat;

    static {
        Locale locale = UserManager.Companion.getInstance().getLanguage().getLocale();
        dayNameFormat = new SimpleDateFormat("EEE", locale);
        dayNumberFormat = new SimpleDateFormat("dd", locale);
        fullDateFormat = new SimpleDateFormat("EEEE, MMM d", locale);
    }

    public DaySlip(Context context) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.time_use_day_slip, this, true);

        dayLayout = findViewById(R.id.day_slip_layout);
        dateText = findViewById(R.id.vd_tv_day_date);
        dayNameText = findViewById(R.id.vd_tv_day_name);

        progressContainer = findViewById(R.id.progressContainer);
        completedPortion = findViewById(R.id.completedPortion);
        remainedPortion = findViewById(R.id.remainedPortion);

        sessionIndicator =  findViewById(R.id.sessionIndicator);
    }

    public void setDate(Calendar date, boolean isDateInSession) {
        // The date is cloned so that a caller which reuses and advances its Calendar, as the week
        // loop does, cannot shift this slip's date.
        this.date = (Calendar) date.clone();

        if (onlyVisibleOption) {
            dateText.setText(fullDateFormat.format(this.date.getTime()));
            dayNameText.setVisibility(View.GONE);
        } else {
            dateText.setText(dayNumberFormat.format(this.date.getTime()));
            dayNameText.setText(dayNameFormat.format(this.date.getTime()));
            dayNameText.setVisibility(View.VISIBLE);
        }

        sessionIndicator.setVisibility(isDateInSession && !onlyVisibleOption ?
                View.VISIBLE : View.GONE);
    }

    public Calendar getDate() {
        return this.date;
    }

    public void setDayEnabled(Boolean enabled) {
        if (enabled) {
            dayNameText.setTypeface(dayNameText.getTypeface(), Typeface.BOLD);
            dateText.setTypeface(dateText.getTypeface(), Typeface.BOLD);

            progressContainer.setVisibility(onlyVisibleOption ? View.GONE : View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the bar's space, so disabled and enabled cells stay
            // aligned; the background is cleared as well.
            progressContainer.setVisibility(View.INVISIBLE);

            dayLayout.setBackground(null);
        }

        // The overridden setEnabled also dims a disabled cell to half opacity; a null argument
        // throws when it is unboxed.
        setEnabled(enabled);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Overriding here ties the alpha to every setEnabled call, not only to calls made through
        // setDayEnabled.
        this.setAlpha(enabled ? 1 : 0.5f);
    }

    public void setAsOnlyVisibleOption() {
        onlyVisibleOption = true;
    }

    public void setAsSelected() {
        // A full-date cell is never marked selected, so its look does not change.
        setSelected(!onlyVisibleOption);
    }

    public void setAsUnselected() {
        setSelected(false);
    }
}
