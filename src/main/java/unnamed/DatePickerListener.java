/*
 * When the date changes, the chosen date becomes picker1's minimum.
 */
package unnamed;

import com.aldatia.datetimepicker.SingleDateAndTimePicker;
import com.aldatia.datetimepicker.widget.WheelPicker;

import java.util.Date;

public final class DatePickerListener implements SingleDateAndTimePicker.OnDateChangedListener {
    @Override
    public final void onDateChanged(Date date) {
        holder.picker1.setMinDate(date);
        SingleDateAndTimePicker picker = holder.picker1;
        // Each wheel is refreshed so that it reflects the new lower bound.
        for (WheelPicker wheel : picker.pickers) {
            picker.refreshPicker(wheel);
        }
    }

    public DatePickerListener(PickerHolder holder) {
        this.holder = holder;
    }

    public final PickerHolder holder;
}
