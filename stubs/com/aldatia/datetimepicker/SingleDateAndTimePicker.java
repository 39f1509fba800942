// Stands in for the date-time picker fork's com.aldatia.datetimepicker.SingleDateAndTimePicker (the fork's
// module is missing from the checkout): a row of wheels (widget.WheelPicker, android NumberPickers) for
// the parts of a date the display flags select. A change is reported to the listeners; a date before the
// min date (or before now, with mustBeOnFuture) is moved back to it, and one after the max date is moved
// back by unnamed/DatePickerUpdateRunnable.
package com.aldatia.datetimepicker;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.aldatia.datetimepicker.widget.DateWithLabel;
import com.aldatia.datetimepicker.widget.WheelPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.DatePickerUpdateRunnable;

public class SingleDateAndTimePicker extends LinearLayout {
    /** Lets a scroll settle before the selection is moved back inside the bounds. */
    private static final long DELAY_BEFORE_CHECK_PAST = 200L;
    /** Height of one wheel row, in multiples of the row text size. */
    private static final float ROW_HEIGHT_IN_TEXT_SIZES = 2.5f;

    public interface OnDateChangedListener {
        void onDateChanged(Date date);
    }

    public final DateHelper dateHelper = new DateHelper();
    /** The wheels shown, in the order they set the date: year, month, day of month, day, hour, minute, AM/PM. */
    public final ArrayList<WheelPicker> pickers = new ArrayList<>();
    public final List<OnDateChangedListener> listeners = new ArrayList<>();
    public Date minDate;
    public Date maxDate;

