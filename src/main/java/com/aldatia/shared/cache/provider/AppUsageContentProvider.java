package com.aldatia.shared.cache.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;

import unnamed.FormatUtils;
import com.aldatia.shared.cache.provider.UserContentUris;

public class AppUsageContentProvider extends StreamBaseContentProvider {

    public static final class AppUsageDbHelper extends StreamDatabaseHelper {
        /*The order of columns as passed while creating the cursor(select) and while inserting*/

        public AppUsageDbHelper(Context context) {
            // Schema version 4. The create statement, insert SQL and bindValues must list the
            // seven columns in the same order.
            super(context, 4, "app_usage.db", "app_usage",
                "create table app_usage (time_stamp INTEGER, start_time INTEGER, "
                    + "end_time INTEGER, last_used INTEGER, pkg_name TEXT,foreground_time_ms INTEGER, "
                    + "is_send INTEGER); ");
        }

        /**
         * Only the step from 3 to 4 is handled here; other pairs go to the base helper.
         */
        @Override
        public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

            //The *oldVersion* is the version present on the user's device.
            if (oldVersion == 3 && newVersion == 4 && tableName.equals("app_usage")) {
                // Rows that existed before the upgrade read is_send as 0.
                sqLiteDatabase
                    .execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + "is_send" + " INTEGER DEFAULT " + 0);
                return;
            }
            super.onUpgrade(sqLiteDatabase, oldVersion, newVersion);
        }
    }

    public AppUsageContentProvider() {
        super("com.aldatia.logger.provider.app_usage", "app_usage");
    }

    @Override
    public final String getItemType() {
        return "vnd.android.cursor.item/vnd.aldatia.logger.item_app_usage";
    }

    @Override
    public final String getDirType() {
        return "vnd.android.cursor.dir/vnd.aldatia.logger.dir_app_usage";
    }

    @Override
    public final Uri getContentUri() {
        return UserContentUris.CONTENT_URI;
    }

    @Override
    public final String getInsertSql() {
        // 7 placeholders, matching the seven columns.
        return "INSERT INTO app_usage (time_stamp, start_time, end_time, last_used, "
            + "pkg_name, " + "foreground_time_ms, is_send)  values (?, ?, ?, ?, ?, ?, ?);";
    }

    @Override
    public final String getTableName() {
        return "app_usage";
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ContentValues values) {

        int currentField = 1;
        // The helper calls fill indexes 1 to 4 in pairs: time_stamp and start_time, then end_time
        // and last_used.
        long start_time = FormatUtils.getLongOrBind(values, "time_stamp", stmt, currentField++, "start_time");
        stmt.bindLong(currentField++, start_time);

        long last_used = FormatUtils.getLongOrBind(values, "end_time", stmt, currentField++, "last_used");
        stmt.bindLong(currentField++, last_used);

        stmt.bindString(currentField++, values.getAsString("pkg_name"));

        stmt.bindLong(currentField++, values.getAsLong("foreground_time_ms"));

        // is_send must be present in values even though the column has a default; a missing key
        // throws on unboxing.
        stmt.bindLong(currentField++, values.getAsLong("is_send"));
    }

    @Override
    public final StreamDatabaseHelper createDbHelper() {
        return new AppUsageDbHelper(getContext());
    }
}
