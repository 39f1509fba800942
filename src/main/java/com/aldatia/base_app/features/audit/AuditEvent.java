/*
 * Room entity for one stored audit event, with columns named from AuditEventColumns. A new
 * instance gets the AUDIT_LOG type, the tag "ph", the app's version code as a string and the
 * current time. Room also calls this constructor for each row it reads and then overwrites the
 * fields, so the package lookup runs once per row. Checked exceptions from the package lookup
 * escape the constructor unchanged through rethrow.
 */
package com.aldatia.base_app.features.audit;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.aldatia.audit.domain.model.EventType;

import unnamed.Layouts;
import kotlin.jvm.internal.Intrinsics;

/**
 * Room uses the class name as the table name, which matches the "AuditEvent" in the DAO's SQL.
 */
@Entity
public class AuditEvent {
    @ColumnInfo(name = AuditEventColumns.COLUMN_IS_FAILED)
    private boolean failed;
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = AuditEventColumns.COLUMN_IS_SEND)
    private boolean isSend;
    @ColumnInfo(name = "message")
    private String message;
    @ColumnInfo(name = "messages")
    private String messages;
    @ColumnInfo(name = AuditEventColumns.COLUMN_RECORD_TIME)
    private long recordTimeMs;
    @ColumnInfo(name = AuditEventColumns.COLUMN_RETRY_COUNT)
    private int retryCount;
    @ColumnInfo(name = AuditEventColumns.COLUMN_EVENT_TYPE)
    private int eventType = EventType.AUDIT_LOG.getId();
    @ColumnInfo(name = "tag")
    private String tag = "ph";
    @ColumnInfo(name = AuditEventColumns.COLUMN_VERSION_CODE)
    private String versionCode;

    public final int getEventType() {
        return this.eventType;
    }

    public final boolean getFailed() {
        return this.failed;
    }

    public final int getId() {
        return this.id;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getMessages() {
        return this.messages;
    }

    public final long getRecordTimeMs() {
        return this.recordTimeMs;
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getVersionCode() {
        return this.versionCode;
    }

    public final boolean isSend() {
        return this.isSend;
    }

    public final void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public final void setFailed(boolean failed) {
        this.failed = failed;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setMessages(String messages) {
        this.messages = messages;
    }

    public final void setRecordTimeMs(long recordTimeMs) {
        this.recordTimeMs = recordTimeMs;
    }

    public final void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public final void setSend(boolean isSend) {
        this.isSend = isSend;
    }

    public final void setTag(String tag) {
        // A null tag throws here, and the DAO relies on this setter when it reads rows.
        Intrinsics.checkNotNullParameter(tag, "<set-?>");
        this.tag = tag;
    }

    public final void setVersionCode(String versionCode) {
        Intrinsics.checkNotNullParameter(versionCode, "<set-?>");
        this.versionCode = versionCode;
    }

    public AuditEvent() {
        String code;
        try {
            // Layouts.appContext must be set before any AuditEvent is built, including when Room
            // reads rows.
            PackageManager packageManager = Layouts.appContext.getPackageManager();
            if (packageManager == null) {
                code = null;
            } else {
                PackageInfo packageInfo = packageManager.getPackageInfo(Layouts.appContext.getPackageName(), 0);
                if (packageInfo == null) {
                    code = null;
                } else {
                    // The int version code becomes text, so 42 is stored as "42".
                    code = Integer.valueOf(packageInfo.versionCode).toString();
                }
            }
            // A null PackageManager or PackageInfo leaves the code as "-1".
            this.versionCode = code == null ? "-1" : code;
            this.recordTimeMs = System.currentTimeMillis();
        } catch (Throwable throwable) {
            // A NameNotFoundException from getPackageInfo is passed on, so the constructor fails
            // instead of falling back to "-1".
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
