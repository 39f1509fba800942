/*
 * Holds one activity session's timing, triggering-logic ids, enabled flag and extra options. It
 * can be built from explicit values, from a JSON object or from a consent provider row. Every
 * constructor sets the expiry through updateExpiryTime, which writes e_time_ms to the provider row
 * with the same uuid, so sessionId must be assigned before that call. The nested Companion adds
 * time-use progress helpers: one reads a stored percentage and event count from default shared
 * preferences under per-session keys, and the other computes how much of a day the activity's
 * recorded events cover.
 */
package com.aldatia.base_app.activities.session;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.aldatia.base_app.activities.StudyActivity;
import com.aldatia.base_app.activities.timeuse.TimeUseCompletionInfo;
import com.aldatia.base_app.tools.DateTimeUtils;

import im.vector.app.VectorApplication;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import com.aldatia.shared.cache.provider.ConsentContentUris;
import com.aldatia.shared.cache.provider.EventsContract;

final public class StudyActivitySession {
    public static final Companion Companion = new Companion(0);
    public String sessionId;
    public long scheduledTime;
    public int triggeringLogicId;
    public int triggeringLogicTypeId;
    public long promptTime;
    public long expiryTime;
    public boolean enabled;
    public String sessionSpecificOptions;
    public StudyActivity activity;

    public StudyActivitySession(String sessionId, int triggeringLogicId, int triggeringLogicTypeId, long scheduledTime, long promptTime, long expiryTime,
                         String sessionSpecificOptions, StudyActivity activity) {

        this.sessionId = sessionId;
        this.activity = activity;
        this.scheduledTime = scheduledTime;
        this.promptTime = promptTime;
        // sessionId is already set at this point, so this provider update targets the row with the
        // same uuid.
        updateExpiryTime(expiryTime);
        this.triggeringLogicId = triggeringLogicId;
        this.triggeringLogicTypeId = triggeringLogicTypeId;
        enabled = true;
        this.sessionSpecificOptions = sessionSpecificOptions;
    }

    public StudyActivitySession(JSONObject obj, StudyActivity activity) throws JSONException {
        final boolean isTimeUse = activity.getType() == StudyActivity.StudyActivityTypes.TIME_USE;
        this.sessionId = obj.getString("uuid");
        this.activity = activity;
        // Time-use JSON carries start_time_ms and end_time_ms, and the end becomes the prompt
        // time; other types read s_time_ms and use -1 as the prompt time. The expiry comes from
        // expiry_time_ms when present; otherwise the activity computes it from the prompt time for
        // time use, or from the scheduled time for other types.
        this.scheduledTime = obj.getLong(isTimeUse ? "start_time_ms" : "s_time_ms");
        this.promptTime = isTimeUse ? obj.getLong("end_time_ms") : -1;
        updateExpiryTime(obj.optLong("expiry_time_ms", activity.getExpiryTime(isTimeUse? promptTime: scheduledTime)));
        this.triggeringLogicId = obj.getInt("tl_id");
        this.triggeringLogicTypeId = obj.getInt("tl_type_id");

        this.enabled = true;
        // The getString, getLong and getInt reads above throw JSONException for missing keys, so
        // this check only sees objects that had every required key.
        if (TextUtils.isEmpty(sessionId) || scheduledTime == 0 || triggeringLogicId == -2) {
            throw new IllegalArgumentException("Failed initializing relative time session. Error: invalid values.");
        }

        // Both times are replaced by DateTimeUtils.startOfDay of their own value, read through a
        // Calendar in the default time zone; the expiry was set before this replacement.
        if (isTimeUse) {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(scheduledTime);
            scheduledTime = DateTimeUtils.startOfDay(cal).getTimeInMillis();
            cal.setTimeInMillis(promptTime);
            promptTime = DateTimeUtils.startOfDay(cal).getTimeInMillis();
        }

        // Each key named in allColumns is removed from the caller's own object, and what remains
        // becomes the session-specific options string.
        for (String key : ConsentContentUris.allColumns) {
            obj.remove(key);
        }
        this.sessionSpecificOptions = obj.toString();
    }

    public StudyActivitySession(Cursor c, StudyActivity activity) {
        this.sessionId = c.getString(c.getColumnIndexOrThrow("uuid"));
        this.activity = activity;
        this.scheduledTime = c.getLong(c.getColumnIndexOrThrow("s_time_ms"));
        this.promptTime = c.getLong(c.getColumnIndexOrThrow("p_time_ms"));
        updateExpiryTime(c.getLong(c.getColumnIndexOrThrow("e_time_ms")));
        this.triggeringLogicId = c.getInt(c.getColumnIndexOrThrow("tl_id"));
        this.triggeringLogicTypeId = c.getInt(c.getColumnIndexOrThrow("tl_type_id"));
        // Only a stored value of exactly 1 counts as enabled.
        this.enabled = c.getInt(
                c.getColumnIndexOrThrow("is_enabled")
        ) == 1;
        this.sessionSpecificOptions = c.getString(
                c.getColumnIndexOrThrow("session_specific_options")
        );
    }

