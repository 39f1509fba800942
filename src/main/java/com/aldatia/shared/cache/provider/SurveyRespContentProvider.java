/*
 * Configures the base provider for the survey_responses table in survey_resp.db at schema version
 * 11. Each row holds a timed survey response with its study, activity and status ids, and a
 * JSON-like hierarchy text that defaults to '[]'. Going from version 10 to 11 adds that hierarchy
 * column in place, and any other version change drops the table. Notifications go to
 * ActivityRecordContract.CONTENT_URI.
 */
package com.aldatia.shared.cache.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;

import com.aldatia.shared.cache.provider.ActivityRecordContract;

/**
 * Provides access to a database of survey responses.
 */
public class SurveyRespContentProvider extends StreamBaseContentProvider {

    public static final class SurveyRespDbHelper extends StreamDatabaseHelper {

        public SurveyRespDbHelper( Context context ) {
            // Version 11; initial_survey_hierarchy has the default '[]', so a single insert that
            // leaves it out still stores '[]'.
            super( context, 11, "survey_resp.db", "survey_responses",
                    "create table survey_responses (version INTEGER, s_time_ms INTEGER, p_time_ms INTEGER, r_time_ms INTEGER, uuid TEXT, tl_id INTEGER, tl_type_id INTEGER, study_id INTEGER, activity_id INTEGER, activity_type_id INTEGER, status_id INTEGER, responses TEXT, initial_survey_hierarchy TEXT DEFAULT '[]');" );
        }

        @Override
        public final void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion ) {
            // Only the exact 10→11 step keeps existing responses, and gives them '[]' in the new
            // column. A file at version 9 is dropped and rebuilt instead.
            if( oldVersion == 10 && newVersion == 11 && tableName.equals( "survey_responses" ) ) {
                db.execSQL( "ALTER TABLE " + tableName + " ADD COLUMN " + "initial_survey_hierarchy" + " TEXT DEFAULT '[]'" );
            } else {
                super.onUpgrade( db, oldVersion, newVersion );
            }
        }
    }

    @Override
    public final StreamDatabaseHelper createDbHelper() {
        return new SurveyRespDbHelper( getContext() );
    }

    @Override
    public final String getItemType() {
        return "vnd.android.cursor.item/vnd.aldatia.logger.item_survey_responses";
    }

    @Override
    public final String getDirType() {
        return "vnd.android.cursor.dir/vnd.aldatia.logger.dir_survey_responses";
    }

    @Override
    public final String getInsertSql() {
        // 13 placeholders, matching bindValues positions 1 to 13.
        return "INSERT INTO survey_responses (version, s_time_ms, p_time_ms, r_time_ms, uuid, tl_id, tl_type_id, study_id, activity_id, activity_type_id, status_id, responses, initial_survey_hierarchy)  VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
    }

    @Override
    public final String getTableName() {
        return "survey_responses";
    }

    @Override
    public final Uri getContentUri() {
        return ActivityRecordContract.CONTENT_URI;
    }

    public SurveyRespContentProvider() {
        // Registers ".../survey_responses" and ".../survey_responses/#" under this authority.
        super( "com.aldatia.logger.provider.survey_responses", "survey_responses" );
    }

    @Override
    public final void bindValues( SQLiteStatement stmt, ContentValues cv ) {
        // version, tl_id and tl_type_id are read with getAsInteger and widened to long, while the
        // rest use getAsLong. A missing key in either case throws on unboxing.
        stmt.bindLong( 1, cv.getAsInteger( "version" ) );
        stmt.bindLong( 2, cv.getAsLong( "s_time_ms" ) );

        stmt.bindLong( 3, cv.getAsLong( "p_time_ms" ) );
        stmt.bindLong( 4, cv.getAsLong( "r_time_ms" ) );

        stmt.bindString( 5, cv.getAsString( "uuid" ) );
        stmt.bindLong( 6, cv.getAsInteger( "tl_id" ) );

        stmt.bindLong( 7, cv.getAsInteger( "tl_type_id" ) );
        stmt.bindLong( 8, cv.getAsLong( "study_id" ) );

        stmt.bindLong( 9, cv.getAsLong( "activity_id" ) );
        stmt.bindLong( 10, cv.getAsLong( "activity_type_id" ) );

        stmt.bindLong( 11, cv.getAsLong( "status_id" ) );
        stmt.bindString( 12, cv.getAsString( "responses" ) );

        // Unlike a single insert, the bulk path binds this value explicitly, so the column default
        // does not apply. The key must be present and non-null, or the row is skipped.
        stmt.bindString( 13, cv.getAsString( "initial_survey_hierarchy" ) );
    }
}
