// Stands in for the common part of the date-time picker fork's dialog builders (DateRangePicker and SingleDatePicker
// of com.aldatia.datetimepicker, whose module is missing from the checkout): the settings both share, show(), and
// the labels and wheels (SingleDateAndTimePicker, plus a seconds wheel when asked) a picker dialog is made of.
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.aldatia.datetimepicker.SingleDateAndTimePicker;
import com.aldatia.datetimepicker.widget.WheelPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class CalendarPickerDialog {
    public static final class ItemConfig {
        /** Formats the rows of the day wheel; null keeps the wheel's own format. */
        public SimpleDateFormat formatter;
    }

    public final Context context;
    /** True shows the picker in a bottom sheet, false in a dialog in the middle of the screen. */
    public final boolean bottomSheet;
    public final ItemConfig itemConfig = new ItemConfig();
    public final OverlayStyle overlayStyle = new OverlayStyle();
    /** False hides the lines around the selected row of every wheel. */
    public boolean showDividers = true;
    public int minuteInterval = 1;
    public String titleText;
    /** Shown above the title, when set. */
    public View headerView;
    /** Runs after OK, once the listener has the chosen dates. */
    public Runnable onConfirm;
    /** Runs when the dialog is cancelled, by its cancel button or (when cancelable) back or a tap outside. */
    public Runnable onCancel;
    public boolean cancelable = true;
    /** Colour of the labels and the selected rows; null keeps the theme's. */
    public Integer textColor;
    /** Colour behind the dialog's content; null keeps the theme's. */
    public Integer backgroundColor;

    protected CalendarPickerDialog(Context context, boolean bottomSheet) {
        this.context = context;
        this.bottomSheet = bottomSheet;
    }

    /** Opens the picker; its OK hands the chosen dates to the listener. */
    public abstract void show();

    /** Adds a line of text in textColor; nothing for a null text. */
    protected final void addLabel(LinearLayout content, String text) {
        if (text == null) {
            return;
        }
        TextView label = new TextView(this.context);
        label.setText(text);
        if (this.textColor != null) {
            label.setTextColor(this.textColor);
        }
        content.addView(label);
    }

    /**
     * Wheels for one date, opened at date (now when null) within min and max (either may be null), showing
     * the parts whose flag is set (week: the wheel of whole dates with their weekday), styled from the shared
     * settings.
     */
    protected final DateWheels createWheels(Date date, Date min, Date max, boolean year, boolean month, boolean day,
            boolean week, boolean hour, boolean minute, boolean second, boolean amPm) {
        DateWheels wheels = new DateWheels(this.context, date != null ? date : new Date(), second);
        SingleDateAndTimePicker picker = wheels.picker;
        picker.setDisplayYears(year);
        picker.setDisplayMonths(month);
        picker.setDisplayDaysOfMonth(day);
        picker.setDisplayDays(week);
        picker.setDisplayHours(hour);
        picker.setDisplayMinutes(minute);
        picker.setIsAmPm(amPm);
        picker.setStepSizeMinutes(this.minuteInterval);
        picker.setMinDate(min);
        picker.setMaxDate(max);
        picker.setDefaultDate(date);
        if (this.itemConfig.formatter != null) {
            picker.setDayFormatter(this.itemConfig.formatter);
        }
        if (this.textColor != null) {
            picker.setSelectedTextColor(this.textColor);
            if (wheels.seconds != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheels.seconds.setTextColor(this.textColor);
            }
        }
        if (!this.showDividers && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            for (WheelPicker wheel : picker.pickers) {
                wheel.setSelectionDividerHeight(0);
            }
            if (wheels.seconds != null) {
                wheels.seconds.setSelectionDividerHeight(0);
            }
        }
        return wheels;
    }

    /** A SingleDateAndTimePicker and, when seconds are shown, a wheel for the seconds beside it. */
    protected static final class DateWheels {
        public final LinearLayout row;
        public final SingleDateAndTimePicker picker;
        /** Null when seconds are hidden: the chosen date then has 0 seconds. */
        public final NumberPicker seconds;

        DateWheels(Context context, Date date, boolean showSeconds) {
            this.row = new LinearLayout(context);
            this.row.setGravity(Gravity.CENTER);
            this.picker = new SingleDateAndTimePicker(context);
            this.row.addView(this.picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            if (showSeconds) {
                this.seconds = new NumberPicker(context);
                this.seconds.setMinValue(0);
                this.seconds.setMaxValue(59);
                this.seconds.setFormatter(value -> String.format(Locale.getDefault(), "%02d", value));
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                this.seconds.setValue(calendar.get(Calendar.SECOND));
                this.row.addView(this.seconds);
            } else {
                this.seconds = null;
            }
        }

        /** Sets the wrap-around of every wheel. */
        public void setCyclic(boolean cyclic) {
            for (WheelPicker wheel : this.picker.pickers) {
                wheel.setWrapSelectorWheel(cyclic);
            }
            if (this.seconds != null) {
                this.seconds.setWrapSelectorWheel(cyclic);
            }
        }

        public Date getDate() {
            Date date = this.picker.getDate();
            if (this.seconds == null) {
                return date;
            }
            Calendar calendar = this.picker.dateHelper.getCalendarOfDate(date);
            calendar.set(Calendar.SECOND, this.seconds.getValue());
            return calendar.getTime();
        }
    }
}
