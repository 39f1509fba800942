package com.aldatia.shared.cache.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;

import com.aldatia.shared.cache.provider.CallLogColumns;

public class CallLogsContentProvider extends StreamBaseContentProvider {

    /**
     * Version 2 with no onUpgrade override, so any upgrade is left to the base helper.
     */
    public static final class CallLogsDbHelper extends StreamDatabaseHelper {
        /*The order of columns as passed while creating the cursor (select) and while inserting*/

        public CallLogsDbHelper(Context context) {
            super(context, 2, "calllogs.db", "calllogs",
                    "create table calllogs (time_stamp INTEGER, contact_number TEXT, length INTEGER, type " +
                            "INTEGER); ");
        }
    }

    public CallLogsContentProvider() {
        super("com.aldatia.logger.provider.calllogs", "calllogs");
    }

    @Override
    public final String getItemType() {
        return "vnd.android.cursor.item/vnd.aldatia.logger.item_calllogs";
    }

    @Override
    public final String getDirType() {
        return "vnd.android.cursor.dir/vnd.aldatia.logger.dir_calllogs";
    }

    @Override
    public final Uri getContentUri() {
        return CallLogColumns.CONTENT_URI;
    }

    @Override
    public final String getInsertSql() {
        // Four placeholders, bound in this column order by bindValues.
        return "INSERT INTO calllogs (time_stamp, contact_number, length, type) " +
                " values " + "(?, ?, ?, ?);";
    }

    @Override
    public final String getTableName() {
        return "calllogs";
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ContentValues values) {
        int currentField = 1;

        stmt.bindLong(currentField++, values.getAsLong("time_stamp"));
        stmt.bindString(currentField++, values.getAsString("contact_number"));
        // getAsInteger narrows a stored number to int before it is widened for bindLong, so values
        // outside int range are truncated. A missing key throws on unboxing.
        stmt.bindLong(currentField++, values.getAsInteger("length"));
        stmt.bindLong(currentField++, values.getAsInteger("type"));
    }

    @Override
    public final StreamDatabaseHelper createDbHelper() {
        return new CallLogsDbHelper(getContext());
    }
}
