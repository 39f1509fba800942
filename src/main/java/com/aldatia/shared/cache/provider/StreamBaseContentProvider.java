/*
 * Exposes a single SQLite table through Android's ContentProvider interface, with subclasses
 * supplying the table name, MIME types, the insert SQL and its value binding, the notification URI
 * and the database helper. The constructor registers two URI patterns: code 1 for the whole table
 * and code 2 for the table path plus a numeric id. getType, insert, query, update and delete each
 * switch on these codes. Each write method first tries to turn on write-ahead logging, then runs
 * its statement and notifies observers of getContentUri(). query instead registers its cursor on
 * the requested URI. The nested helper creates the table from the given SQL, and by default drops
 * and recreates it on any upgrade.
 */
package com.aldatia.shared.cache.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * Base provider backed by a single SQLite table, addressed either as a whole or by row id.
 */

public abstract class StreamBaseContentProvider extends ContentProvider {
    /**
     * Filled by the constructor with code 1 for the collection path and code 2 for a single row;
     * any other URI matches as NO_MATCH (-1).
     */
    public final UriMatcher           uriMatcher = new UriMatcher( UriMatcher.NO_MATCH );
    public       StreamDatabaseHelper dbHelper;

    @Override
    public final boolean onCreate() {
        // Only builds the helper; SQLiteOpenHelper opens the file, and runs onCreate or onUpgrade,
        // on the first getWritableDatabase or getReadableDatabase call.
        dbHelper = createDbHelper();
        return true;
    }

    /**
     * Called from onCreate, where getContext() is already available; the result is kept in
     * dbHelper for all later calls.
     */
    public abstract StreamDatabaseHelper createDbHelper();

    public abstract String getItemType();

    public abstract String getDirType();

    /**
     * The placeholder order must line up with the positions that bindValues fills, because
     * bulkInsert binds by index only.
     */
    public abstract String getInsertSql();

    public abstract String getTableName();

    /**
     * Target of every change notification and the prefix of the row URI that insert returns.
     */
    public abstract Uri getContentUri();

    /**
     * Binds one row to the compiled insert statement, using 1-based positions; bulkInsert clears
     * the bindings after each row.
     */
    public abstract void bindValues( SQLiteStatement stmt, ContentValues values );

    public StreamBaseContentProvider( String contentAuthority, String pathToMatch ) {
        // "#" matches one all-digit segment, so ".../study" maps to 1, ".../study/5" maps to 2,
        // and ".../study/abc" matches neither.
        uriMatcher.addURI( contentAuthority, pathToMatch, 1 );
        uriMatcher.addURI( contentAuthority, pathToMatch + "/#", 2 );
    }

    @Override
    public final String getType( @NonNull Uri uri ) {
        switch( uriMatcher.match( uri ) ) {
            case 1:
                return getDirType();
            case 2:
                return getItemType();
            default:
                throw new IllegalArgumentException( "Unsupported URI: " + uri );
        }
    }

    @Override
    public final Uri insert( @NonNull Uri uri, ContentValues values ) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        try {
            // Any exception here is swallowed, so the write still goes ahead in whatever journal
            // mode the database already uses.
            if( !db.isWriteAheadLoggingEnabled() ) {
                db.enableWriteAheadLogging();
            }
        } catch( Exception e ) {
            // write-ahead logging is optional
        }

        long id = 0;
        switch( uriMatcher.match( uri ) ) {
            case 1:
                // SQLiteDatabase.insert returns the new rowid, or -1 on failure; rowid 42 yields
                // getContentUri() + "/42", and a failure yields ".../-1".
                id = db.insert( getTableName(), null, values );
                uri = Uri.parse( getContentUri() + "/" + id );
                break;
            case 2:
                // A URI that already carries a row id cannot receive an insert.
                throw new UnsupportedOperationException( "Insert not supported on URI: " + uri );
            default:
                throw new UnsupportedOperationException( "Unknown uri: " + uri );
        }

        // publish notification
        Context context = getContext();
        // Sent even when the insert failed.
        context.getContentResolver().notifyChange( getContentUri(), null );

