package com.aldatia.shared.cache.provider;

import android.net.Uri;

/**
 * Contract of the SMS log stream table (SmsLogsContentProvider).
 */
public final class SessionContentUris {

    /**
     * Content URI of the provider's smslogs table.
     */
    public static final Uri CONTENT_URI =
            Uri.parse("content://com.aldatia.logger.provider.smslogs").buildUpon()
                    .appendPath("smslogs").build();

    /**
     * The columns read when the stream is exported: all of them, in table order.
     */
    public static final String[] PROJECTION = { "time_stamp", "contact_number", "length", "type" };

    private SessionContentUris() {
    }
}
