package com.aldatia.shared.cache.provider;

import android.net.Uri;

/**
 * Contract of the session notifications table (SessionNotificationsContentProvider): one row per
 * notification planned for a session, with its schedule, status and reporting flag.
 */
public final class SettingsContentUris {

    /**
     * Content URI of the provider's session_notifications table.
     */
    public static final Uri CONTENT_URI =
            Uri.parse("content://com.aldatia.logger.provider.session_notifications").buildUpon()
                    .appendPath("session_notifications").build();

    /** The same table, as named by the participant history report. */
    public static final Uri NOTIFICATIONS_URI = CONTENT_URI;

    /**
     * The 15 columns in the order of the create statement; AldatiaNotification reads them by name.
     */
    public static final String[] PROJECTION = { "activity_id", "tl_id", "title", "desc",
            "uuid", "s_time_ms", "notification_template_ssid", "is_scheduled", "template_id",
            "study_id", "notification_status", "notification_should_report",
            "notification_template_event_id", "s_time_offset_ms", "activity_type"
    };

    private SettingsContentUris() {
    }
}