    /**
     * Writes the new expiry to the provider row whose uuid matches sessionId, then sets the field.
     */
    public final void updateExpiryTime(long expiryTime) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("e_time_ms", expiryTime);
        VectorApplication.Companion.getAppContext().getContentResolver().update(ConsentContentUris.contentUri,
                contentValues, "uuid = ?", new String[]{String.valueOf(sessionId)});
        this.expiryTime = expiryTime;
    }

    @Override
    final public String toString() {
        return "Session " + sessionId;
    }

    @SuppressLint("CommitPrefEdits")
    public static final class Companion {

        public static TimeUseCompletionInfo loadTimeUseCompletion(String sessionId) {
            Context context = VectorApplication.Companion.getAppContext();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            TimeUseCompletionInfo info = new TimeUseCompletionInfo();
            // Both values default to 0 when nothing has been stored under this session's keys.
            info.completionPercent = prefs.getInt(sessionProgressKey(sessionId), 0);
            info.completedCount = prefs.getInt(eventCountKey(sessionId), 0);

            return info;
        }

        // Sums the time covered by the activity's events between startTime and promptTime, as a percentage of a day
        public static TimeUseCompletionInfo computeTimeUseCompletion(int activityId, long startTime, long promptTime) {
            // The divisor is always a full 24-hour day, whatever the span between startTime and
            // promptTime.
            final long dayTime = 24 * 60 * 60 * 1000;
            final TimeUseCompletionInfo info = new TimeUseCompletionInfo();
            // Matches events that start in [startTime, promptTime) or end in (startTime,
            // promptTime], ordered by start and then end, so the sweep below sees them in time
            // order.
            final String eventQuery = "activity_id = " + activityId +
                    " AND ((s_time_ms >= " + startTime + " AND s_time_ms < " + promptTime + ")" +
                    " OR (p_time_ms > " + startTime + " AND p_time_ms <= " + promptTime + "))";

            final ContentResolver cr = VectorApplication.Companion.getAppContext().getContentResolver();
            final Cursor cursor = cr.query(
                    EventsContract.contentUri,
                    new String[] {"s_time_ms", "p_time_ms"},
                    eventQuery,
                    null,
                    "s_time_ms,p_time_ms");

            if (cursor == null) {
                return info;
            }
            if (!cursor.moveToFirst()) {
                cursor.close();
                return info;
            }

            // The count includes every matched event, even those that add no time because earlier
            // events already covered them.
            info.completedCount = cursor.getCount();

            long occupiedTime = 0;
            long eventStartTime, eventEndTime;
            do {
                eventStartTime = cursor.getLong(cursor.getColumnIndexOrThrow("s_time_ms"));
                eventEndTime = cursor.getLong(cursor.getColumnIndexOrThrow("p_time_ms"));

                // startTime works as a moving cursor: each event is clipped to promptTime and
                // counted only from the later of its start and the cursor, and the cursor then
                // moves to the event's end, so overlaps count once. For example, with a window of
                // 0 to 24h and events 1h-3h, 2h-5h and 6h-30h, the sweep adds 2h, then 2h (3h to
                // 5h), then 18h (6h to 24h), for 22h.
                if (eventEndTime > promptTime) {
                    eventEndTime = promptTime;
                }
                if (eventStartTime > startTime) {
                    startTime = eventStartTime;
                }
                long timeDiff = eventEndTime - startTime;
                if (timeDiff > 0) {
                    occupiedTime += timeDiff;
                    startTime = eventEndTime;
                }
            } while (cursor.moveToNext());
            cursor.close();
            // Integer division truncates, so 22 hours gives 2200/24 = 91 percent; any value above
            // 98, such as 23.8 hours giving 99, is reported as 100.
            int occupiedPercent = (int) ((occupiedTime * 100) / dayTime);
            if (occupiedPercent > 98) {
                occupiedPercent = 100;
            }
            info.completionPercent = occupiedPercent;
            return info;
        }

        /**
         * Preference key for the stored completion percentage. Hyphens are stripped from the
         * session id, so ids that differ only by hyphens share a key.
         */
        public static String sessionProgressKey(String sessionId) {
            return "sas_prog__sess_prog_" + sessionId.replace("-", "");
        }

        /**
         * Same scheme as sessionProgressKey with a different prefix, used for the stored event
         * count.
         */
        public static String eventCountKey(String sessionId) {
            return "sas_prog__event_cnt_" + sessionId.replace("-", "");
        }

        private Companion() {
        }

        /**
         * The argument is ignored; this constructor only delegates to the private one and is what
         * creates the static Companion field.
         */
        public Companion(int i) {
            this();
        }
    }
}
