/*
 * Configures the base provider for the survey_responses_history table in survey_resp_history.db at
 * schema version 9. The row layout is close to the survey responses table, plus an AUTOINCREMENT
 * _id. Going from version 8 to 9 adds initial_survey_hierarchy with the default '[]', and any
 * other version change drops and recreates the table. Notifications go to
 * EventsContract.CONTENT_URI.
 */
package com.aldatia.shared.cache.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;

import com.aldatia.shared.cache.provider.EventsContract;

/**
 * Provides access to a database of survey responses history.
 */
public class SurveyRespHistoryContentProvider extends StreamBaseContentProvider {

    public static final class SurveyRespHistoryDbHelper extends StreamDatabaseHelper {

        public SurveyRespHistoryDbHelper( Context context ) {
            // Version 9; the column order here differs from the insert statement, and that is
            // harmless because the insert names each column.
            super( context, 9, "survey_resp_history.db", "survey_responses_history",
                    "create table survey_responses_history (_id INTEGER PRIMARY KEY AUTOINCREMENT,r_time_ms INTEGER, version INTEGER, uuid TEXT, tl_id INTEGER,tl_type_id INTEGER,study_id INTEGER, activity_id INTEGER, status_id INTEGER, responses TEXT, s_time_ms INTEGER, p_time_ms INTEGER, initial_survey_hierarchy TEXT DEFAULT '[]');" );
        }

        @Override
        public final void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion ) {
            // Only 8→9 migrates in place. For example, a file at version 7 takes the else branch
            // and its history rows are discarded.
            if( oldVersion == 8 && newVersion == 9 && tableName.equals( "survey_responses_history" ) ) {
                db.execSQL( "ALTER TABLE " + tableName + " ADD COLUMN " + "initial_survey_hierarchy" + " TEXT DEFAULT '[]'" );
            } else {
                super.onUpgrade( db, oldVersion, newVersion );
            }
        }
    }

    @Override
    public final StreamDatabaseHelper createDbHelper() {
        return new SurveyRespHistoryDbHelper( getContext() );
    }

    @Override
    public final String getItemType() {
        return "vnd.android.cursor.item/vnd.aldatia.logger.item_survey_responses_history";
    }

    @Override
    public final String getDirType() {
        return "vnd.android.cursor.dir/vnd.aldatia.logger.dir_survey_responses_history";
    }

    @Override
    public final String getInsertSql() {
        // Placeholders follow this column list, not the table's declared order, so bindValues
        // position 2 is r_time_ms and position 11 is s_time_ms.
        return "INSERT INTO survey_responses_history (_id, r_time_ms, version, uuid, tl_id, tl_type_id, study_id, activity_id, status_id, responses, s_time_ms, p_time_ms, initial_survey_hierarchy)  values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
    }

    @Override
    public final String getTableName() {
        return "survey_responses_history";
    }

    @Override
    public final Uri getContentUri() {
        return EventsContract.CONTENT_URI;
    }

    public SurveyRespHistoryContentProvider() {
        // Registers ".../survey_responses_history" and ".../survey_responses_history/#" under this
        // authority.
        super( "com.aldatia.logger.provider.survey_responses_history", "survey_responses_history" );
    }

    @Override
    public final void bindValues( SQLiteStatement stmt, ContentValues cv ) {
        // _id is supplied by the caller instead of generated; an existing id fails the primary-key
        // constraint, and bulkInsert skips that row.
        stmt.bindLong( 1, cv.getAsLong( "_id" ) );
        stmt.bindLong( 2, cv.getAsLong( "r_time_ms" ) );

        // version, tl_id and tl_type_id come from getAsInteger and are widened to long; every key,
        // including initial_survey_hierarchy, must be present for the row to be stored.
        stmt.bindLong( 3, cv.getAsInteger( "version" ) );
        stmt.bindString( 4, cv.getAsString( "uuid" ) );

        stmt.bindLong( 5, cv.getAsInteger( "tl_id" ) );
        stmt.bindLong( 6, cv.getAsInteger( "tl_type_id" ) );

        stmt.bindLong( 7, cv.getAsLong( "study_id" ) );
        stmt.bindLong( 8, cv.getAsLong( "activity_id" ) );

        stmt.bindLong( 9, cv.getAsLong( "status_id" ) );
        stmt.bindString( 10, cv.getAsString( "responses" ) );

        stmt.bindLong( 11, cv.getAsLong( "s_time_ms" ) );
        stmt.bindLong( 12, cv.getAsLong( "p_time_ms" ) );

        stmt.bindString( 13, cv.getAsString( "initial_survey_hierarchy" ) );
    }
}
