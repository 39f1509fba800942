/*
 * Stores log messages in the log_messages table of a SQLite database file named logs.db. The
 * authority and table name go to StreamBaseContentProvider in the constructor. The overrides give
 * the base class its MIME types, the content URI, a ten-placeholder insert statement, bindValues
 * to fill that statement from ContentValues, and a helper that creates and upgrades the schema.
 */
package com.aldatia.audit.cache.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;

import com.aldatia.audit.domain.model.EventType;
import com.aldatia.audit.domain.model.LogLevel;
import com.aldatia.shared.cache.provider.StreamBaseContentProvider;

import unnamed.AuditColumns;
import unnamed.FormatUtils;

public class LogMessageContentProvider extends StreamBaseContentProvider {

    private static final String AUTHORITY = "com.aldatia.logger.provider.log_messages";
    private static final String TABLE_NAME = "log_messages";

    /**
     * onUpgrade has steps for versions below 4 and below 5, so raising this number needs a
     * matching step there.
     */
    private static final int DB_VERSION = 5;

    public LogMessageContentProvider() {
        super(AUTHORITY, TABLE_NAME);
    }

    @Override
    public final String getItemType() {
        return "vnd.android.cursor.item/vnd.aldatia.logger.item_log_messages";
    }

    @Override
    public final String getDirType() {
        return "vnd.android.cursor.dir/vnd.aldatia.logger.dir_log_messages";
    }

    @Override
    public final String getInsertSql() {
        // The column order here fixes the bind indexes used in bindValues: time_stamp is 1 and
        // level is 10.
        return "INSERT INTO " + TABLE_NAME + " (time_stamp, tag, msg, version_code, uuid, type, sent, failed, retry_count, level) " +
                " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
    }

    @Override
    public final Uri getContentUri() {
        return AuditColumns.CONTENT_URI;
    }

    @Override
    public final String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public final StreamDatabaseHelper createDbHelper() {
        return new LogMessageDatabaseHelper(getContext());
    }

    @Override
    public final void bindValues(final SQLiteStatement stmt, final ContentValues values) {
        // getAsLong returns null when the key is absent, and a missing time_stamp is bound as 0.
        // version_code, type, sent and failed are unboxed directly, so each must be present. tag,
        // msg and uuid must also be non-null, since bindString rejects null.
        Long timeValue = values.getAsLong("time_stamp");
        stmt.bindLong(1, timeValue == null ? 0 : timeValue);
        stmt.bindString(2, values.getAsString("tag"));
        stmt.bindString(3, values.getAsString("msg"));
        stmt.bindLong(4, values.getAsLong("version_code"));
        stmt.bindString(5, values.getAsString("uuid"));
        stmt.bindLong(6, values.getAsLong("type"));
        stmt.bindLong(7, values.getAsInteger("sent"));
        stmt.bindLong(8, values.getAsInteger("failed"));
        // Binds retry_count at index 9 and yields the level for index 10.
        stmt.bindLong(10, FormatUtils.bindAndGetLong(values, "retry_count", stmt, 9, "level"));
    }

    public static final class LogMessageDatabaseHelper extends StreamDatabaseHelper {
        public LogMessageDatabaseHelper(Context context) {
            // A new install gets the full version-5 schema here, so onUpgrade only runs on
            // databases made by older versions.
            super(context, DB_VERSION, "logs.db", TABLE_NAME, "create table " + TABLE_NAME +
                    " (time_stamp INTEGER, tag TEXT, msg TEXT, version_code INTEGER," +
                    " uuid TEXT, type INTEGER, sent INTEGER, failed INTEGER," +
                    " retry_count INTEGER, level INTEGER); ");
        }

        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Adds uuid, type, sent, failed and retry_count. Existing rows get 'UNKNOWN', the id
            // of EventType.AUDIT_LOG, and 0 for the three counters.
            if (oldVersion < 4) {
                db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + "uuid" + " TEXT DEFAULT '" + "UNKNOWN" +
                        "'");
                db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + "type" + " INTEGER DEFAULT " + EventType.AUDIT_LOG.getId());
                db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + "sent" + " INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + "failed" + " INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + "retry_count" + " INTEGER DEFAULT 0");
            }
            // This is not an else branch, so the steps stack. A version-3 database runs both
            // blocks and gains six columns. Existing rows get the id of LogLevel.NOTSET as their
            // level.
            if (oldVersion < 5) {
                db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + "level" + " INTEGER DEFAULT " +
                        LogLevel.NOTSET.getId());
            }
        }
    }
}
