package com.aldatia.shared.cache.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;

import com.aldatia.shared.cache.provider.SessionContentUris;

public class SmsLogsContentProvider extends StreamBaseContentProvider {

    /**
     * Separate database file from the call logs, with the same four-column layout.
     */
    public static final class SmsLogsDbHelper extends StreamDatabaseHelper {
        /*The order of columns as passed while creating the cursor (select) and while inserting*/

        public SmsLogsDbHelper(Context context) {
            super(context, 2, "smslogs.db", "smslogs", "create table smslogs (time_stamp INTEGER, contact_number " +
                    "TEXT, length INTEGER, type INTEGER); ");
        }
    }

    public SmsLogsContentProvider() {
        super("com.aldatia.logger.provider.smslogs", "smslogs");
    }

    @Override
    public final String getItemType() {
        return "vnd.android.cursor.item/vnd.aldatia.logger.item_smslogs";
    }

    @Override
    public final String getDirType() {
        return "vnd.android.cursor.dir/vnd.aldatia.logger.dir_smslogs";
    }

    @Override
    public final Uri getContentUri() {
        return SessionContentUris.CONTENT_URI;
    }

    @Override
    public final String getInsertSql() {
        // Four placeholders, matching the bind order below.
        return "INSERT INTO smslogs (time_stamp, contact_number, length, type) " +
                " values " + "(?, ?, ?, ?);";
    }

    @Override
    public final String getTableName() {
        return "smslogs";
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ContentValues values) {
        int currentField = 1;
        // Every key is required. Missing numbers throw on unboxing, and a null contact_number
        // makes bindString throw.
        stmt.bindLong(currentField++, values.getAsLong("time_stamp"));

        stmt.bindString(currentField++, values.getAsString("contact_number"));

        // getAsInteger narrows the stored number to int before it is widened to long.
        stmt.bindLong(currentField++, values.getAsInteger("length"));

        stmt.bindLong(currentField++, values.getAsInteger("type"));
    }

    @Override
    public final StreamDatabaseHelper createDbHelper() {
        return new SmsLogsDbHelper(getContext());
    }
}
