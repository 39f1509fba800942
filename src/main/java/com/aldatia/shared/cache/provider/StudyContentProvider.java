/*
 * Configures the base provider for the study table in study.db at schema version 18, with 21
 * columns covering study status, timing, display text and chat flags. Going from version 17 to 18
 * adds the has_voice_chat and has_video_chat columns in place, defaulting to 0. Any other version
 * change drops and recreates the table. Inserts through bulkInsert bind all 21 values by position,
 * and change notifications go to StudyContract.CONTENT_URI.
 */
package com.aldatia.shared.cache.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;

import unnamed.StudyContract;

/**
 * Provides access to a database of Study.
 */
public class StudyContentProvider extends StreamBaseContentProvider {


    public static final class StudyDbHelper extends StreamDatabaseHelper {

        public StudyDbHelper( Context context ) {
            // Version 18 with 21 columns; the last two are the ones the 17→18 migration adds to
            // older files.
            super( context, 18, "study.db", "study",
                    "create table study (server_id INTEGER, status_id INTEGER, name TEXT, desc TEXT, start_time_ms INTEGER, end_time_ms INTEGER, org_name TEXT, app_bg TEXT, show_streams INTEGER, beacon_mapping TEXT, upload_via_wifi_only INTEGER, verify_phone INTEGER, verify_email INTEGER, chat TEXT, notification_templates TEXT, auto_triggerred_activities_title TEXT, no_activity_msg TEXT, user_triggered_activities_title TEXT, has_participant_chat INTEGER, has_voice_chat INTEGER, has_video_chat INTEGER);" );
        }

        @Override
        public final void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion ) {
            // Only the exact 17→18 step keeps data. A file at version 16 reaches the else branch
            // and loses every row.
            if( oldVersion == 17 && newVersion == 18 && tableName.equals( "study" ) ) {
                // Existing studies get 0 in both new columns.
                db.execSQL( "ALTER TABLE " + tableName + " ADD COLUMN " + "has_voice_chat" + " INTEGER DEFAULT 0" );
                db.execSQL( "ALTER TABLE " + tableName + " ADD COLUMN " + "has_video_chat" + " INTEGER DEFAULT 0" );
            } else {
                super.onUpgrade( db, oldVersion, newVersion );
            }
        }
    }

    @Override
    public final StreamDatabaseHelper createDbHelper() {
        return new StudyDbHelper( getContext() );
    }

    @Override
    public final String getItemType() {
        return "vnd.android.cursor.item/vnd.aldatia.logger.item_study";
    }

    @Override
    public final String getDirType() {
        return "vnd.android.cursor.dir/vnd.aldatia.logger.dir_study";
    }

    @Override
    public final String getInsertSql() {
        // 21 placeholders, matching bindValues positions 1 to 21 in column order.
        return "INSERT INTO study (server_id, status_id, name, desc, start_time_ms, end_time_ms, org_name, app_bg, show_streams, beacon_mapping, upload_via_wifi_only, verify_phone, verify_email, chat, notification_templates, auto_triggerred_activities_title, no_activity_msg, user_triggered_activities_title, has_participant_chat, has_voice_chat, has_video_chat)  values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
    }

    @Override
    public final String getTableName() {
        return "study";
    }

    @Override
    public final Uri getContentUri() {
        // Both writes and row URIs returned by insert use this URI.
        return StudyContract.CONTENT_URI;
    }

    @SuppressWarnings( "SpellCheckingInspection" )
    public StudyContentProvider() {
        // Registers ".../study" as code 1 and ".../study/#" as code 2 under this authority.
        super( "com.aldatia.logger.provider.study", "study" );
    }

    @Override
    public final void bindValues( SQLiteStatement stmt, ContentValues cv ) {
        // Text columns such as desc, chat and notification_templates must be present and non-null,
        // since bindString throws on null. A missing numeric key fails on unboxing. Either way
        // bulkInsert skips the row.
        stmt.bindLong( 1, cv.getAsLong( "server_id" ) );
        stmt.bindLong( 2, cv.getAsLong( "status_id" ) );
        stmt.bindString( 3, cv.getAsString( "name" ) );
        stmt.bindString( 4, cv.getAsString( "desc" ) );
        stmt.bindLong( 5, cv.getAsLong( "start_time_ms" ) );
        stmt.bindLong( 6, cv.getAsLong( "end_time_ms" ) );
        stmt.bindString( 7, cv.getAsString( "org_name" ) );
        stmt.bindString( 8, cv.getAsString( "app_bg" ) );
        stmt.bindLong( 9, cv.getAsLong( "show_streams" ) );
        stmt.bindString( 10, cv.getAsString( "beacon_mapping" ) );
        stmt.bindLong( 11, cv.getAsLong( "upload_via_wifi_only" ) );
        stmt.bindLong( 12, cv.getAsLong( "verify_phone" ) );
        stmt.bindLong( 13, cv.getAsLong( "verify_email" ) );
        stmt.bindString( 14, cv.getAsString( "chat" ) );
        stmt.bindString( 15, cv.getAsString( "notification_templates" ) );
        stmt.bindString( 16, cv.getAsString( "auto_triggerred_activities_title" ) );
        stmt.bindString( 17, cv.getAsString( "no_activity_msg" ) );
        stmt.bindString( 18, cv.getAsString( "user_triggered_activities_title" ) );
        stmt.bindLong( 19, cv.getAsLong( "has_participant_chat" ) );

        // Positions 20 and 21 correspond to the columns added by the 17→18 migration.
        stmt.bindLong( 20, cv.getAsLong( "has_voice_chat" ) );
        stmt.bindLong( 21, cv.getAsLong( "has_video_chat" ) );
    }
}
