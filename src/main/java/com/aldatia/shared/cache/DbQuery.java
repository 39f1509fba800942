package com.aldatia.shared.cache;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import unnamed.Layouts;

public final class DbQuery {
    /**
     * Used when no uri was set, so query and delete never pass a null uri to the resolver.
     */
    public static final Uri EMPTY_URI = Uri.parse("");
    public Uri uri;
    public String[] projection = new String[0];
    public String selection;
    public String[] selectionArgs = new String[0];
    public String[] orderColumns = new String[0];
    /**
     * A limit of 0 or less adds no LIMIT clause.
     */
    public int limit;
    public Sort sortOrder;

    /**
     * Enum used for order sorting.
     */
    public enum Sort {
        /**
         * Sort Order for ascending sort.
         */
        ASCENDING("ASC"),

        /**
         * Sort Order for descending sort.
         */
        DESCENDING("DESC");

        private final String text;

        Sort(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    /**
     * The Builder to make queries easy
     */
    public static final class Builder {
        public final DbQuery dbQuery = new DbQuery();

        /**
         * Sets the URI to query
         *
         * @param uri The URI to query
         */
        public void setUri(Uri uri) {
            dbQuery.uri = uri;
        }

        /**
         * Sets the order and sort columns
         *
         * @param column The column name to sort on
         * @param sort   The sort order - one of ASCENDING or DESCENDING
         */
        public void setOrderBy(String column, Sort sort) {
            // This replaces any earlier order columns; only one column can be set this way.
            dbQuery.orderColumns = new String[]{column};
            dbQuery.sortOrder = sort;
        }

        /**
         * The query being built; Kotlin callers set its fields as builder.params.selection etc.
         */
        public DbQuery getParams() {
            return dbQuery;
        }

        /**
         * Same as setOrderBy: sorts on the one column given.
         */
        public void sortBy(String column, Sort sort) {
            setOrderBy(column, sort);
        }

        /**
         * Executes the query
         *
         * @return The cursor object, or null
         */
        @SuppressLint("Recycle")
        public Cursor query() {
            StringBuilder stringBuilder = new StringBuilder();

            // Example: column "time_stamp", DESCENDING and limit 10 give "time_stamp DESC LIMIT
            // 10". With no order columns, a limit orders by SQLite's rowid, "rowid LIMIT 10", as
            // the providers put the sort string after ORDER BY.
            if (dbQuery.orderColumns.length != 0) {
                stringBuilder.append(TextUtils.join(",", dbQuery.orderColumns)).append(" ").append(dbQuery.sortOrder);
            } else if (dbQuery.limit > 0) {
                stringBuilder.append("rowid");
            }
            if (dbQuery.limit > 0) {
                stringBuilder.append(" LIMIT ").append(dbQuery.limit);
            }
            // Returns null when there is no content resolver. The caller owns the returned cursor
            // and must close it.
            Cursor cursor = null;
            // Layouts.appContext is set by AndroidInitializer. If it is still null, this throws
            // NullPointerException.
            ContentResolver contentResolver = Layouts.appContext.getContentResolver();
            if (contentResolver != null) {
                DbQuery dbQuery = this.dbQuery;
                Uri parse = dbQuery.uri;
                if (parse == null) {
                    parse = EMPTY_URI;
                }
                cursor = contentResolver.query(parse, dbQuery.projection, dbQuery.selection, dbQuery.selectionArgs,
                    stringBuilder.toString());
            }
            return cursor;
        }

        /**
         * Deletes the rows matching the selection
         *
         * @return The number of deleted rows
         */
        public int delete() {
            int delete;
            ContentResolver contentResolver = Layouts.appContext.getContentResolver();
            if (contentResolver != null) {
                DbQuery dbQuery = this.dbQuery;
                Uri parse = dbQuery.uri;
                if (parse == null) {
                    parse = EMPTY_URI;
                }
                delete = contentResolver.delete(parse, dbQuery.selection, dbQuery.selectionArgs);
            } else {
                // With no content resolver, nothing is deleted and 0 is returned.
                delete = 0;
            }
            return delete;
        }
    }

    /**
     * A factory for Builders
     */
    public static final class BuilderFactory {
        /**
         * Creates a new Builder object.
         *
         * @return The builder instance to use.
         */
        public static Builder create() {
            return new Builder();
        }
    }
}
