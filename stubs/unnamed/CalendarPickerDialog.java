// Stands in for the common part of the date-time picker fork's dialogs (DateRangePicker and SingleDatePicker of
// com.aldatia.datetimepicker, whose module is missing from the checkout): the settings both share and show(),
// which opens a bottom sheet (or a plain dialog) holding a title, the subclass's wheels (SingleDateAndTimePicker,
// plus a seconds wheel when asked) and cancel / OK buttons. OK hands the chosen dates on, cancel runs onCancel.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.aldatia.datetimepicker.SingleDateAndTimePicker;
import com.aldatia.datetimepicker.widget.WheelPicker;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class CalendarPickerDialog {
    /** Padding around the dialog's content, in dp. */
    private static final int PADDING_DP = 16;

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

    /** Adds the wheels and their labels below the title. */
    protected abstract void addContent(LinearLayout content);

    /** Hands the dates the wheels show to the listener. */
    protected abstract void confirm();

    public void show() {
        LinearLayout content = new LinearLayout(this.context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (PADDING_DP * this.context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        if (this.backgroundColor != null) {
            content.setBackgroundColor(this.backgroundColor);
        }
        if (this.headerView != null) {
            content.addView(this.headerView);
        }
        addLabel(content, this.titleText);
        addContent(content);

        Dialog dialog;
        if (this.bottomSheet) {
            dialog = new BottomSheetDialog(this.context);
        } else {
            dialog = new Dialog(this.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        LinearLayout buttons = new LinearLayout(this.context);
        buttons.setGravity(Gravity.END);
        Button cancelButton = new Button(this.context, null, android.R.attr.borderlessButtonStyle);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setOnClickListener(v -> dialog.cancel());
        Button okButton = new Button(this.context, null, android.R.attr.borderlessButtonStyle);
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(v -> {
            confirm();
            if (this.onConfirm != null) {
                this.onConfirm.run();
            }
            dialog.dismiss();
        });
        buttons.addView(cancelButton);
        buttons.addView(okButton);
        content.addView(buttons);

        dialog.setContentView(content);
        dialog.setCancelable(this.cancelable);
        dialog.setOnCancelListener(d -> {
            if (this.onCancel != null) {
                this.onCancel.run();
            }
        });
        this.overlayStyle.applyTo(dialog.getWindow());
        dialog.show();
    }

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
