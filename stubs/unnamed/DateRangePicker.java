// Stands in for the date-time picker fork's range picker dialog (com.aldatia.datetimepicker, whose module is
// missing from the checkout): a from and a to SingleDateAndTimePicker under their labels, each with its own
// display flags and bounds; OK hands both dates to the listener.
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.Date;

public final class DateRangePicker extends CalendarPickerDialog {
    public interface Listener {
        /** Called on OK with the dates of the from and the to wheels. */
        default void onDateRangeSelected(Date start, Date end) {
        }
    }

    public Listener listener;
    public Date startMin;
    public Date startMax;
    public Date endMin;
    public Date endMax;
    /** Shown above both pickers. */
    public String rangeLabel;
    public String fromLabel;
    public String toLabel;
    /** Shown below the title. */
    public String subtitleText;
    public boolean showAmPmFrom;
    public boolean showHourFrom;
    public boolean showMinuteFrom;
    public boolean showDayFrom;
    public boolean showWeekFrom;
    public boolean showMonthFrom;
    public boolean showYearFrom;
    public boolean showSecondFrom;
    public boolean showAmPmTo;
    public boolean showHourTo;
    public boolean showMinuteTo;
    public boolean showDayTo;
    public boolean showWeekTo;
    public boolean showMonthTo;
    public boolean showYearTo;
    public boolean showSecondTo;
    public Date startDate;
    public Date endDate;
    /** True keeps the to picker from going before the date the from picker shows. */
    public boolean linkRangeEnd;

    private DateWheels fromWheels;
    private DateWheels toWheels;

    public DateRangePicker(Context context, boolean bottomSheet) {
        super(context, bottomSheet);
    }

    @Override
    protected void addContent(LinearLayout content) {
        addLabel(content, this.subtitleText);
        addLabel(content, this.rangeLabel);
        addLabel(content, this.fromLabel);
        this.fromWheels = createWheels(this.startDate, this.startMin, this.startMax, this.showYearFrom, this.showMonthFrom,
                this.showDayFrom, this.showWeekFrom, this.showHourFrom, this.showMinuteFrom, this.showSecondFrom, this.showAmPmFrom);
        content.addView(this.fromWheels.row);
        addLabel(content, this.toLabel);
        this.toWheels = createWheels(this.endDate, this.endMin, this.endMax, this.showYearTo, this.showMonthTo,
                this.showDayTo, this.showWeekTo, this.showHourTo, this.showMinuteTo, this.showSecondTo, this.showAmPmTo);
        content.addView(this.toWheels.row);
        if (this.linkRangeEnd) {
            linkEnd(this.fromWheels.getDate());
            this.fromWheels.picker.listeners.add(this::linkEnd);
        }
    }

    /** Moves the to picker's lower bound to start, or keeps endMin when that is later. */
    private void linkEnd(Date start) {
        this.toWheels.picker.setMinDate(this.endMin != null && this.endMin.after(start) ? this.endMin : start);
    }

    @Override
    protected void confirm() {
        if (this.listener != null) {
            this.listener.onDateRangeSelected(this.fromWheels.getDate(), this.toWheels.getDate());
        }
    }
}
