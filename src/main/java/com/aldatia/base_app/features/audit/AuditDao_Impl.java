/*
 * Room implementation of AuditDao that runs both queries as suspend calls through
 * CoroutinesRoom.execute. deleteAll reuses one prepared DELETE statement inside a transaction.
 * getEvents opens a cursor, looks up each column index by name, and builds one AuditEvent per row
 * through the entity's setters. Each statement, query object and cursor it acquires is released in
 * a finally block, so pooled resources are returned even when the call or the mapping throws.
 */
package com.aldatia.base_app.features.audit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AuditDao_Impl implements AuditDao {
    private final RoomDatabase db;
    /**
     * The compiled DELETE is shared across calls: acquire takes it for one call and release
     * returns it.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    public AuditDao_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM AuditEvent";
            }
        };
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // The true argument runs the callable inside a transaction, since it writes.
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The statement is released only after endTransaction, in the finally block below.
                SupportSQLiteStatement acquire = AuditDao_Impl.this.preparedStmtOfDeleteAll.acquire();
                AuditDao_Impl.this.db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    // Without this mark, endTransaction would roll the delete back.
                    AuditDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AuditDao_Impl.this.db.endTransaction();
                    AuditDao_Impl.this.preparedStmtOfDeleteAll.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object getEvents(Continuation<? super List<? extends AuditEvent>> continuation) {
        // The query has zero bind arguments. The pooled object must be released, which the finally
        // block below does.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM AuditEvent", 0);
        // Cancelling the calling coroutine fires this signal, which aborts the running query.
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // The false argument means this read runs without a transaction.
        return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable<List<? extends AuditEvent>>() {

            @Override // java.util.concurrent.Callable
            public List<? extends AuditEvent> call() throws Exception {
                boolean isSend;
                boolean isFailed;
                Cursor query = DBUtil.query(AuditDao_Impl.this.db, acquire, false, cancellationSignal);
                try {
                    // Each index is looked up once, before the loop. A column missing from the
                    // result makes the lookup throw.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, AuditEventColumns.COLUMN_EVENT_TYPE);
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, AuditEventColumns.COLUMN_TAG);
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, AuditEventColumns.COLUMN_VERSION_CODE);
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "message");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "messages");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, AuditEventColumns.COLUMN_IS_SEND);
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, AuditEventColumns.COLUMN_RECORD_TIME);
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, AuditEventColumns.COLUMN_IS_FAILED);
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, AuditEventColumns.COLUMN_RETRY_COUNT);
                    // The list is sized from the row count. An empty table gives an empty list,
                    // not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // The constructor reads the package version and the current time. Both are
                        // then overwritten from the row.
                        AuditEvent auditEvent = new AuditEvent();
                        auditEvent.setEventType(query.getInt(columnIndexOrThrow));
                        // SQL NULL maps to null, but setTag and setVersionCode reject null, so a
                        // NULL in either of those two columns makes this call throw.
                        auditEvent.setTag(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                        auditEvent.setVersionCode(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                        auditEvent.setMessage(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                        auditEvent.setMessages(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                        // Booleans are stored as integers. Any nonzero value reads as true: 2
                        // gives true and 0 gives false.
                        if (query.getInt(columnIndexOrThrow6) != 0) {
                            isSend = true;
                        } else {
                            isSend = false;
                        }
                        auditEvent.setSend(isSend);
                        auditEvent.setRecordTimeMs(query.getLong(columnIndexOrThrow7));
                        auditEvent.setId(query.getInt(columnIndexOrThrow8));
                        if (query.getInt(columnIndexOrThrow9) != 0) {
                            isFailed = true;
                        } else {
                            isFailed = false;
                        }
                        auditEvent.setFailed(isFailed);
                        auditEvent.setRetryCount(query.getInt(columnIndexOrThrow10));
                        arrayList.add(auditEvent);
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed and the query released even when the mapping above
                    // throws.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * No TypeConverters are needed, because every column maps to a primitive or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
