/*
 * Content provider contract for study rows: the URI to query and the columns to request.
 */
package unnamed;

import android.net.Uri;
import android.provider.BaseColumns;

public final class StudyContract implements BaseColumns {

    /**
     * Parses the provider authority URI and appends one path segment, study.
     */
    public static final Uri CONTENT_URI =
            Uri.parse("content://com.aldatia.logger.provider.study").buildUpon()
                    .appendPath("study").build();

    /**
     * Array order sets the cursor column indexes: status_id is column 0 and has_video_chat is
     * column 20. BaseColumns._ID is not among the columns.
     */
    public static final String[] PROJECTION = { "status_id",
            "server_id", "name", "desc",
            "start_time_ms", "end_time_ms", "org_name",
            "app_bg", "show_streams",
            "beacon_mapping", "upload_via_wifi_only",
            "verify_phone", "verify_email",
            "chat", "auto_triggerred_activities_title",
            "no_activity_msg",
            "user_triggered_activities_title",
            "notification_templates",
            "has_participant_chat", "has_voice_chat",
            "has_video_chat"
    };

}
