/*
 * Proximity-type triggering logic that decides whether a detected beacon contact should release a
 * survey, and then releases it. The constructor reads the device owner's team, role and subject
 * ids from the parent study's variables and validates the JSON rules. It also restores, from
 * shared preferences, the last trigger time and the list of sessions that already triggered this
 * logic. matches filters a contact's ids against those rules. trigger creates the survey session,
 * notifies, and stores the updated trigger state under the same hex keys the constructor reads
 * back.
 */
package com.aldatia.base_app.activities.triggeringlogics.proximity;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.StudyActivity;
import com.aldatia.base_app.activities.session.BaseSessionManager;
import com.aldatia.base_app.activities.session.InstantSessionManager;
import com.aldatia.base_app.activities.triggeringlogics.TriggeringLogic;
import com.aldatia.base_app.task.TaskManagingNotification;
import com.aldatia.base_app.tools.DateTimeUtils;
import com.aldatia.base_app.tools.Utils;

import im.vector.app.VectorApplication;

import java.util.ArrayList;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsEvent;
import com.aldatia.shared.cache.provider.ConsentContentUris;
import unnamed.Layouts;
import unnamed.Span;
import unnamed.StringBuildUtils;

public class ProximityTriggeringLogic extends TriggeringLogic {
    /**
     * -2 accepts any team, -1 requires the contact to share the owner's team, and a value of 0 or
     * more requires exactly that team.
     */
    public final int requiredTeamId;

    /**
     * Allowed role pairs: each span's from is the owner's role and its to is the contact's role.
     * An empty list accepts every role.
     */
    public final ArrayList<Span> roles;

    /**
     * Delay in milliseconds that ProximitySession.isOffsetElapsed compares against the time since
     * arrival or departure.
     */
    public final int offsetMs;

    /**
     * 1 for arrival and 2 for departure; this selects which session timestamp the offset is
     * counted from.
     */
    public final int base;

    /// Minimum number of milliseconds between two consecutive prompts
    public final int minConsecutivePromptIntervalMs;

    /// Minimum length of contact time
    public final int minContactLengthMs;

    /// Activity ID
    public final int activityId;

    /// Parent activity subject's team ID
    public final int teamId;

    /// Parent activity subject's role ID
    public final int roleId;

    /// Parent activity subject's subject ID
    public final int subjectId;

    /// When was the last time this logic was triggered
    public long lastTriggerTime;

    /// The list of sessions that triggered this logic
    public ArrayList<Long> triggeredBySessions;

    /// Minimum RSSI; -512 when not given or not negative
    public int minimumRssi;

