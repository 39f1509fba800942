/*
 * Runnable that keeps a date picker from going past its maximum date: when run, it compares the
 * selected date with maxDate and scrolls every wheel to the maximum if the selection is later.
 */
package unnamed;

import com.aldatia.datetimepicker.SingleDateAndTimePicker;
import com.aldatia.datetimepicker.widget.WheelPicker;

import java.util.Date;

public final class DatePickerUpdateRunnable implements Runnable {

    public final SingleDateAndTimePicker picker;

    @Override
    public final void run() {
        // Does nothing while picker.maxDate is null.
        if (picker.maxDate != null) {
            Date value = picker.getDate();
            // Snap every wheel back when the selection passes the limit date
            if (picker.dateHelper.getCalendarOfDate(value).after(picker.dateHelper.getCalendarOfDate(picker.maxDate))) {
                for (WheelPicker wheelPicker : picker.pickers) {
                    // Each wheel works out its own index for maxDate.
                    wheelPicker.scrollTo(wheelPicker.findIndexOfDate(picker.maxDate));
                }
            }
        }
    }

    public DatePickerUpdateRunnable(SingleDateAndTimePicker picker) {
        this.picker = picker;
    }
}
