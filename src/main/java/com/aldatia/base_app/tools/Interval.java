package com.aldatia.base_app.tools;

import java.util.Calendar;

/**
 * Immutable class representing an interval. The interval class has a start and end timestamp
 * denoting the start and end of the interval, respectively.
 */
public class Interval {
    public final Calendar start;
    public final Calendar end;

    public Interval(long start, long end) {
        if(start > end) {
            throw new IllegalArgumentException("Start time should be smaller than or equal to end time." +
                    "Start: " + start + " End: " + end);
        }

        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(start);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(end);

        this.start = startCalendar;
        this.end = endCalendar;
    }

    public final long getStartTime() { return this.start.getTimeInMillis(); }

    public final long getEndTime() { return this.end.getTimeInMillis(); }
}
