// Stands in for the date-time picker fork's com.aldatia.datetimepicker.DateHelper (the fork's module is
// missing from the checkout): calendars in the picker's time zone, cut to the minute, so that dates are
// compared as the wheels show them.
package com.aldatia.datetimepicker;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateHelper {
    private TimeZone timeZone = TimeZone.getDefault();

    public TimeZone getTimeZone() {
        return this.timeZone;
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public Calendar getCalendarOfDate(Date date) {
        Calendar calendar = Calendar.getInstance(this.timeZone);
        calendar.setTime(date);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
