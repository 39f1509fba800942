package com.aldatia.shared.cache.provider;

import android.net.Uri;

/**
 * Contract of the app usage stream table (AppUsageContentProvider), filled by the external app usage stream.
 */
public final class UserContentUris {

    /**
     * Content URI of the provider's app_usage table.
     */
    public static final Uri CONTENT_URI =
            Uri.parse("content://com.aldatia.logger.provider.app_usage").buildUpon()
                    .appendPath("app_usage").build();

    /**
     * The columns read when the stream is exported: all of them, in table order.
     */
    public static final String[] PROJECTION = { "time_stamp", "start_time", "end_time", "last_used", "pkg_name",
            "foreground_time_ms", "is_send" };

    private UserContentUris() {
    }
}