    public ProximityTriggeringLogic(JSONObject json, StudyActivity activity) throws IllegalArgumentException, JSONException {
        super(json, activity);
        // For each of the three ids, an empty or missing variable becomes Integer.MIN_VALUE, which
        // matches treats as unknown. A non-numeric value throws NumberFormatException.
        final String teamIdString = activity.getParentStudy().getVariableValue("team_id");
        if (TextUtils.isEmpty(teamIdString)) {
            teamId = Integer.MIN_VALUE;
        } else {
            teamId = Integer.parseInt(teamIdString);
        }
        final String roleIdString = activity.getParentStudy().getVariableValue("role_id");
        if (TextUtils.isEmpty(roleIdString)) {
            roleId = Integer.MIN_VALUE;
        } else {
            roleId = Integer.parseInt(roleIdString);
        }
        final String subjectIdString = activity.getParentStudy().getVariableValue("subject_id");
        if (TextUtils.isEmpty(subjectIdString)) {
            subjectId = Integer.MIN_VALUE;
        } else {
            subjectId = Integer.parseInt(subjectIdString);
        }

        this.requiredTeamId = json.getInt("team_id");
        if (!(requiredTeamId == -2 || requiredTeamId == -1 || requiredTeamId >= 0)) {
            throw new IllegalArgumentException("Invalid team ID");
        }

        final JSONArray rolesArray = json.getJSONArray("roles");
        ArrayList<Span> parsedRoles = new ArrayList<>();
        for (int i = 0; i < rolesArray.length(); ++i) {
            parsedRoles.add(new Span(rolesArray.getJSONObject(i)));
        }
        roles = parsedRoles;

        this.offsetMs = json.getInt("offset_ms");
        if (offsetMs < 0) {
            throw new IllegalArgumentException("Invalid offset");
        }
        // Base is matched case-insensitively. A null, missing or unrecognised value throws, so
        // every loaded logic has base 1 or 2.
        final String baseString = json.isNull("base") ? "" : json.getString("base").toLowerCase();
        if (baseString.equalsIgnoreCase("arrival")) {
            base = 1;
        } else if (baseString.equalsIgnoreCase("departure")) {
            base = 2;
        } else {
            throw new IllegalArgumentException("Invalid base value");
        }

        this.minConsecutivePromptIntervalMs = json.getInt("min_consecutive_prompt_interval_ms");
        if (minConsecutivePromptIntervalMs < 0) {
            throw new IllegalArgumentException("Invalid min consecutive prompt interval.");
        }

        // Arrival-based logics ignore min_contact_length_ms and always get zero; departure-based
        // ones default to zero when the key is absent.
        if (base == 1) {
            minContactLengthMs = 0;
        } else {
            this.minContactLengthMs = json.optInt("min_contact_length_ms", 0);
        }

        this.activityId = activity.getId();
        this.minimumRssi = json.optInt("minimum_rssi", -512);
        if (minimumRssi >= 0) {
            minimumRssi = -512;
        }

        triggeredBySessions = new ArrayList<>();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext());
        Set<String> keys = preferences.getAll().keySet();
        // Long.MIN_VALUE means no trigger has been recorded for this activity.
        lastTriggerTime = Long.MIN_VALUE;
        boolean triggerBysDone = false, lastTriggerDone = false;
        // Scans all stored preference keys once. The two flags let the loop stop as soon as both
        // this activity's lasttrigger and trigbys entries have been read. Keys for other
        // activities are skipped by comparing their hex suffix with activityId, and a malformed
        // entry is logged and skipped.
        for (String key : keys)
            if (key.startsWith("lasttrigger")) {                   /// lasttrigger_{activity ID}
                try {
                    if (Integer.parseInt(key.split("_")[1], 16) != activityId) {
                        continue;
                    }
                    lastTriggerTime = preferences.getLong(key, Long.MIN_VALUE);
                    if (triggerBysDone) {
                        break;
                    } else {
                        lastTriggerDone = true;
                    }
                } catch (Exception e) {
                    Audit.aldatiaLog.error(StringBuildUtils.appendExceptionMessage(e, new StringBuilder().append("Failed to parse last trigger time for ").append(this).append(": ")));
                }
            } else if (key.startsWith("trigbys")) {               /// trigbys_{activity ID}
                try {
                    if (Integer.parseInt(key.split("_")[1], 16) != activityId) {
                        continue;
                    }
                    // The value is hex packed session ids joined by underscores, as written by
                    // saveTriggeredBySessions. An empty stored value makes parseLong throw, and
                    // that exception is caught and logged.
                    for (String session : preferences.getString(key, "").split("_")) {
                        triggeredBySessions.add(Long.parseLong(session, 16));
                    }
                    if (lastTriggerDone) {
                        break;
                    } else {
                        triggerBysDone = true;
                    }
                } catch (Exception e) {
                    Audit.aldatiaLog.error(StringBuildUtils.appendExceptionMessage(e, new StringBuilder().append("Failed to parse triggered by session list for ").append(this).append(": ")));
                }
            }
        Audit.aldatiaLog.info("Finished loading " + this + ". Last trigger time: " + DateTimeUtils.formatTimestamp(lastTriggerTime, true) + " Already triggered by " + triggeredBySessions.size() + " sessions.");
    }

    /**
     * Checks run in order: a different study is rejected, then the owner's own beacon, then the
     * team rule, then the role pairs. Example: the owner has team 5 and role 2, requiredTeamId is
     * -1 and roles is [{from 2, to 3}]. A contact with team 5 and role 3 matches, while team 6 or
     * role 1 does not.
     */
    public final boolean matches(int studyId, int teamId, int roleId, int subjectId) {
        if (activity.getParentStudy().studyId != studyId) {
            return false;
        }
        // The owner's ids are compared with an unknown team or role treated as a wildcard, so a
        // beacon carrying the owner's own identity does not trigger.
        final boolean is_me = (studyId == activity.getParentStudy().studyId
                && (this.teamId == Integer.MIN_VALUE || this.teamId == teamId)
                && (this.roleId == Integer.MIN_VALUE || this.roleId == roleId)
                && this.subjectId == subjectId);
        if (is_me) {
            return false;
        }
        if (requiredTeamId != -2) {
            if (requiredTeamId == -1) {
                if (this.teamId != teamId) {
                    return false;
                }
            } else if (requiredTeamId != teamId) {
                return false;
            }
        }

        if (roles.size() > 0) {
            boolean right_role = false;

            // When role pairs are configured but the owner's role is unknown, no contact can
            // match.
            if (this.roleId == Integer.MIN_VALUE) {
                return false;
            }

            for (Span s : roles) {
                if (s.from == this.roleId && s.to == roleId) {
                    right_role = true;
                    break;
                }
            }
            return right_role;
        }

        return true;
    }

    /// Update the preferences with the list of sessions that triggered this logic
    public final void saveTriggeredBySessions(SharedPreferences preferences) {
        StringBuilder trigs = new StringBuilder();
        for (int i = 0; i < this.triggeredBySessions.size(); ++i) {
            if (i != 0) {
                trigs.append("_");
            }
            trigs.append(Long.toString(this.triggeredBySessions.get(i), 16));
        }

        // The key uses the activity id in hex; for example, activity 26 writes trigbys_1a, which
        // matches the hex parse in the constructor.
        preferences.edit().remove("trigbys_" + Integer.toString(activityId, 16)).putString("trigbys_" + Integer.toString(activityId, 16), trigs.toString()).apply();
    }

    /// Trigger a survey, update the last trigger time and update the trigger list
    public final void trigger(ProximitySession session) {
        // Only instant session managers can release a proximity survey. For any other manager the
        // call does nothing, including no update of the trigger state.
        if (!(this.activity.getSessionManager() instanceof InstantSessionManager)) {
            return;
        }

        InstantSessionManager sessionManager = (InstantSessionManager) this.activity.getSessionManager();
        final long sessionStartTime = System.currentTimeMillis();
        final String internalSessionId = BaseSessionManager.generateUuid();

        // The session row is inserted into the sessions content provider before startSession is
        // attempted, with the same timestamp passed for both time arguments.
        ContentValues sessionValues = BaseSessionManager.buildSessionValues(this.activity.getParentStudyId(), internalSessionId, this.activity.getId(), this.triggeringLogicId, this.type.getId(), sessionStartTime, sessionStartTime, this.activity.getExpiryTime(sessionStartTime), 1, this.activity.getType(), "{}");

        Layouts.appContext.getContentResolver().insert(ConsentContentUris.sessionsUri, sessionValues);

        // The departure time is reported only when the session has departed; otherwise 0 is sent.
        AnalyticsEvent.BeaconSurveyTriggeredEvent beaconSurveyTriggeredEvent = new AnalyticsEvent.BeaconSurveyTriggeredEvent(this.activity.getParentStudyId(), this.activity.getId(), internalSessionId, session.teamId, session.roleId, session.subjectId, session.firstSeenTime, session.isDeparted() ? session.lastSeenTime : 0L);
        Audit.aldatiaLog.sendToAudit(beaconSurveyTriggeredEvent);

        // On success, notifications are created for this logic and a reschedule broadcast is sent.
        // If startSession fails, the session is closed at once and queued for upload.
        if (sessionManager.startSession(internalSessionId, this.triggeringLogicId, sessionStartTime, sessionStartTime, this.activity.getExpiryTime(sessionStartTime), this.type.getId(), "{}")) {
            TaskManagingNotification.Companion companion = TaskManagingNotification.Companion;
            StudyActivity activity = this.activity;
            Integer triggeringLogicId = this.triggeringLogicId;
            Boolean bool = Boolean.FALSE;
            if (!companion.createNotificationsForActivity(activity, triggeringLogicId, bool, bool)) {
                Audit.aldatiaLog.warning("Failed creating notifications for " + session);
            } else {
                Utils.broadcastAction("TMS.reschedule_notifs");
            }
        } else {
            this.activity.closeAndAddSessionToUploadDb(internalSessionId, this.triggeringLogicId, sessionStartTime, sessionStartTime, sessionStartTime, 4, "");
            Audit.aldatiaLog.warning("Could not release survey# " + this.activity.getId() + " caused by session " + session);
        }

        // Each session id is recorded at most once, but lastTriggerTime is refreshed on every call
        // that reaches this point, whether or not the survey was released.
        if (!triggeredBySessions.contains(session.packedId)) {
            Audit.aldatiaLog.info("Adding " + session + " to " + this);
            triggeredBySessions.add(session.packedId);
            saveTriggeredBySessions(PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext()));
        }
        lastTriggerTime = System.currentTimeMillis();
        PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext()).edit().putLong("lasttrigger_" + Integer.toString(activityId, 16), lastTriggerTime).apply();
    }

    @Override
    public final String toString() {
        return "Trigger for Survey#" + activityId;
    }
}
