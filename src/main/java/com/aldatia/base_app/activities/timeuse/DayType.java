package com.aldatia.base_app.activities.timeuse;

import java.util.Calendar;

/**
 * The length of a calendar day in its time zone: SHORT when a daylight saving change removes an
 * hour (23 hours), LONG when it repeats one (25 hours), NORMAL otherwise.
 */
public enum DayType {
    SHORT,
    NORMAL,
    LONG;

    private static final long HOUR_MS = 60 * 60 * 1000L;

    /**
     * Measures the day that holds the given time, from its midnight to the next midnight in the
     * calendar's own time zone. The given calendar is not changed.
     */
    public static DayType fromCalendar(Calendar calendar) {
        Calendar start = (Calendar) calendar.clone();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_MONTH, 1);
        long hours = Math.round((end.getTimeInMillis() - start.getTimeInMillis()) / (double) HOUR_MS);
        if (hours < 24) {
            return SHORT;
        }
        if (hours > 24) {
            return LONG;
        }
        return NORMAL;
    }
}
