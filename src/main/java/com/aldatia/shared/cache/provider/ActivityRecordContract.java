package com.aldatia.shared.cache.provider;

import android.net.Uri;

/**
 * Contract of the survey responses table (SurveyRespContentProvider): the responses waiting for
 * upload. DataUploader deletes a row once the server has taken it.
 */
public final class ActivityRecordContract {

    /**
     * Content URI of the provider's survey_responses table.
     */
    public static final Uri CONTENT_URI =
            Uri.parse("content://com.aldatia.logger.provider.survey_responses").buildUpon()
                    .appendPath("survey_responses").build();

    /**
     * The table's columns in the order of its create statement.
     */
    public static final String[] ALL_COLUMNS = { "version", "s_time_ms", "p_time_ms",
            "r_time_ms", "uuid", "tl_id", "tl_type_id", "study_id", "activity_id",
            "activity_type_id", "status_id", "responses", "initial_survey_hierarchy"
    };

    public static final String[] PROJECTION = ALL_COLUMNS;

    private ActivityRecordContract() {
    }
}
