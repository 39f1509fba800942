/*
 * Runs one activity's sessions one at a time and keeps the single current session in memory.
 * processSessions reads the enabled rows scheduled before now, oldest first. It closes expired
 * rows, starts the earliest live row when nothing is running, and closes any other live row as
 * blocked. It then deletes the rows it read, except the current session's row. hasActiveSession is
 * not a pure check: when the held session has expired, it closes that session for upload and drops
 * it, which frees the slot for the next row.
 */
package com.aldatia.base_app.activities.session;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.StudyActivity;
import com.aldatia.base_app.activities.survey.AldatiaSurvey;
import com.aldatia.base_app.tools.DateTimeUtils;

import im.vector.app.VectorApplication;

import com.aldatia.shared.cache.provider.ConsentContentUris;

public class InstantSessionManager extends BaseSessionManager {

    /**
     * The in-progress session, or null when there is none; processSessions, hasActiveSession and
     * startSession all replace or clear it.
     */
    public StudyActivitySession session = null;

    public InstantSessionManager(StudyActivity activity) {
        super(activity);
    }

    @Override
    public final void processSessions() {
        ContentResolver cr = VectorApplication.Companion.getAppContext().getContentResolver();

        // get all the sessions. then compare to see if we have a session running for this schedule time
        String sessionQuery = "activity_id = " + super.activity.getId() +
                " AND s_time_ms < " + System.currentTimeMillis() +
                " AND is_enabled = 1";

        // The current time is fixed into sessionQuery once, so the delete that reuses this string
        // after the loop uses the same cutoff as this read.
        Cursor cursor = cr.query(
                ConsentContentUris.contentUri,
                ConsentContentUris.allColumns,
                sessionQuery,
                null,
                "s_time_ms");

        // A null cursor or a cursor with no rows means there is nothing to process, so neither the
        // delete nor the log runs.
        if (cursor == null) {
            return;
        }
        if (!cursor.moveToFirst()) {
            cursor.close();
            return;
        }

        StringBuilder log = new StringBuilder(
                "InstantSessionManager: Found " + cursor.getCount() + " " + super.activity.getType().getName() + " sessions. ");

        do {
            final String uuid = cursor.getString(cursor.getColumnIndexOrThrow("uuid"));
            final int tlId = cursor.getInt(cursor.getColumnIndexOrThrow("tl_id"));
            final int tlTypeId = cursor.getInt(cursor.getColumnIndexOrThrow("tl_type_id"));
            final long scheduledTime = cursor.getLong(cursor.getColumnIndexOrThrow("s_time_ms"));
            long promptTime = cursor.getLong(cursor.getColumnIndexOrThrow("p_time_ms"));
            final long expiryTime = cursor.getLong(cursor.getColumnIndexOrThrow("e_time_ms"));
            // A prompt time of -1 means none was recorded. The scheduled time is used instead and,
            // if this row's session starts, it is written back to the row.
            final boolean promptTimeMissing = promptTime == -1;
            if (promptTimeMissing) {
                promptTime = scheduledTime;
            }
            boolean isNewSession = false;
            // For an expired row with no current session, a session is created for that row so the
            // survey check has something to match. A survey then passes its current responses with
            // code 3, and the activity is cleared and the temporary session dropped. An existing
            // current session is kept, unless it is a survey session with this same uuid, which is
            // dropped after its responses are sent.
            if (isExpired(expiryTime)) {
                log.append(DateTimeUtils.formatTimestamp(scheduledTime, false)).append(" Expired. ");
                if (session == null) {
                    session = new StudyActivitySession(uuid, tlId, tlTypeId, scheduledTime, promptTime, expiryTime,
                            cursor.getString(cursor.getColumnIndexOrThrow("session_specific_options")), super.activity);
                    isNewSession = true;
                }
                String responses = "";
                boolean isMissedSurvey = false;
                if (super.activity.getType() == StudyActivity.StudyActivityTypes.SURVEY && uuid.equalsIgnoreCase(session.sessionId)) {
                    responses = ((AldatiaSurvey) super.activity).getResponsesAsString(false);
                    isMissedSurvey = true;
                }
                super.activity.closeAndAddSessionToUploadDb(uuid, tlId, scheduledTime, promptTime, expiryTime,
                        3, responses);
                if (isNewSession) {
                    // only clear the activity if the session was created for this expired entry
                    super.activity.clear();
                    session = null;
                }
                if (isMissedSurvey) {
                    session = null;
                }
                continue;
            }
            // The first live row seen while no session is running becomes the current session;
            // rows arrive in ascending scheduled order, so this is the earliest one.
            if (!hasActiveSession()) {
                log.append(DateTimeUtils.formatTimestamp(scheduledTime, false)).append(" Started. ");
                startSession(uuid, tlId, scheduledTime, promptTime, expiryTime, tlTypeId,
                        cursor.getString(cursor.getColumnIndexOrThrow("session_specific_options")));
                // Only p_time_ms is updated, matched by uuid, so later reads see the filled-in
                // value instead of -1.
                if (promptTimeMissing) {
                    ContentValues cv = new ContentValues();
                    cv.put("p_time_ms", promptTime);
                    cr.update(ConsentContentUris.contentUri, cv, "uuid = ?", new String[]{String.valueOf(uuid)});
                }
                continue;
            }
            // Another session already holds the slot, so this live row is closed with code 4 and
            // no responses; its prompt time is passed in the expiry position as well.
            if (!uuid.equalsIgnoreCase(session.sessionId)) {
                log.append(DateTimeUtils.formatTimestamp(scheduledTime, false)).append(" Blocked by ").append(uuid).append(" Scheduled Time: ")
                        .append(DateTimeUtils.formatTimestamp(session.scheduledTime, false)).append(". ");
                super.activity.closeAndAddSessionToUploadDb(uuid, tlId, scheduledTime, promptTime, promptTime,
                        4, "");
            } else {
                log.append(uuid).append(" Scheduled Time: ").append(DateTimeUtils.formatTimestamp(session.scheduledTime, false)).append(" already in progress. ");
            }
        } while (cursor.moveToNext());
        cursor.close();
        // delete the processed sessions from DB, except the current one
        String[] deleteArgs = null;
        // The current session's row is left out of the delete so it is read again on the next
        // pass; with no current session, every row matching the query is deleted.
        if (session != null){
            sessionQuery += " AND uuid != ?";
            deleteArgs = new String[]{String.valueOf(session.sessionId)};
        }
        int deleted = cr.delete(ConsentContentUris.contentUri, sessionQuery, deleteArgs);
        log.append(" Deleted: ").append(deleted);
        Audit.AldatiaLog aldatiaLog = Audit.aldatiaLog;
        aldatiaLog.setTag("InstantSessionManager");
        aldatiaLog.info(log.toString());
    }

