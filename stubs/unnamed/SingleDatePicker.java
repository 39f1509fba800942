// Stands in for the date-time picker fork's single-date picker dialog (com.aldatia.datetimepicker, whose module
// is missing from the checkout): one SingleDateAndTimePicker between two labels; OK hands its date to the
// listener, cancel runs onCancel.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Date;

public final class SingleDatePicker extends CalendarPickerDialog {
    /** Padding around the dialog's content, in dp. */
    private static final int PADDING_DP = 16;

    public interface Listener {
        /** Called on OK with the date the wheels show. */
        default void onDateSelected(Date date) {
        }
    }

    public Listener listener;
    public Date minDate;
    public Date maxDate;
    /** Shown above the wheels. */
    public String dateLabel;
    /** Shown below the wheels. */
    public String extraLabel;
    public Date selectedDate;
    public boolean showHour;
    public boolean showMonth;
    public boolean showYear;
    public boolean showDay;
    public boolean showMinute;
    public boolean showSeconds;
    /** False stops the wheels from wrapping around from their last row to their first. */
    public boolean cyclic = true;

    private DateWheels wheels;

    public SingleDatePicker(Context context, boolean bottomSheet) {
        super(context, bottomSheet);
    }

    /** Opens a bottom sheet (or a plain dialog) with the title, the wheels and cancel / OK buttons. */
    @Override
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

    private void addContent(LinearLayout content) {
        addLabel(content, this.dateLabel);
        this.wheels = createWheels(this.selectedDate, this.minDate, this.maxDate, this.showYear, this.showMonth, this.showDay,
                false, this.showHour, this.showMinute, this.showSeconds, false);
        this.wheels.setCyclic(this.cyclic);
        content.addView(this.wheels.row);
        addLabel(content, this.extraLabel);
    }

    private void confirm() {
        if (this.listener != null) {
            this.listener.onDateSelected(this.wheels.getDate());
        }
    }
}
