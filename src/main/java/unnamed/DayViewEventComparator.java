/*
 * Orders DayViewEvent objects by the millisecond values of their start times and breaks ties on
 * end times.
 */
package unnamed;

import com.aldatia.base_app.activities.timeuse.DayViewEvent;

import java.util.Comparator;

/**
 * Orders events by start time, then by end time.
 */
public final class DayViewEventComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o2) {
        // Arguments that are not DayViewEvent throw ClassCastException here.
        DayViewEvent first = (DayViewEvent) o;
        DayViewEvent second = (DayViewEvent) o2;
        long firstStart = first.startTime.getTimeInMillis();
        long secondStart = second.startTime.getTimeInMillis();
        int endOrder = 0;
        int result;
        if (firstStart > secondStart) {
            result = 1;
        } else if (firstStart < secondStart) {
            result = -1;
        } else {
            result = 0;
        }
        // Example: two events with the same start that end at 10:00 and 11:00 give -1, and equal
        // starts and ends give 0. The explicit comparisons avoid the overflow that casting a long
        // difference to int could cause.
        if (result == 0) {
            long firstEnd = first.endTime.getTimeInMillis();
            long secondEnd = second.endTime.getTimeInMillis();
            if (firstEnd > secondEnd) {
                endOrder = 1;
            } else if (firstEnd < secondEnd) {
                endOrder = -1;
            }
            result = endOrder;
        }
        return result;
    }
}