    @Override
    public final long getTimeUntilNextSession() {
        // Milliseconds until the current session expires, clamped at 0. For example, an expiry
        // 90,000 ms ahead returns 90,000; an expired session or no session returns 0.
        if (session == null) {
            return 0;
        }
        return  Math.max(session.expiryTime - System.currentTimeMillis(), 0) ;
    }

    @Override
    public final boolean hasActiveSession() {
        if (session == null) {
            return false;
        }
        // A survey that is resuming from a session counts as active without any expiry check.
        if (super.activity.getType() == StudyActivity.StudyActivityTypes.SURVEY && ((AldatiaSurvey) super.activity).resumingFromSession) {
            return true;
        }
        // An expired session is closed with code 3, carrying a survey's current responses, and
        // cleared here, so the caller sees no active session.
        if (isExpired(session.expiryTime)) {
            Audit.AldatiaLog aldatiaLog = Audit.aldatiaLog;
            aldatiaLog.setTag("InstantSessionManager");
            aldatiaLog.info("Session expired: " + "Activity: " + session.activity.getId() + " Session " + session.sessionId
                    + " TL ID: " + session.triggeringLogicId + " TL Type ID: " + session.triggeringLogicTypeId
                    + " Scheduled time: " + DateTimeUtils.formatTimestamp(session.scheduledTime, true)
                    + " Prompt Time: " + DateTimeUtils.formatTimestamp(session.promptTime, true));
            String responses = "";
            if (super.activity.getType() == StudyActivity.StudyActivityTypes.SURVEY) {
                responses = ((AldatiaSurvey) super.activity).getResponsesAsString(false);
            }
            super.activity.closeAndAddSessionToUploadDb(session.sessionId, session.triggeringLogicId, session.scheduledTime, session.promptTime, session.expiryTime,
                    3, responses);
            session = null;
            return false;
        }
        return true;
    }

    /**
     * Returns false and changes nothing while a session is still active. Otherwise it clears the
     * activity first, then creates the session, whose constructor also writes expiryTime to the
     * row with this sessionId.
     */
    public final boolean startSession(String sessionId, int tlId, long scheduledTime, long promptTime, long expiryTime, int tlTypeId, String sessionOptions) {
        if (hasActiveSession()) {
            return false;
        }
        super.activity.clear();
        session = new StudyActivitySession(sessionId, tlId, tlTypeId, scheduledTime, promptTime, expiryTime, sessionOptions, super.activity);
        return true;
    }

    @Override
    public final boolean isInstant() {
        return true;
    }

}
