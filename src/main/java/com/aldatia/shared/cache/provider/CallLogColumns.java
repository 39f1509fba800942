package com.aldatia.shared.cache.provider;

import android.net.Uri;

/**
 * Contract of the call log stream table (CallLogsContentProvider).
 */
public final class CallLogColumns {

    /**
     * Content URI of the provider's calllogs table.
     */
    public static final Uri CONTENT_URI =
            Uri.parse("content://com.aldatia.logger.provider.calllogs").buildUpon()
                    .appendPath("calllogs").build();

    /**
     * The columns read when the stream is exported: all of them, in table order.
     */
    public static final String[] PROJECTION = { "time_stamp", "contact_number", "length", "type" };

    private CallLogColumns() {
    }
}
