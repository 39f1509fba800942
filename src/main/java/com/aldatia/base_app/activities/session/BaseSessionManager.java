/*
 * Builds and reads session rows in the consent content provider, keyed by uuid, activity id and
 * triggering-logic id, and declares the operations that each session manager implements. The
 * static readers open a cursor through querySessionCursor, read one column from the first matching
 * row, and fall back to a sentinel when there is no row or a read fails. Subclasses keep the
 * StudyActivity passed in and use isExpired to compare stored expiry times with the wall clock.
 */
package com.aldatia.base_app.activities.session;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.StudyActivity;
import com.aldatia.base_app.activities.triggeringlogics.TriggeringLogic;

import im.vector.app.VectorApplication;

import java.util.UUID;

import com.aldatia.shared.cache.provider.ConsentContentUris;

public abstract class BaseSessionManager {

    /**
     * The activity whose sessions this manager handles; subclasses read its id and type when
     * building queries and close sessions through it.
     */
    public StudyActivity activity;

    public BaseSessionManager(StudyActivity activity) {
        this.activity = activity;
    }

    /**
     * The column names match the ones the managers read back and filter on. The managers only pick
     * up rows whose is_enabled equals 1, and the activity type is stored by its name.
     */
    public static ContentValues buildSessionValues(int studyId, String uuid, int activityId, int tlId, int triggeringLogicTypeId,
                                                   long scheduledTime, long promptTime, long expiryTime, int isEnabled, StudyActivity.StudyActivityTypes type, String sessionOptions) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("study_id", studyId);
        contentValues.put("uuid", uuid);
        contentValues.put("activity_id", activityId);
        contentValues.put("tl_id", tlId);
        contentValues.put("tl_type_id", triggeringLogicTypeId);
        contentValues.put("s_time_ms", scheduledTime);
        contentValues.put("p_time_ms", promptTime);
        contentValues.put("e_time_ms", expiryTime);
        contentValues.put("is_enabled", isEnabled);
        contentValues.put("type", type.getName());
        contentValues.put("session_specific_options", sessionOptions);
        return contentValues;
    }

    /**
     * Returns a cursor over rows that match all three keys, or null after logging the keys if the
     * query throws; the caller must close a non-null cursor.
     */
    public static Cursor querySessionCursor(int activityId, int tlId, String sessionId) {
        try {
            ContentResolver cr = VectorApplication.Companion.getAppContext().getContentResolver();
            return cr.query(
                    ConsentContentUris.contentUri,
                    ConsentContentUris.allColumns,
                    "uuid = ? AND activity_id = ? AND tl_id = ?",
                    new String[]{sessionId, String.valueOf(activityId), String.valueOf(tlId)},
                    "");
        } catch (Exception e){
            Audit.aldatiaLog.error("Could not find activity session cursor for session: " + sessionId + " , and activity: " + activityId +
                    " , tlID: " + tlId + ". Error: " + e, new Object[0]);
            return null;
        }
    }

    /**
     * Returns the first matching row's scheduled time in epoch milliseconds. It returns -1 when
     * the cursor is null or empty, or when any read throws, such as a missing s_time_ms column.
     */
    public static long getSessionStartTime(int activityId, int tlId, String sessionId) {
        try {
            Cursor cursor = querySessionCursor(activityId, tlId, sessionId);
            if (cursor != null && cursor.moveToFirst()) {
                final long start_time = cursor.getLong(
                        cursor.getColumnIndexOrThrow("s_time_ms"));
                cursor.close();
                return start_time;
            } else {
                if (cursor != null) {
                    cursor.close();
                }
                return -1;
            }
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Same lookup as getSessionStartTime but for the triggering-logic type id, falling back to the
     * UNKNOWN type's id instead of -1.
     */
    public static int getTriggeringLogicTypeId(int activityId, int tlId, String sessionId) {
        try {
            Cursor cursor = querySessionCursor(activityId, tlId, sessionId);
            if (cursor != null && cursor.moveToFirst()) {
                final int triggering_logic_type_id = cursor.getInt(cursor.getColumnIndexOrThrow("tl_type_id"));
                cursor.close();
                return triggering_logic_type_id;
            } else {
                if (cursor != null) {
                    cursor.close();
                }
                return TriggeringLogic.Type.UNKNOWN.getId();
            }
        } catch (Exception e) {
            return TriggeringLogic.Type.UNKNOWN.getId();
        }
    }

    /**
     * Random version 4 UUID in its hyphenated string form, used as a uuid column value.
     */
    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    public abstract void processSessions();

    public abstract boolean hasActiveSession();

    public abstract long getTimeUntilNextSession();

    public abstract boolean isInstant();

    /**
     * Only a time strictly before now counts as expired, so an expiry equal to the current
     * millisecond is still live.
     */
    public static boolean isExpired(long expiryTime) {
        return expiryTime < System.currentTimeMillis();
    }
}
