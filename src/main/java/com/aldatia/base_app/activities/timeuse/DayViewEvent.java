/*
 * Holds one event shown in a day view: its times, texts and background color, plus a readable text
 * color chosen at construction. Equality and hashing use only eventId, compared without regard to
 * case.
 */
package com.aldatia.base_app.activities.timeuse;

import android.graphics.Color;

import com.aldatia.base_app.ui.utility.ColorUtils;

import java.util.Calendar;

public class DayViewEvent {

    public String eventId;

    public Calendar startTime;
    public Calendar endTime;
    public Calendar scheduledTime;

    public int color;
    public int textColor;

    public String label;
    public String detail;
    public String note;

    public DayViewEvent(String label, String detail, String note, String eventId, Calendar startTime, Calendar endTime, Calendar scheduledTime, int color) {
        this.eventId = eventId;

        this.startTime = startTime;
        this.endTime = endTime;
        this.scheduledTime = scheduledTime;

        this.label = label;
        this.detail = detail;
        this.note = note;

        this.color = color;

        ColorUtils.getInstance();
        // a predefined text color for this background wins; otherwise white or black by luminance
        int[][] colorPairs = ColorUtils.textColorPairs;
        int i = 0;
        // Stops at the first row whose first entry equals the background color; that row's second
        // entry becomes the text color.
        while (i < colorPairs.length && colorPairs[i][0] != this.color) {
            i++;
        }
        // calculateLuminance returns a value from 0 to 1, so a dark color such as black (0) gets
        // white text and white (1) gets black text.
        this.textColor = i < colorPairs.length
                ? colorPairs[i][1]
                : (androidx.core.graphics.ColorUtils.calculateLuminance(this.color) < 0.5 ? Color.WHITE : Color.BLACK);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DayViewEvent that = (DayViewEvent) o;
        return this.eventId.equalsIgnoreCase(that.eventId);
    }

    @Override
    public final int hashCode() {
        // The hash depends only on eventId, ignoring case; a null eventId throws.
        int h = 0;
        for (int k = 0; k < this.eventId.length(); k++) {
            // Upper-casing and then lower-casing each char folds case the way equalsIgnoreCase
            // compares, so Ev1 and EV1, which are equal events, get the same hash.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(this.eventId.charAt(k)));
        }
        return h;
    }
}
