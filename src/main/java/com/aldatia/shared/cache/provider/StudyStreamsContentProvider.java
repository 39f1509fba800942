/*
 * Configures the base provider for the study_streams table in study_streams.db at schema version
 * 4. Each row links a stream to a study with its label, icon, access flags and category details.
 * The helper keeps the base upgrade, so any version change drops and recreates the table. Change
 * notifications go to StudyStreamsContract.CONTENT_URI.
 */
package com.aldatia.shared.cache.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;

import unnamed.StudyStreamsContract;

/**
 * Provides access to a database of study streams.
 */
public class StudyStreamsContentProvider extends StreamBaseContentProvider {

    public static final class StudyStreamsDbHelper extends StreamDatabaseHelper {

        public StudyStreamsDbHelper( Context context ) {
            // _id is an AUTOINCREMENT primary key, so it is the row id that single-row URIs select
            // on.
            super( context, 4, "study_streams.db", "study_streams",
                    "create table study_streams (_id INTEGER PRIMARY KEY AUTOINCREMENT, stream_id INTEGER, study_id INTEGER, label TEXT, desc TEXT, icon TEXT, mandatory INTEGER, is_cloud_based INTEGER, is_access_granted INTEGER, category_id INTEGER, category_label TEXT, category_desc TEXT, category_icon TEXT);" );
        }
    }

    @Override
    public final StreamDatabaseHelper createDbHelper() {
        return new StudyStreamsDbHelper( getContext() );
    }

    @Override
    public final String getItemType() {
        return "vnd.android.cursor.item/vnd.aldatia.logger.item_study_streams";
    }

    @Override
    public final String getDirType() {
        return "vnd.android.cursor.dir/vnd.aldatia.logger.dir_study_streams";
    }

    @Override
    public final String getInsertSql() {
        // _id is part of the insert, so bulkInsert stores the caller's id instead of generating
        // one. A duplicate _id fails the primary-key constraint, and that row is skipped.
        return "INSERT INTO study_streams (_id, stream_id, study_id, label, desc, icon, mandatory, is_cloud_based, is_access_granted, category_id, category_label, category_desc, category_icon)  values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
    }

    @Override
    public final String getTableName() {
        return "study_streams";
    }

    @Override
    public final Uri getContentUri() {
        return StudyStreamsContract.CONTENT_URI;
    }

    @SuppressWarnings( "SpellCheckingInspection" )
    public StudyStreamsContentProvider() {
        // Registers ".../study_streams" and ".../study_streams/#" under this authority.
        super( "com.aldatia.logger.provider.study_streams", "study_streams" );
    }

    @Override
    public final void bindValues( SQLiteStatement stmt, ContentValues cv ) {
        // The caller must supply "_id" as a number; without it, unboxing throws and bulkInsert
        // skips the row.
        stmt.bindLong( 1, cv.getAsLong( "_id" ) );
        stmt.bindLong( 2, cv.getAsLong( "stream_id" ) );

        stmt.bindLong( 3, cv.getAsLong( "study_id" ) );
        stmt.bindString( 4, cv.getAsString( "label" ) );

        // Text values such as desc and icon must be non-null, since bindString rejects null.
        stmt.bindString( 5, cv.getAsString( "desc" ) );
        stmt.bindString( 6, cv.getAsString( "icon" ) );

        stmt.bindLong( 7, cv.getAsLong( "mandatory" ) );
        stmt.bindLong( 8, cv.getAsLong( "is_cloud_based" ) );

        stmt.bindLong( 9, cv.getAsLong( "is_access_granted" ) );
        stmt.bindLong( 10, cv.getAsLong( "category_id" ) );

        stmt.bindString( 11, cv.getAsString( "category_label" ) );
        stmt.bindString( 12, cv.getAsString( "category_desc" ) );

        stmt.bindString( 13, cv.getAsString( "category_icon" ) );

    }
}
