// Stands in for the date-time picker fork's single-date picker dialog (com.aldatia.datetimepicker, whose module
// is missing from the checkout): one SingleDateAndTimePicker between two labels; OK hands its date to the
// listener.
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.Date;

public final class SingleDatePicker extends CalendarPickerDialog {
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

    @Override
    protected void addContent(LinearLayout content) {
        addLabel(content, this.dateLabel);
        this.wheels = createWheels(this.selectedDate, this.minDate, this.maxDate, this.showYear, this.showMonth, this.showDay,
                false, this.showHour, this.showMinute, this.showSeconds, false);
        this.wheels.setCyclic(this.cyclic);
        content.addView(this.wheels.row);
        addLabel(content, this.extraLabel);
    }

    @Override
    protected void confirm() {
        if (this.listener != null) {
            this.listener.onDateSelected(this.wheels.getDate());
        }
    }
}
