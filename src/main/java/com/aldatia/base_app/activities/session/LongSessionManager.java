/*
 * Handles activities whose sessions may run side by side, reading them from the consent content
 * provider on each call instead of holding one in memory. Every query goes through
 * queryEnabledCursor, which returns this activity's enabled rows scheduled before now.
 * processSessions closes expired rows for upload. hasActiveSession and getActiveSessions look for
 * rows whose expiry is still ahead, and getTimeUntilNextSession reports the soonest of those
 * expiries.
 */
package com.aldatia.base_app.activities.session;

import android.content.ContentResolver;
import android.database.Cursor;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.StudyActivity;

import im.vector.app.VectorApplication;

import java.util.ArrayList;

import com.aldatia.shared.cache.provider.ConsentContentUris;

public class LongSessionManager extends BaseSessionManager {

    public LongSessionManager(StudyActivity activity) {
        super(activity);
    }

    @Override
    public final void processSessions() {
        // queryEnabledCursor returns either null or a cursor already on its first row, which is
        // why the do-while below can read before calling moveToNext.
        Cursor cursor = queryEnabledCursor();
        if (cursor == null) {
            return;
        }
        StringBuilder log = new StringBuilder(
        "LongSessionManager: Found " + cursor.getCount() + " " + super.activity.getType().getName() + " sessions. ");
        do {
            final String uuid = cursor.getString(cursor.getColumnIndexOrThrow("uuid"));
            final int tlId = cursor.getInt(cursor.getColumnIndexOrThrow("tl_id"));
            final long expiryTime = cursor.getLong(cursor.getColumnIndexOrThrow("e_time_ms"));
            // Expired rows are closed with code 2 and empty responses, using the row's own
            // scheduled and prompt times; live rows are only logged.
            if (isExpired(expiryTime)) {
                log.append(uuid).append(" expired. ");
                super.activity.closeAndAddSessionToUploadDb(uuid, tlId,
                        cursor.getLong(cursor.getColumnIndexOrThrow("s_time_ms")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("p_time_ms")),
                        expiryTime,
                        2, "");
            } else {
                log.append(uuid).append(" in progress. ");
            }
        }
        while (cursor.moveToNext());
        cursor.close();
        Audit.aldatiaLog.info(log.toString(), new Object[0]);
    }

    @Override
    public final long getTimeUntilNextSession() {
        ArrayList<StudyActivitySession> activeSessions = getActiveSessions();
        if (activeSessions.isEmpty()) {
            return 0;
        }
        // Takes the smallest remaining time across live sessions. For example, sessions expiring
        // 600,000 ms and 180,000 ms from now give 180,000. The clamp at 0 covers a session that
        // expires between the query and this loop.
        long minExpirationTime = Long.MAX_VALUE;
        for(StudyActivitySession session: activeSessions) {
            long timeUntilNextSession = Math.max(session.expiryTime - System.currentTimeMillis(), 0);
            minExpirationTime = Math.min(timeUntilNextSession, minExpirationTime);
        }
        return minExpirationTime;
    }

    @Override
    public final boolean hasActiveSession() {
        Cursor cursor = queryEnabledCursor();
        if (cursor == null) {
            return false;
        }
        // Stops at the first row whose expiry is still ahead, closing the cursor before returning
        // true.
        do {
            final long expiryTime = cursor.getLong(cursor.getColumnIndexOrThrow("e_time_ms"));
            if (!isExpired(expiryTime)) {
                cursor.close();
                return true;
            }
        } while (cursor.moveToNext());
        cursor.close();
        return false;
    }

    @Override
    final public boolean isInstant() {
        return false;
    }

    final public ArrayList<StudyActivitySession> getActiveSessions() {
        ArrayList<StudyActivitySession> sessions = new ArrayList<>();
        Cursor cursor = queryEnabledCursor();
        if (cursor == null) {
            return sessions;
        }
        do {
            final long expiryTime = cursor.getLong(cursor.getColumnIndexOrThrow("e_time_ms"));
            if (!isExpired(expiryTime)) {
                // Building a session from the cursor also runs updateExpiryTime, which writes the
                // same e_time_ms back to the row with this uuid.
                sessions.add(new StudyActivitySession(cursor, activity));
            }
        }
        while(cursor.moveToNext());
        cursor.close();

        return sessions;
    }

    /**
     * Returns null when there are no rows; otherwise the cursor is positioned on the first row in
     * ascending s_time_ms order, and the caller must close it.
     */
    final public Cursor queryEnabledCursor() {
        ContentResolver cr = VectorApplication.Companion.getAppContext().getContentResolver();
        final String sessionQuery = "activity_id = " + activity.getId() +
                " AND s_time_ms < " + System.currentTimeMillis() +
                " AND is_enabled = 1" ;
        Cursor cursor = cr.query(
                ConsentContentUris.contentUri,
                ConsentContentUris.allColumns,
                sessionQuery,
                null,
                "s_time_ms");

        if (cursor == null) {
            return null;
        }
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        return cursor;
    }

}
