/*
 * Content provider contract for study streams: PROJECTION lists the query columns in order, and
 * CONTENT_URI appends the study_streams path to the provider authority.
 */
package unnamed;

import android.net.Uri;
import android.provider.BaseColumns;

public final class StudyStreamsContract implements BaseColumns {

    public static final String[] PROJECTION = new String[]{"_id", "stream_id", "study_id",
            "label", "desc", "icon", "mandatory", "is_cloud_based", "is_access_granted", "category_id",
            "category_label", "category_desc", "category_icon"};
    public static final Uri CONTENT_URI = Uri.parse("content://com.aldatia.logger.provider.study_streams")
            .buildUpon()
            .appendPath("study_streams")
            .build();

}
