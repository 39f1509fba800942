// Stands in for the date-time picker fork's range picker builder (com.aldatia.datetimepicker, whose module is
// missing from the checkout): the settings of a from/to pick; show() opens them in the fork's two-tab sheet
// (PickerHolder: the from picker on tab 0, the to picker on tab 1), whose OK hands both dates to the listener.
// The sheet shows no seconds wheel, no subtitle or range label, and one lower (startMin) and one upper (endMax)
// bound for both pickers; startMax, endMin and the dialog-only settings have no place in it.
package unnamed;

import android.content.Context;

import java.util.Date;

public final class DateRangePicker extends CalendarPickerDialog {
    /** The sheet's listener: the sheet reads the period's owner from it on OK. */
    public interface Listener extends PickerHolder.SelectionListener {
    }

    public Listener listener;
    public Date startMin;
    public Date startMax;
    public Date endMin;
    public Date endMax;
    public String rangeLabel;
    public String fromLabel;
    public String toLabel;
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

    public DateRangePicker(Context context, boolean bottomSheet) {
        super(context, bottomSheet);
    }

    @Override
    public void show() {
        PickerHolder sheet = new PickerHolder(this.context, this.bottomSheet);
        sheet.listener = this.listener;
        sheet.title = this.titleText;
        sheet.tabText0 = this.fromLabel;
        sheet.tabText1 = this.toLabel;
        sheet.startDate = this.startDate;
        sheet.endDate = this.endDate;
        sheet.minDate = this.startMin;
        sheet.maxDate = this.endMax;
        // The sheet's step of the minute wheels.
        sheet.visibleRows = this.minuteInterval;
        sheet.dateFormat = this.itemConfig.formatter;
        // The sheet's change listener (DatePickerListener) keeps the to picker from going before the from date.
        sheet.hasChangeListener = this.linkRangeEnd;
        sheet.showYears = this.showYearFrom;
        sheet.showMonths = this.showMonthFrom;
        sheet.showDaysOfMonth = this.showDayFrom;
        sheet.showDays = this.showWeekFrom;
        sheet.showHours = this.showHourFrom;
        sheet.showMinutes = this.showMinuteFrom;
        sheet.showAmPm = this.showAmPmFrom;
        sheet.showYearsTab1 = this.showYearTo;
        sheet.showMonthsTab1 = this.showMonthTo;
        sheet.showDaysOfMonthTab1 = this.showDayTo;
        sheet.showDaysTab1 = this.showWeekTo;
        sheet.showHoursTab1 = this.showHourTo;
        sheet.showMinutesTab1 = this.showMinuteTo;
        sheet.showAmPmTab1 = this.showAmPmTo;
        // The sheet's main colour is that of the selected rows, tabs and OK; its textColor fills the background.
        if (this.textColor != null) {
            sheet.selectedColor = this.textColor;
        }
        if (this.backgroundColor != null) {
            sheet.textColor = this.backgroundColor;
        }
        sheet.reset();
    }
}
