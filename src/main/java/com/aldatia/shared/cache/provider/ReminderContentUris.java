package com.aldatia.shared.cache.provider;

import android.net.Uri;

/**
 * Contract of the study activity table (ActivityContentProvider): one row per activity of a
 * study, as received from the server.
 */
public final class ReminderContentUris {

    /**
     * Content URI of the provider's study_activity table.
     */
    public static final Uri CONTENT_URI =
            Uri.parse("content://com.aldatia.logger.provider.study_activity").buildUpon()
                    .appendPath("study_activity").build();

    /**
     * The table's columns in the order of its create statement.
     */
    public static final String[] PROJECTION = { "_id", "version", "study_id", "name", "desc",
            "criteria", "triggering_logics", "type", "capture_location", "expiry_duration_ms",
            "activity_specific_options", "button_caption", "button_icon",
            "linked_notification_templates_ids"
    };

    /**
     * Keys of an activity's JSON that have a column of their own, so they are not copied into its
     * activity specific options (StudyActivity keeps "version" there as well).
     */
    public static final String[] reservedKeys = PROJECTION;

    private ReminderContentUris() {
    }
}