        return uri;
    }

    @Override
    public final int bulkInsert( @NonNull Uri uri, @NonNull ContentValues[] values ) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        try {
            if( !db.isWriteAheadLoggingEnabled() ) {
                db.enableWriteAheadLogging();
            }
        } catch( Exception e ) {
            // write-ahead logging is optional
        }

        /*begin transaction*/
        db.beginTransaction();
        int     recordsInserted;

        // Compiled once and reused for every row; only the bound values change between executions.
        SQLiteStatement stmt = db.compileStatement( getInsertSql() );
        recordsInserted = 0;
        for( ContentValues contentValues : values ) {
            // Null entries are skipped and not counted.
            if( contentValues != null ) {
                // A row whose binding or insert throws is logged and skipped, and the rest stay in
                // the same transaction. For example, five entries with one null and one missing a
                // numeric key (getAsLong returns null and unboxing throws) return 3.
                try {
                    bindValues( stmt, contentValues );
                    stmt.executeInsert();
                    recordsInserted++;
                } catch( Exception e ) {
                    e.printStackTrace();
                } finally {
                    // Runs even after a failure, so one row's values never carry over into the
                    // next.
                    stmt.clearBindings();
                }
            }
        }

        stmt.close();

        /*set transaction successful*/
        db.setTransactionSuccessful();
        /*end transaction*/
        db.endTransaction();

        // publish notification
        Context context = getContext();
        context.getContentResolver().notifyChange( getContentUri(), null );

        // Counts only successful executeInsert calls, not the length of the input array.
        return recordsInserted;
    }

    @Override
    public final Cursor query( @NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder ) {
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables( getTableName() );

        switch( uriMatcher.match( uri ) ) {
            case 1:
                // all items
                break;
            // For ".../study/7" the path segments are [study, 7], so index 1 gives the condition
            // "_id=7", which SQLiteQueryBuilder ANDs with any caller selection.
            case 2:
                // an id is in the URI, add row id condition to the query
                queryBuilder.appendWhere( "_id=" + uri.getPathSegments().get( 1 ) );
                break;
            default:
                throw new IllegalArgumentException( "Unknown URI " + uri );
        }

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // No GROUP BY or HAVING is applied; the projection, selection and sort order come straight
        // from the caller.
        Cursor cursor = queryBuilder.query( db, projection, selection, selectionArgs, null, null, sortOrder );

        // make sure that potential listeners are getting notified
        Context context = getContext();
        // The cursor watches the requested URI, which may be a single-row URI, not
        // getContentUri().
        cursor.setNotificationUri( context.getContentResolver(), uri );

        return cursor;
    }

    @Override
    public final int update( @NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs ) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        try {
            if( !db.isWriteAheadLoggingEnabled() ) {
                db.enableWriteAheadLogging();
            }
        } catch( Exception e ) {
            // write-ahead logging is optional
        }

        int rowsUpdated;
        switch( uriMatcher.match( uri ) ) {
            case 1:
                // A null selection updates every row in the table.
                rowsUpdated = db.update( getTableName(), values, selection, selectionArgs );
                break;
            case 2:
                // The id is inlined rather than bound, so selectionArgs still line up with the
                // caller's "?" marks. For example, ".../5" with "status_id=?" becomes "_id = 5 AND
                // status_id=?".
                String id = uri.getPathSegments().get( 1 );
                if( selection == null ) {
                    selection = "_id = " + id;
                } else {
                    selection = "_id = " + id + " AND " + selection;
                }
                rowsUpdated = db.update( getTableName(), values, selection, selectionArgs );
                break;
            default:
                throw new IllegalArgumentException( "Unknown URI " + uri );
        }

        // publish notification
        Context context = getContext();
        // Sent even when zero rows changed.
        context.getContentResolver().notifyChange( getContentUri(), null );

        return rowsUpdated;
    }

    @Override
    public final int delete( @NonNull Uri uri, String selection, String[] selectionArgs ) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        try {
            if( !db.isWriteAheadLoggingEnabled() ) {
                db.enableWriteAheadLogging();
            }
        } catch( Exception e ) {
            // write-ahead logging is optional
        }

        int rowsDeleted;
        switch( uriMatcher.match( uri ) ) {
            case 1:
                // A null selection deletes every row.
                rowsDeleted = db.delete( getTableName(), selection, selectionArgs );
                break;
            case 2:
                // Combined in the same way as in update: ".../5" with "x=?" gives "_id= 5 AND
                // x=?".
                String id = uri.getPathSegments().get( 1 );
                if( selection == null ) {
                    selection = "_id= " + id;
                } else {
                    selection = "_id= " + id + " AND " + selection;
                }
                rowsDeleted = db.delete( getTableName(), selection, selectionArgs );
                break;
            default:
                throw new IllegalArgumentException( "Unsupported URI: " + uri );
        }

        // publish notification
        Context context = getContext();
        context.getContentResolver().notifyChange( getContentUri(), null );

        return rowsDeleted;
    }

    /**
     * Holds the CREATE and DROP statements for one table; subclasses pass the database file name,
     * table name, schema version and CREATE SQL.
     */
    public static abstract class StreamDatabaseHelper extends SQLiteOpenHelper {
        public final String createSql;
        public final String tableName;
        public final String dropSql;

        public StreamDatabaseHelper( Context context, int version, String dbName, String tableName, String createSql ) {
            super( context, dbName, null, version );
            this.createSql = createSql;
            this.tableName = tableName;
            // Derived from tableName, e.g. "study" gives "DROP TABLE IF EXISTS study".
            this.dropSql = "DROP TABLE IF EXISTS " + tableName;
        }


        @Override
        public final void onCreate( SQLiteDatabase db ) {
            // Runs only when the database file is first created.
            db.execSQL( createSql );
        }

        @Override
        public void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion ) {
            // The default upgrade throws away every stored row and rebuilds the table from
            // createSql; subclasses override this to migrate one specific version step in place.
            db.execSQL( dropSql );
            db.execSQL( createSql );
        }
    }
}
