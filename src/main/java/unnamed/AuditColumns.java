package unnamed;

import android.net.Uri;

/**
 * Contract of the log messages provider (LogMessageContentProvider), where audit events wait until
 * they are sent.
 */
public final class AuditColumns {
    /**
     * Every column of the log_messages table, in table order.
     */
    public static final String[] ALL_COLUMNS = new String[]{"time_stamp", "tag", "msg", "version_code",
            "uuid", "type", "sent", "failed", "retry_count", "level"};
    /**
     * The columns read when the log messages are exported as a stream: all of them.
     */
    public static final String[] PROJECTION = ALL_COLUMNS;
    /**
     * The provider authority followed by a single log_messages path segment.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://com.aldatia.logger.provider.log_messages")
            .buildUpon()
            .appendPath("log_messages")
            .build();
}
