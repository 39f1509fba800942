/*
 * Static date and time helpers. They format durations and timestamps, move a Calendar to the
 * bounds of a day or week, read a media file's duration, and build short relative-time labels from
 * string resources. The shared formatters are built once, when the class loads.
 */
package com.aldatia.base_app.tools;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.Flavors;
import com.aldatia.base_app.R;
import com.aldatia.base_app.server_comm.UserManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.StringBuilderFactory;
import unnamed.StringBuildUtils;

public final class DateTimeUtils {

    public static final SimpleDateFormat utcFormat;
    public static final SimpleDateFormat localFormat;
    public static final SimpleDateFormat displayFormat;

    static {
        // Both timestamp formatters use the same pattern, with a numeric zone offset such as
        // +0000. Only the time zone differs.
        utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ", Locale.US);
        localFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ", Locale.US);
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ssz", Locale.US);
        displayFormat = new SimpleDateFormat("MMMM d, yyyy hh:mm a", Locale.US);
        // Only utcFormat gets a fixed zone; localFormat keeps the default zone that was in effect
        // when the class loaded.
        utcFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    private DateTimeUtils() {}

    /**
     * Splits milliseconds into hours, minutes and seconds with whole-number division. For example,
     * 3725000 ms gives 3725 s, so 1 hour, 2 minutes and 5 seconds, which prints as "1:02:05".
     * 59000 ms has no hours and prints as "00:59".
     */
    public static String formatDuration(long mills) {
        long totalSeconds = mills / 1000L;
        long seconds = totalSeconds % 60L;
        long totalMinutes = totalSeconds / 60L;
        long minutes = totalMinutes % 60L;
        long hours = totalMinutes / 60L;

        String minutesAndSeconds = String.format(
                UserManager.Companion.getInstance().getLanguage().getLocale(),
                "%02d:%02d",
                minutes,
                seconds
        );
        return hours > 0L ? hours + ":" + minutesAndSeconds : minutesAndSeconds;
    }

    public static String formatTimestamp(long mills, boolean isUTC) {
        if (isUTC) {
            return utcFormat.format(new Date(mills));
        }
        return localFormat.format(new Date(mills));
    }

    public static Calendar startOfDay(Calendar calendar) {
        // Each bound helper works on a clone, so the caller's Calendar is never changed.
        Calendar startOfDay = (Calendar) calendar.clone();
        startOfDay.set(Calendar.HOUR_OF_DAY, 0);
        startOfDay.set(Calendar.MINUTE, 0);
        startOfDay.set(Calendar.SECOND, 0);
        startOfDay.set(Calendar.MILLISECOND, 0);
        return startOfDay;
    }

    public static Calendar endOfDay(Calendar calendar) {
        Calendar endOfDay = (Calendar) calendar.clone();
        endOfDay.set(Calendar.HOUR_OF_DAY, 23);
        endOfDay.set(Calendar.MINUTE, 59);
        endOfDay.set(Calendar.SECOND, 59);
        endOfDay.set(Calendar.MILLISECOND, 999);
        return endOfDay;
    }

    public static Calendar endOfWeek(Calendar calendar) {
        Calendar endOfWeek = (Calendar) calendar.clone();
        // Steps forward one day at a time until Saturday, at most six steps. A Saturday input
        // stays on the same date, and the locale's first day of the week is not consulted.
        while (endOfWeek.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
            endOfWeek.add(Calendar.DAY_OF_MONTH, 1);
        }
        endOfWeek.set(Calendar.HOUR_OF_DAY, 23);
        endOfWeek.set(Calendar.MINUTE, 59);
        endOfWeek.set(Calendar.SECOND, 59);
        endOfWeek.set(Calendar.MILLISECOND, 999);
        return endOfWeek;
    }

    /**
     * Returns the METADATA_KEY_DURATION value in milliseconds as text, or null when the file is
     * rejected or has no duration. The retriever is released in the finally block whether or not
     * extraction succeeded.
     */
    public static String getMediaDuration(File file) {
        MediaMetadataRetriever metaRetriever = null;
        String duration = null;

        try {
            metaRetriever = new MediaMetadataRetriever();
            metaRetriever.setDataSource(file.getAbsolutePath());
            duration =
                    metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (IllegalArgumentException ex) {
            // An invalid file is only logged, so callers must handle a null result.
            Audit.log.error("Media file is not valid. Path: " + file.getAbsolutePath());
        } finally {
            if (metaRetriever != null) {
                try {
                    metaRetriever.release();
                } catch (Exception ex) {
                    // A failure to release is logged and swallowed, so it never hides the returned
                    // duration.
                    Audit.log.error(StringBuildUtils.appendExceptionMessage(ex,
                            StringBuilderFactory.create("Failed to release MediaMetadataRetriever. Error: ")));
                }
            }
        }

        return duration;
    }

    public static String formatRelativeTime(Context context, long millis) {
        long seconds = millis / 1000L;
        // Elapsed times below 1 second or above 12 hours (43200 s) give no label. Exactly 43200 s
        // still shows as 12 hours.
        if (seconds > 12 * 3600 || seconds < 1) {
            return "";
        }
        // The seconds label covers up to 90 s in the Study1793 flavor and up to 60 s otherwise.
        // For example, 75 s shows as seconds there but as 1 minute elsewhere. Later steps use
        // whole-number division, so 150 s is 2 minutes and 7200 s is 2 hours.
        if (seconds < (Flavors.isStudy1793() ? 90 : 60)) {
            return context.getString(
                    R.string.seconds_indicator,
                    seconds
            );
        }
        if (seconds < 120) {
            return context.getString(R.string.minute_indicator, 1);
        }
        if (seconds < 3600) {
            return context.getString(R.string.minute_indicator, seconds / 60);
        }
        return context.getString(R.string.hour_indicator, seconds / 3600);
    }

}
