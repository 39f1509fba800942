/*
 * Holds the audit table's column names as compile-time constants. This lets AuditEvent's
 * @ColumnInfo annotations and the DAO's cursor lookups share them. Changing a value changes the
 * schema Room expects.
 */
package com.aldatia.base_app.features.audit;

public final class AuditEventColumns {
    public static final String COLUMN_EVENT_TYPE = "event_type";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_IS_FAILED = "is_failed";
    public static final String COLUMN_IS_SEND = "is_send";
    public static final String COLUMN_MESSAGE = "message";
    public static final String COLUMN_MESSAGES = "messages";
    public static final String COLUMN_RECORD_TIME = "record_time";
    public static final String COLUMN_RETRY_COUNT = "retry_count";
    public static final String COLUMN_TAG = "tag";
    public static final String COLUMN_VERSION_CODE = "version_code";
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final AuditEventColumns INSTANCE = new AuditEventColumns();

    private AuditEventColumns() {
    }
}
