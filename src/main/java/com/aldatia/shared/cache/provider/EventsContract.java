package com.aldatia.shared.cache.provider;

import android.net.Uri;

/**
 * Contract of the survey response history table (SurveyRespHistoryContentProvider): every
 * response the participant has given, kept after upload so that it can be viewed or edited, and
 * refilled from the server by ResponseHistoryDownloader.
 */
public final class EventsContract {

    /**
     * Content URI of the provider's survey_responses_history table.
     */
    public static final Uri CONTENT_URI =
            Uri.parse("content://com.aldatia.logger.provider.survey_responses_history").buildUpon()
                    .appendPath("survey_responses_history").build();

    /** The same table, as named by the session and history code. */
    public static final Uri contentUri = CONTENT_URI;
    public static final Uri HISTORICAL_EVENT_URI = CONTENT_URI;

    /**
     * The table's columns in the order of its create statement; readers look columns up by name.
     */
    public static final String[] PROJECTION = { "_id", "r_time_ms", "version", "uuid",
            "tl_id", "tl_type_id", "study_id", "activity_id", "status_id", "responses",
            "s_time_ms", "p_time_ms", "initial_survey_hierarchy"
    };

    public static final String[] HISTORICAL_PROJECTION = PROJECTION;

    private EventsContract() {
    }
}
