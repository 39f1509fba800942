// Stands in for the date-time picker fork's com.aldatia.datetimepicker.widget.WheelPicker (the fork's
// module is missing from the checkout): one wheel of a SingleDateAndTimePicker, here an android
// NumberPicker. Its kind says which part of the date it sets; its values are rebuilt from the picker's
// options and bounds by updateValues().
package com.aldatia.datetimepicker.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.NumberPicker;

import com.aldatia.datetimepicker.SingleDateAndTimePicker;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@SuppressLint("ViewConstructor")
public class WheelPicker extends NumberPicker {
    /** Years shown around the current one when no min or max date bounds them. */
    private static final int YEAR_RANGE = 100;
    /** Days shown around today on the DAY wheel when no min or max date bounds them. */
    private static final int DAY_RANGE = 364;

    public enum Kind {
        YEAR,
        MONTH,
        DAY_OF_MONTH,
        /** Whole dates, one row per day around today ("Today", "Mon 3 Jun", ...). */
        DAY,
        HOUR,
        MINUTE,
        AM_PM
    }

    public final Kind kind;
    private final SingleDateAndTimePicker owner;
    /** One value per row: a year, month (0-11), day, day offset from today, hour, minute or Calendar.AM/PM. */
    private final List<Integer> values = new ArrayList<>();

