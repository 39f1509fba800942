package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.aldatia.audit.domain.model.AuditEvent;
import com.aldatia.audit.domain.model.EventType;
import com.aldatia.audit.domain.model.LogLevel;
import com.aldatia.shared.cache.DbQuery;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The audit events waiting in the log messages provider (LogMessageContentProvider). A row is
 * found again by its uuid and time stamp together: events migrated from before uuids existed all
 * carry the uuid "UNKNOWN". As the sync and the migration use it, saveEvents removes the given
 * rows (events that were sent, or split into smaller ones) and deleteEvents writes the given
 * events back over their rows (sent and failed flags, retry count, a migrated tag and type).
 */
public final class AuditContentStore implements AuditEventStore {
    private static final String ROW_SELECTION = "uuid = ? AND time_stamp = ?";

    public final Context context;

    public AuditContentStore(Context context) {
        this.context = context;
    }

    @Override
    public Resource<Unit> deleteEvents(List events) {
        try {
            ContentResolver resolver = context.getContentResolver();
            for (Object item : events) {
                AuditEvent event = (AuditEvent) item;
                ContentValues values = toValues(event);
                values.remove("uuid");
                values.remove("time_stamp");
                resolver.update(AuditColumns.CONTENT_URI, values, ROW_SELECTION, rowArgs(event));
            }
            return new Resource.Success<>(Unit.INSTANCE);
        } catch (RuntimeException e) {
            return new Resource.Error<>(e);
        }
    }

    @Override
    public Resource<List<AuditEvent>> queryEvents(DbQuery.Builder query) {
        try (Cursor cursor = query.query()) {
            List<AuditEvent> events = new ArrayList<>();
            while (cursor != null && cursor.moveToNext()) {
                events.add(new AuditEvent(
                        cursor.getString(cursor.getColumnIndexOrThrow("uuid")),
                        EventType.findById(cursor.getInt(cursor.getColumnIndexOrThrow("type"))),
                        LogLevel.findById(cursor.getInt(cursor.getColumnIndexOrThrow("level"))),
                        cursor.getString(cursor.getColumnIndexOrThrow("tag")),
                        cursor.getString(cursor.getColumnIndexOrThrow("msg")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("version_code")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("time_stamp")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("sent")) == 1,
                        cursor.getInt(cursor.getColumnIndexOrThrow("failed")) == 1,
                        cursor.getInt(cursor.getColumnIndexOrThrow("retry_count"))));
            }
            return new Resource.Success<>(events);
        } catch (RuntimeException e) {
            return new Resource.Error<>(e);
        }
    }

    @Override
    public Resource<Unit> saveEvent(AuditEvent auditEvent) {
        try {
            context.getContentResolver().insert(AuditColumns.CONTENT_URI, toValues(auditEvent));
            return new Resource.Success<>(Unit.INSTANCE);
        } catch (RuntimeException e) {
            return new Resource.Error<>(e);
        }
    }

    @Override
    public Resource<Unit> saveEvents(List events) {
        try {
            ContentResolver resolver = context.getContentResolver();
            for (Object item : events) {
                resolver.delete(AuditColumns.CONTENT_URI, ROW_SELECTION, rowArgs((AuditEvent) item));
            }
            return new Resource.Success<>(Unit.INSTANCE);
        } catch (RuntimeException e) {
            return new Resource.Error<>(e);
        }
    }

    private static String[] rowArgs(AuditEvent event) {
        return new String[]{event.getUuid(), String.valueOf(event.getTimestamp())};
    }

    private static ContentValues toValues(AuditEvent event) {
        ContentValues values = new ContentValues();
        values.put("time_stamp", event.getTimestamp());
        values.put("tag", event.getTag());
        values.put("msg", event.getMessage());
        values.put("version_code", event.getVersion());
        values.put("uuid", event.getUuid());
        values.put("type", event.getType().getId());
        values.put("sent", event.isSent() ? 1 : 0);
        values.put("failed", event.isFailed() ? 1 : 0);
        values.put("retry_count", event.getRetryCount());
        values.put("level", event.getLevel().getId());
        return values;
    }
}
