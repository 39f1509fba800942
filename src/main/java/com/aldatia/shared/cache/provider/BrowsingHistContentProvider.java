package com.aldatia.shared.cache.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;

import com.aldatia.shared.cache.provider.BrowsingHistoryColumns;

public class BrowsingHistContentProvider extends StreamBaseContentProvider {

    /**
     * Version 2 with no onUpgrade override, so upgrades go to the base helper.
     */
    public static final class BrowsingHistDbHelper extends StreamDatabaseHelper {
        /*The order of columns as passed while creating the cursor(select) and while inserting*/

        public BrowsingHistDbHelper(Context context) {
            super(context, 2, "browsing_hist.db", "browsing_history",
                "create table browsing_history (time_stamp INTEGER, browsing_record " + "TEXT); ");
        }
    }

    public BrowsingHistContentProvider() {
        super("com.aldatia.logger.provider.browsing_history", "browsing_history");
    }

    @Override
    public final String getItemType() {
        return "vnd.android.cursor.item/vnd.aldatia.logger.item_browsing_history";
    }

    @Override
    public final String getDirType() {
        return "vnd.android.cursor.dir/vnd.aldatia.logger.dir_browsing_history";
    }

    @Override
    public final Uri getContentUri() {
        return BrowsingHistoryColumns.CONTENT_URI;
    }

    @Override
    public final String getInsertSql() {
        // Two placeholders, in the same order as the bindValues calls.
        return "INSERT INTO browsing_history (time_stamp, " + "browsing_record) " + " values (?, ?);";
    }

    @Override
    public final String getTableName() {
        return "browsing_history";
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ContentValues values) {

        int currentField = 1;

        // Both keys are required. A missing time_stamp throws NullPointerException on unboxing,
        // and a null browsing_record makes bindString throw.
        stmt.bindLong(currentField++, values.getAsLong("time_stamp"));
        stmt.bindString(currentField++, values.getAsString("browsing_record"));
    }

    @Override
    public final StreamDatabaseHelper createDbHelper() {
        return new BrowsingHistDbHelper(getContext());
    }
}
