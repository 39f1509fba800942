package com.aldatia.shared.cache.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;

import unnamed.FormatUtils;
import com.aldatia.shared.cache.provider.SettingsContentUris;

public class SessionNotificationsContentProvider extends StreamBaseContentProvider {

    /**
     * Schema version 8. Column order in the create statement, insert SQL and bindValues must match
     * across all 15 columns.
     */
    public static final class SessionNotificationsDbHelper extends StreamDatabaseHelper {

        /*The order of columns as passed while creating the cursor(select) and while inserting*/

        public SessionNotificationsDbHelper(Context context) {
            super(context, 8, "session_notifications.db", "session_notifications",
                    "create table session_notifications " + "(activity_id INTEGER, tl_id INTEGER, title TEXT, desc " +
                            "TEXT, uuid TEXT, " + "s_time_ms INTEGER, notification_template_ssid " +
                            "INTEGER, is_scheduled INTEGER, template_id INTEGER, study_id INTEGER, " +
                            "notification_status INTEGER, notification_should_report INTEGER, notification_template_event_id " +
                            "INTEGER, " + "s_time_offset_ms INTEGER, activity_type TEXT);");
        }

        /**
         * Checks use oldVersion < n, so a device at 6 gets both the version 8 columns and the
         * version 7 column in one pass. The base helper's onUpgrade is never called.
         */
        @Override
        public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
            // Helpers for any other table name skip the upgrade entirely.
            if (!tableName.equals("session_notifications")) return;

            if (oldVersion < 8) {
                sqLiteDatabase.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + "s_time_offset_ms" + " INTEGER " +
                        "DEFAULT " + 0);
                sqLiteDatabase.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + "activity_type" + " TEXT DEFAULT " + "`survey`");
            }

            if (oldVersion < 7) {
                sqLiteDatabase.execSQL(
                        "ALTER TABLE " + tableName + " ADD COLUMN " + "notification_template_event_id" + " INTEGER " +
                                "DEFAULT " + 12);
            }
        }
    }

    public SessionNotificationsContentProvider() {
        super("com.aldatia.logger.provider.session_notifications", "session_notifications");
    }

    @Override
    public final String getItemType() {
        return "vnd.android.cursor.item/vnd.aldatia.logger.item_session_notifications";
    }

    @Override
    public final String getDirType() {
        return "vnd.android.cursor.dir/vnd.aldatia.logger.dir_session_notifications";
    }

    @Override
    public final Uri getContentUri() {
        return SettingsContentUris.CONTENT_URI;
    }

    @Override
    public final String getInsertSql() {
        // 15 placeholders, one per column.
        return "INSERT INTO session_notifications (activity_id, tl_id, title, desc, uuid, s_time_ms, " + "notification_template_ssid, is_scheduled, " + "template_id, " + "study_id, " + "notification_status, notification_should_report, " + "notification_template_event_id, s_time_offset_ms, " + "activity_type" + ")  VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
    }

    @Override
    public final String getTableName() {
        return "session_notifications";
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ContentValues values) {
        int currentField = 1;

        // The helper calls cover index pairs 1-2, 9-10, 11-12 and 13-14. The direct binds fill 3
        // to 8 and 15. Moving one call shifts every later index.
        long tl_id = FormatUtils.getLongOrBind(values, "activity_id", stmt, currentField++, "tl_id");
        stmt.bindLong(currentField++, tl_id);

        stmt.bindString(currentField++, values.getAsString("title"));
        stmt.bindString(currentField++, values.getAsString("desc"));
        stmt.bindString(currentField++, values.getAsString("uuid"));

        stmt.bindLong(currentField++, values.getAsLong("s_time_ms"));
        stmt.bindLong(currentField++, values.getAsLong("notification_template_ssid"));

        // is_scheduled is read as Integer, so a missing key throws on unboxing.
        stmt.bindLong(currentField++, values.getAsInteger("is_scheduled"));

        long study_id = FormatUtils.getLongOrBind(values, "template_id", stmt, currentField++, "study_id");
        stmt.bindLong(currentField++, study_id);

        long notification_should_report = FormatUtils.getLongOrBind(values, "notification_status", stmt,
                currentField++, "notification_should_report");
        stmt.bindLong(currentField++, notification_should_report);

        long s_time_offset_ms = FormatUtils.getLongOrBind(values, "notification_template_event_id",
                stmt, currentField++, "s_time_offset_ms");
        stmt.bindLong(currentField++, s_time_offset_ms);

        stmt.bindString(currentField++, values.getAsString("activity_type"));
    }

    @Override
    public final StreamDatabaseHelper createDbHelper() {
        return new SessionNotificationsDbHelper(getContext());
    }
}
