package com.aldatia.shared.cache.provider;

import android.net.Uri;

/**
 * Contract of the browsing history stream table (BrowsingHistContentProvider).
 */
public final class BrowsingHistoryColumns {

    /**
     * Content URI of the provider's browsing_history table.
     */
    public static final Uri CONTENT_URI =
            Uri.parse("content://com.aldatia.logger.provider.browsing_history").buildUpon()
                    .appendPath("browsing_history").build();

    /**
     * The columns read when the stream is exported: all of them, in table order.
     */
    public static final String[] PROJECTION = { "time_stamp", "browsing_record" };

    private BrowsingHistoryColumns() {
    }
}
