package com.aldatia.shared.cache.provider;

import android.net.Uri;

/**
 * Contract of the study activity sessions table (StudyActivitySessionsContentProvider): one row
 * per session of an activity, keyed by its uuid.
 */
public final class ConsentContentUris {

    /**
     * Content URI of the provider's study_activity_sessions table.
     */
    public static final Uri CONTENT_URI =
            Uri.parse("content://com.aldatia.logger.provider.study_activity_sessions").buildUpon()
                    .appendPath("study_activity_sessions").build();

    /**
     * The session managers, the session trigger and the proximity logic name the same table under
     * these names.
     */
    public static final Uri contentUri = CONTENT_URI;
    public static final Uri sessionUri = CONTENT_URI;
    public static final Uri sessionsUri = CONTENT_URI;

    /**
     * Every column of the table, in the order of its create statement. A session's JSON loses these
     * keys before the rest is kept as its session specific options.
     */
    public static final String[] allColumns = { "uuid", "activity_id", "tl_id",
            "s_time_ms", "p_time_ms", "e_time_ms", "is_enabled", "type",
            "session_specific_options", "study_id", "tl_type_id"
    };

    public static final String[] sessionProjection = allColumns;

    private ConsentContentUris() {
    }
}
