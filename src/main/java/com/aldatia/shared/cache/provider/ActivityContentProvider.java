package com.aldatia.shared.cache.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;

import unnamed.FormatUtils;
import com.aldatia.shared.cache.provider.ReminderContentUris;

public class ActivityContentProvider extends StreamBaseContentProvider {

    /**
     * Schema version 23. The column order in the create statement, getInsertSql and bindValues
     * must stay the same.
     */
    public static final class ActivityDbHelper extends StreamDatabaseHelper {

        /*The order of columns as passed while creating the cursor(select) and while inserting*/

        public ActivityDbHelper(Context context) {
            super(context, 23, "Activity.db", "study_activity", "create table study_activity (_id INTEGER, " +
                    "version " +
                    "INTEGER, study_id INTEGER, name TEXT, desc TEXT, " +
                    "criteria " + "TEXT, triggering_logics TEXT, type " +
                    "TEXT, capture_location INTEGER, " + "expiry_duration_ms INTEGER, " +
                    "activity_specific_options TEXT, button_caption TEXT, button_icon TEXT, " +
                    "linked_notification_templates_ids TEXT);");
        }

        /**
         * Only the step from 22 to 23 is handled here; any other version pair goes to the base
         * helper.
         */
        @Override
        public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

            //The *oldVersion* is the version present on the user's device.
            if (oldVersion == 22 && newVersion == 23 && tableName.equals("study_activity")) {
                // SQLite needs a non-null default to add a NOT NULL column, so existing rows get
                // an empty string.
                sqLiteDatabase.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " +
                        "linked_notification_templates_ids" + " TEXT NOT NULL DEFAULT ''");
                return;
            }
            super.onUpgrade(sqLiteDatabase, oldVersion, newVersion);
        }
    }

    public ActivityContentProvider() {
        super("com.aldatia.logger.provider.study_activity", "study_activity");
    }

    @Override
    public final String getItemType() {
        return "vnd.android.cursor.item/vnd.aldatia.logger.item_study_activity";
    }

    @Override
    public final String getDirType() {
        return "vnd.android.cursor.dir/vnd.aldatia.logger.dir_study_activity";
    }

    @Override
    public final Uri getContentUri() {
        return ReminderContentUris.CONTENT_URI;
    }

    @Override
    public final String getInsertSql() {
        // 14 placeholders, one per column, in create-table order.
        return "INSERT INTO study_activity (_id, version, study_id, name, desc, criteria, triggering_logics, type, capture_location, " + "expiry_duration_ms, activity_specific_options, button_caption, button_icon, " + "linked_notification_templates_ids" +
                ")  values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
    }

    @Override
    public final String getTableName() {
        return "study_activity";
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ContentValues values) {

        // Parameter indexes start at 1. The helper call takes index 1 and its result is bound at
        // index 2. The counter must advance exactly once per column.
        int currentField = 1;
        long version = FormatUtils.getLongOrBind(values, "_id", stmt, currentField++, "version");
        stmt.bindLong(currentField++, version);

        // getAsLong returns null for a missing key, and unboxing it throws NullPointerException.
        // bindString rejects null with IllegalArgumentException, so every column here must be
        // present.
        stmt.bindLong(currentField++, values.getAsLong("study_id"));

        stmt.bindString(currentField++, values.getAsString("name"));

        stmt.bindString(currentField++, values.getAsString("desc"));

        stmt.bindString(currentField++, values.getAsString("criteria"));

        stmt.bindString(currentField++, values.getAsString("triggering_logics"));

        stmt.bindString(currentField++, values.getAsString("type"));

        stmt.bindLong(currentField++, values.getAsLong("capture_location"));

        stmt.bindLong(currentField++, values.getAsLong("expiry_duration_ms"));

        stmt.bindString(currentField++, values.getAsString("activity_specific_options"));

        stmt.bindString(currentField++, values.getAsString("button_caption"));

        stmt.bindString(currentField++, values.getAsString("button_icon"));

        stmt.bindString(currentField++, values.getAsString("linked_notification_templates_ids"));
    }

    @Override
    public final StreamDatabaseHelper createDbHelper() {
        return new ActivityDbHelper(getContext());
    }
}