    public WheelPicker(Context context, SingleDateAndTimePicker owner, Kind kind) {
        super(context);
        this.owner = owner;
        this.kind = kind;
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> owner.onWheelChanged(this));
    }

    /** Rebuilds the rows from the owner's options, keeping the selected value where it still exists. */
    public void updateValues() {
        Integer selected = this.values.isEmpty() ? null : this.values.get(getValue());
        Calendar now = this.owner.dateHelper.getCalendarOfDate(new Date());
        this.values.clear();
        switch (this.kind) {
            case YEAR: {
                int from = this.owner.minDate != null ? yearOf(this.owner.minDate) : now.get(Calendar.YEAR) - YEAR_RANGE;
                int to = this.owner.maxDate != null ? yearOf(this.owner.maxDate) : now.get(Calendar.YEAR) + YEAR_RANGE;
                for (int year = from; year <= to; year++) {
                    this.values.add(year);
                }
                break;
            }
            case MONTH:
                addRange(0, 11, 1);
                break;
            case DAY_OF_MONTH:
                addRange(1, this.owner.getDaysInSelectedMonth(), 1);
                break;
            case DAY: {
                int from = this.owner.minDate != null ? Math.max(-DAY_RANGE, daysFromToday(this.owner.minDate)) : -DAY_RANGE;
                int to = this.owner.maxDate != null ? Math.min(DAY_RANGE, daysFromToday(this.owner.maxDate)) : DAY_RANGE;
                addRange(from, Math.max(from, to), 1);
                break;
            }
            case HOUR:
                if (this.owner.isAmPm()) {
                    addRange(1, 12, 1);
                } else {
                    addRange(0, 23, 1);
                }
                break;
            case MINUTE:
                addRange(0, 59, Math.max(1, this.owner.getStepSizeMinutes()));
                break;
            case AM_PM:
                this.values.add(Calendar.AM);
                this.values.add(Calendar.PM);
                break;
        }
        String[] labels = new String[this.values.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = labelOf(this.values.get(i));
        }
        // NumberPicker checks the displayed values against the range, so clear them before resizing.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(selected == null ? 0 : nearestIndex(selected));
    }

    private void addRange(int from, int to, int step) {
        for (int value = from; value <= to; value += step) {
            this.values.add(value);
        }
    }

    private String labelOf(int value) {
        Locale locale = this.owner.getLocale();
        switch (this.kind) {
            case MONTH:
                if (this.owner.isDisplayMonthNumbers()) {
                    return String.format(locale, "%02d", value + 1);
                }
                return new DateFormatSymbols(locale).getMonths()[value];
            case DAY: {
                DateWithLabel todayText = this.owner.getTodayText();
                if (value == 0 && todayText != null) {
                    return todayText.label;
                }
                Calendar day = this.owner.dateHelper.getCalendarOfDate(new Date());
                day.add(Calendar.DAY_OF_MONTH, value);
                SimpleDateFormat formatter = this.owner.getDayFormatter();
                if (formatter == null) {
                    formatter = new SimpleDateFormat("EEE d MMM", locale);
                    formatter.setTimeZone(this.owner.dateHelper.getTimeZone());
                }
                return formatter.format(day.getTime());
            }
            case HOUR:
                return this.owner.isAmPm() ? String.valueOf(value) : String.format(locale, "%02d", value);
            case MINUTE:
                return String.format(locale, "%02d", value);
            case AM_PM:
                return new DateFormatSymbols(locale).getAmPmStrings()[value];
            default:
                return String.valueOf(value);
        }
    }

    /** The row showing date's part for this wheel, or the closest row. */
    public int findIndexOfDate(Date date) {
        Calendar calendar = this.owner.dateHelper.getCalendarOfDate(date);
        int value;
        switch (this.kind) {
            case YEAR:
                value = calendar.get(Calendar.YEAR);
                break;
            case MONTH:
                value = calendar.get(Calendar.MONTH);
                break;
            case DAY_OF_MONTH:
                value = calendar.get(Calendar.DAY_OF_MONTH);
                break;
            case DAY:
                value = daysFromToday(date);
                break;
            case HOUR:
                value = this.owner.isAmPm() ? (calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR))
                        : calendar.get(Calendar.HOUR_OF_DAY);
                break;
            case MINUTE:
                value = calendar.get(Calendar.MINUTE);
                break;
            default:
                value = calendar.get(Calendar.AM_PM);
        }
        return nearestIndex(value);
    }

    private int nearestIndex(int value) {
        int best = 0;
        for (int i = 1; i < this.values.size(); i++) {
            if (Math.abs(this.values.get(i) - value) < Math.abs(this.values.get(best) - value)) {
                best = i;
            }
        }
        return best;
    }

    /** Selects a row and tells the owner, as a scroll by the user would. */
    public void scrollTo(int index) {
        if (index != getValue()) {
            setValue(index);
            this.owner.onWheelChanged(this);
        }
    }

    /** Sets this wheel's part of the date on calendar. */
    public void applyTo(Calendar calendar) {
        int value = this.values.get(getValue());
        switch (this.kind) {
            case YEAR:
                calendar.set(Calendar.YEAR, value);
                break;
            case MONTH:
                calendar.set(Calendar.MONTH, value);
                break;
            case DAY_OF_MONTH:
                calendar.set(Calendar.DAY_OF_MONTH, Math.min(value, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
                break;
            case DAY: {
                Calendar day = this.owner.dateHelper.getCalendarOfDate(new Date());
                day.add(Calendar.DAY_OF_MONTH, value);
                calendar.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
                break;
            }
            case HOUR:
                if (this.owner.isAmPm()) {
                    calendar.set(Calendar.HOUR, value % 12);
                } else {
                    calendar.set(Calendar.HOUR_OF_DAY, value);
                }
                break;
            case MINUTE:
                calendar.set(Calendar.MINUTE, value);
                break;
            case AM_PM:
                calendar.set(Calendar.AM_PM, value);
                break;
        }
    }

    private int yearOf(Date date) {
        return this.owner.dateHelper.getCalendarOfDate(date).get(Calendar.YEAR);
    }

    /** Whole days from today to date's day in the owner's time zone; negative for past days. */
    private int daysFromToday(Date date) {
        Calendar today = this.owner.dateHelper.getCalendarOfDate(new Date());
        Calendar day = this.owner.dateHelper.getCalendarOfDate(date);
        for (Calendar calendar : new Calendar[]{today, day}) {
            calendar.set(Calendar.HOUR_OF_DAY, 12);
            calendar.set(Calendar.MINUTE, 0);
        }
        return (int) Math.round((day.getTimeInMillis() - today.getTimeInMillis()) / 86_400_000.0);
    }
}