    private Date defaultDate = new Date();
    private boolean displayYears;
    private boolean displayMonths;
    private boolean displayMonthNumbers;
    private boolean displayDaysOfMonth;
    private boolean displayDays = true;
    private boolean displayHours = true;
    private boolean displayMinutes = true;
    private boolean isAmPm;
    private boolean mustBeOnFuture;
    private boolean curved;
    private int visibleItemCount = 3;
    private int stepSizeMinutes = 1;
    private Integer selectedTextColor;
    private SimpleDateFormat dayFormatter;
    private Locale customLocale;
    private DateWithLabel todayText;

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        rebuildPickers();
    }

    /** Recreates the wheels for the display flags, keeping the selected date. */
    private void rebuildPickers() {
        Date selected = this.pickers.isEmpty() ? this.defaultDate : getDate();
        removeAllViews();
        this.pickers.clear();
        addPicker(this.displayYears, WheelPicker.Kind.YEAR);
        addPicker(this.displayMonths, WheelPicker.Kind.MONTH);
        addPicker(this.displayDaysOfMonth, WheelPicker.Kind.DAY_OF_MONTH);
        addPicker(this.displayDays, WheelPicker.Kind.DAY);
        addPicker(this.displayHours, WheelPicker.Kind.HOUR);
        addPicker(this.displayMinutes, WheelPicker.Kind.MINUTE);
        addPicker(this.displayHours && this.isAmPm, WheelPicker.Kind.AM_PM);
        for (WheelPicker picker : this.pickers) {
            picker.updateValues();
        }
        showDate(selected);
    }

    private void addPicker(boolean shown, WheelPicker.Kind kind) {
        if (!shown) {
            return;
        }
        WheelPicker picker = new WheelPicker(getContext(), this, kind);
        this.pickers.add(picker);
        addView(picker, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        applyStyle(picker);
    }

    private void applyStyle(WheelPicker picker) {
        picker.setVerticalFadingEdgeEnabled(this.curved);
        if (this.selectedTextColor != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(this.selectedTextColor);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setMinimumHeight((int) (this.visibleItemCount * picker.getTextSize() * ROW_HEIGHT_IN_TEXT_SIZES));
        }
    }

    private void restylePickers() {
        for (WheelPicker picker : this.pickers) {
            applyStyle(picker);
        }
    }

    private void showDate(Date date) {
        // Year and month first: the day-of-month wheel's length depends on them.
        for (WheelPicker picker : this.pickers) {
            picker.setValue(picker.findIndexOfDate(date));
            if (picker.kind == WheelPicker.Kind.MONTH) {
                refreshDaysOfMonth();
            }
        }
    }

    /** The date the wheels show; parts without a wheel come from the default date. */
    public Date getDate() {
        Calendar calendar = this.dateHelper.getCalendarOfDate(this.defaultDate);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        boolean daySet = false;
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (WheelPicker picker : this.pickers) {
            picker.applyTo(calendar);
            daySet |= picker.kind == WheelPicker.Kind.DAY_OF_MONTH || picker.kind == WheelPicker.Kind.DAY;
        }
        if (!daySet) {
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(dayOfMonth, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        return calendar.getTime();
    }

    /** Days in the month the year and month wheels select (the default date's month without them). */
    public int getDaysInSelectedMonth() {
        Calendar calendar = this.dateHelper.getCalendarOfDate(this.defaultDate);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (WheelPicker picker : this.pickers) {
            if (picker.kind == WheelPicker.Kind.YEAR || picker.kind == WheelPicker.Kind.MONTH) {
                picker.applyTo(calendar);
            }
        }
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void refreshDaysOfMonth() {
        for (WheelPicker picker : this.pickers) {
            if (picker.kind == WheelPicker.Kind.DAY_OF_MONTH) {
                picker.updateValues();
            }
        }
    }

    /** Called by a wheel after its selection changed. */
    public void onWheelChanged(WheelPicker wheel) {
        if (wheel.kind == WheelPicker.Kind.YEAR || wheel.kind == WheelPicker.Kind.MONTH) {
            refreshDaysOfMonth();
        }
        postDelayed(this::checkBeforeMinDate, DELAY_BEFORE_CHECK_PAST);
        postDelayed(new DatePickerUpdateRunnable(this), DELAY_BEFORE_CHECK_PAST);
        Date date = getDate();
        for (OnDateChangedListener listener : new ArrayList<>(this.listeners)) {
            listener.onDateChanged(date);
        }
    }

    /** Moves every wheel to the lower bound when the selection is before it. */
    private void checkBeforeMinDate() {
        Date lowerBound = this.minDate;
        if (this.mustBeOnFuture) {
            Date now = new Date();
            if (lowerBound == null || lowerBound.before(now)) {
                lowerBound = now;
            }
        }
        if (lowerBound != null
                && this.dateHelper.getCalendarOfDate(getDate()).before(this.dateHelper.getCalendarOfDate(lowerBound))) {
            for (WheelPicker picker : this.pickers) {
                picker.scrollTo(picker.findIndexOfDate(lowerBound));
            }
        }
    }

    /** Rebuilds one wheel's rows, e.g. after the bounds changed. */
    public void refreshPicker(WheelPicker picker) {
        picker.updateValues();
    }

    private void refreshPickers() {
        for (WheelPicker picker : this.pickers) {
            picker.updateValues();
        }
    }

    public void selectDate(Calendar calendar) {
        showDate(calendar.getTime());
    }

    public void setDefaultDate(Date date) {
        if (date != null) {
            this.defaultDate = date;
            showDate(date);
        }
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
        refreshPickers();
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
        refreshPickers();
    }

    public void setMustBeOnFuture(boolean mustBeOnFuture) {
        this.mustBeOnFuture = mustBeOnFuture;
    }

    public void setTimeZone(TimeZone timeZone) {
        Date selected = getDate();
        this.dateHelper.setTimeZone(timeZone);
        refreshPickers();
        showDate(selected);
    }

    public void setDisplayYears(boolean displayYears) {
        this.displayYears = displayYears;
        rebuildPickers();
    }

    public void setDisplayMonths(boolean displayMonths) {
        this.displayMonths = displayMonths;
        rebuildPickers();
    }

    public void setDisplayMonthNumbers(boolean displayMonthNumbers) {
        this.displayMonthNumbers = displayMonthNumbers;
        refreshPickers();
    }

    public void setDisplayDaysOfMonth(boolean displayDaysOfMonth) {
        this.displayDaysOfMonth = displayDaysOfMonth;
        rebuildPickers();
    }

    public void setDisplayDays(boolean displayDays) {
        this.displayDays = displayDays;
        rebuildPickers();
    }

    public void setDisplayHours(boolean displayHours) {
        this.displayHours = displayHours;
        rebuildPickers();
    }

    public void setDisplayMinutes(boolean displayMinutes) {
        this.displayMinutes = displayMinutes;
        rebuildPickers();
    }

    public void setIsAmPm(boolean isAmPm) {
        this.isAmPm = isAmPm;
        rebuildPickers();
    }

    public void setStepSizeMinutes(int stepSizeMinutes) {
        this.stepSizeMinutes = stepSizeMinutes;
        refreshPickers();
    }

    public void setDayFormatter(SimpleDateFormat dayFormatter) {
        this.dayFormatter = dayFormatter;
        refreshPickers();
    }

    public void setCustomLocale(Locale locale) {
        this.customLocale = locale;
        refreshPickers();
    }

    public void setTodayText(DateWithLabel todayText) {
        this.todayText = todayText;
        refreshPickers();
    }

    /** Fades the wheels towards their top and bottom edges, like the rows of a turning cylinder. */
    public void setCurved(boolean curved) {
        this.curved = curved;
        restylePickers();
    }

    /** Makes each wheel tall enough for that many rows (a NumberPicker still draws three). */
    public void setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount;
        restylePickers();
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        restylePickers();
    }

    public boolean isAmPm() {
        return this.isAmPm;
    }

    public boolean isDisplayMonthNumbers() {
        return this.displayMonthNumbers;
    }

    public int getStepSizeMinutes() {
        return this.stepSizeMinutes;
    }

    public SimpleDateFormat getDayFormatter() {
        return this.dayFormatter;
    }

    public DateWithLabel getTodayText() {
        return this.todayText;
    }

    public Locale getLocale() {
        return this.customLocale != null ? this.customLocale : Locale.getDefault();
    }
}
