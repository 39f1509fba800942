/*
 * Configures the base provider for the study_activity_sessions table in study_activity_sessions.db
 * at schema version 12. It supplies an 11-column insert whose values are bound in a fixed order.
 * Going from version 10 to 11 adds tl_type_id in place, and any other version change drops and
 * recreates the table. Change notifications go to ConsentContentUris.CONTENT_URI.
 */
package com.aldatia.shared.cache.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;



/**
 * Provides access to a database of study activity sessions.
 */
public class StudyActivitySessionsContentProvider extends StreamBaseContentProvider {

    public static final class StudyActivitySessionsDbHelper extends StreamDatabaseHelper {

        public StudyActivitySessionsDbHelper( Context context ) {
            // Version 12 is compared with the version stored in the file; when they differ,
            // onUpgrade receives the stored value as oldVersion and 12 as newVersion.
            super( context, 12, "study_activity_sessions.db", "study_activity_sessions",
                    "create table study_activity_sessions (uuid TEXT, activity_id INTEGER, tl_id INTEGER, s_time_ms INTEGER, p_time_ms INTEGER, e_time_ms INTEGER, is_enabled INTEGER, type TEXT, session_specific_options TEXT, study_id INTEGER, tl_type_id INTEGER);" );
        }

        @Override
        public final void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion ) {
            // tableName always equals "study_activity_sessions" as set by this helper's
            // constructor, so the versions alone decide. A file at version 10 opened by this
            // helper gives 10→12, which takes the else branch and drops the table.
            if( oldVersion == 10 && newVersion == 11 && tableName.equals( "study_activity_sessions" ) ) {
                // Rows that already exist get -1 in the new column.
                db.execSQL( "ALTER TABLE " + tableName + " ADD COLUMN " + "tl_type_id" + " INTEGER DEFAULT -1" );
            } else {
                super.onUpgrade( db, oldVersion, newVersion );
            }
        }
    }

    @Override
    public final StreamDatabaseHelper createDbHelper() {
        return new StudyActivitySessionsDbHelper( getContext() );
    }

    @Override
    public final String getItemType() {
        return "vnd.android.cursor.item/vnd.aldatia.logger.item_study_activity_sessions";
    }

    @Override
    public final String getDirType() {
        return "vnd.android.cursor.dir/vnd.aldatia.logger.dir_study_activity_sessions";
    }

    @Override
    public final String getInsertSql() {
        // 11 placeholders, in the same order as bindValues positions 1 to 11.
        return "INSERT INTO study_activity_sessions (uuid, activity_id, tl_id, s_time_ms, p_time_ms, e_time_ms, is_enabled, type, session_specific_options, study_id, tl_type_id)  VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
    }

    @Override
    public final String getTableName() {
        return "study_activity_sessions";
    }

    @Override
    public final Uri getContentUri() {
        return ConsentContentUris.CONTENT_URI;
    }

    public StudyActivitySessionsContentProvider() {
        super( "com.aldatia.logger.provider.study_activity_sessions", "study_activity_sessions" );
    }

    @Override
    public final void bindValues( SQLiteStatement stmt, ContentValues cv ) {
        // Every key must be present. A missing numeric key makes getAsLong return null, and
        // unboxing throws; a missing string key makes bindString throw. bulkInsert catches either
        // and skips that row.
        stmt.bindString( 1, cv.getAsString( "uuid" ) );
        stmt.bindLong( 2, cv.getAsLong( "activity_id" ) );

        stmt.bindLong( 3, cv.getAsLong( "tl_id" ) );
        stmt.bindLong( 4, cv.getAsLong( "s_time_ms" ) );

        stmt.bindLong( 5, cv.getAsLong( "p_time_ms" ) );
        stmt.bindLong( 6, cv.getAsLong( "e_time_ms" ) );

        stmt.bindLong( 7, cv.getAsLong( "is_enabled" ) );
        stmt.bindString( 8, cv.getAsString( "type" ) );

        stmt.bindString( 9, cv.getAsString( "session_specific_options" ) );
        stmt.bindLong( 10, cv.getAsLong( "study_id" ) );

        stmt.bindLong( 11, cv.getAsLong( "tl_type_id" ) );
    }
}
