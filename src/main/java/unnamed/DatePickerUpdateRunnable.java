package unnamed;

import com.aldatia.datetimepicker.SingleDateAndTimePicker;
import com.aldatia.datetimepicker.widget.WheelPicker;

import java.util.ArrayList;
import java.util.Date;

public final class DatePickerUpdateRunnable implements Runnable {

    public final SingleDateAndTimePicker picker;

    @Override
    public final void run() {
        // Does nothing while picker.b is null.
        if (picker.b != null) {
            Date value = picker.getDate();
            // Snap every wheel back when the selection passes the limit date
            if (picker.a_4.a(value).after(picker.a_4.a(picker.b))) {
                for (WheelPicker wheelPicker : (ArrayList<WheelPicker>) picker.a_6) {
                    wheelPicker.q(wheelPicker.g(picker.b));
                }
            }
        }
    }

    public DatePickerUpdateRunnable(SingleDateAndTimePicker picker) {
        this.picker = picker;
    }
}
