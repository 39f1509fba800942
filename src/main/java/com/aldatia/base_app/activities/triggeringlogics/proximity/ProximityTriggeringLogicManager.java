/*
 * Turns broadcast lists of observed beacons into per-beacon proximity sessions and decides when
 * proximity triggering logics fire. The inner receiver, meant to be registered with
 * beaconCycleFilter, parses (hex packed id, RSSI) pairs. Each beacon that satisfies at least one
 * logic creates or refreshes a session through recordSighting. After each broadcast,
 * updateVisibleState first matches every logic whose last evaluation result is true against every
 * session, releasing arrival (base 1) or departure (base 2) triggers. It then audits, unmarks and
 * either purges or persists departed sessions in the default shared preferences, which
 * loadSessions reads back to rebuild the list. All state lives on one lazily created instance.
 */
package com.aldatia.base_app.activities.triggeringlogics.proximity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.aldatia.audit.Audit;

import im.vector.app.VectorApplication;

import java.util.ArrayList;

import unnamed.AnalyticsEvent;
import unnamed.BluetoothScanTask;

public class ProximityTriggeringLogicManager {

    public static ProximityTriggeringLogicManager instance;
    public boolean registered;

    public class BeaconCycleReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // The extra alternates ids and RSSI values, e.g. "a1,-65,b2,-80" is two beacons; a
            // missing or empty extra skips parsing but still reaches updateVisibleState.
            String beaconListExtra = intent.getStringExtra("extra_beacon_ids");
            if(!TextUtils.isEmpty(beaconListExtra)) {
                // Pairs of (hex packed beacon id, rssi)
                String[] beaconsStr = beaconListExtra.split(",");
                int length = beaconsStr.length;
                // An odd count means the pairs are misaligned, so the whole broadcast is dropped
                // and, because of the early return, updateVisibleState is not run for it.
                if(length%2!=0) {
                    Audit.aldatiaLog.warning("Error: invalid length for the received list of observed beacons: " + beaconsStr.length);
                    return;
                }
                for(int i=0; i<length; i+=2) {
                    try {
                        // Parsed as base 16, so "ff" gives 255; a bad number, or a decoded array
                        // shorter than four, throws and only this pair is skipped by the catch
                        // below.
                        long packedBeaconId = Long.parseLong(beaconsStr[i], 16);
                        int minRssi = Integer.parseInt(beaconsStr[i+1]);
                        int[] ids = BluetoothScanTask.decodeBeaconId(packedBeaconId);
                        // Check if it is a visible beacon
                        boolean trigger = false;
                        int studyId = ids[0];
                        int teamId = ids[1];
                        int roleId = ids[2];
                        int subjectId = ids[3];
                        for(ProximityTriggeringLogic logic : triggers) {
                            // The reading must be at or above the logic's minimum, e.g. with
                            // minimum -75 a reading of -70 passes and -80 does not.
                            // lastEvaluationResult is not checked here, so sightings are recorded
                            // even for logics that updateVisibleState will skip.
                            if(minRssi>=logic.minimumRssi && logic.matches(studyId, teamId, roleId, subjectId)) {
                                trigger = true;
                                break;
                            }
                        }
                        if (trigger) {
                            recordSighting(ProximityTriggeringLogicManager.this, studyId, teamId, roleId, subjectId);
                        }
                    } catch (Exception e) {
                        // Malformed entries are skipped
                    }
                }
            }
            // Runs even when no beacon matched, so sessions whose beacon has gone quiet can still
            // be detected as departed.
            ProximityTriggeringLogicManager.this.updateVisibleState();
        }
    }

    public final IntentFilter beaconCycleFilter = new IntentFilter("com.aldatia.logger.action_beacon_cycle_done");

    /**
     * This class only reads the logic list; loadSessions and recordSighting are the only code here
     * that fills sessions.
     */
    public final ArrayList<ProximityTriggeringLogic> triggers = new ArrayList<>();
    public final ArrayList<ProximitySession> sessions = new ArrayList<>();

    public final BeaconCycleReceiver beaconCycleReceiver = new BeaconCycleReceiver();

    private ProximityTriggeringLogicManager() {
        this.registered = false;
    }

    /**
     * The null check is repeated inside the lock so two threads racing the first call do not both
     * construct an instance.
     */
    public static ProximityTriggeringLogicManager getInstance() {
        if(instance==null){
            synchronized (ProximityTriggeringLogicManager.class){
                if(instance == null){
                    instance = new ProximityTriggeringLogicManager();
                }
            }
        }
        return instance;
    }

    /**
     * Sessions are keyed by the four decoded ids through a linear search, so at most one session
     * per beacon identity is created here.
     */
    public static void recordSighting(ProximityTriggeringLogicManager manager, int studyId, int teamId, int roleId, int subjectId) {
        boolean newSession = false;
        ProximitySession session = null;
        for(ProximitySession candidateSession : manager.sessions) {
            if(candidateSession.studyId == studyId &&
                    candidateSession.teamId == teamId &&
                    candidateSession.roleId == roleId &&
                    candidateSession.subjectId == subjectId) {
                session = candidateSession;
                break;
            }
        }
        if(session==null) {
            session = new ProximitySession(studyId, teamId, roleId, subjectId);
            Audit.aldatiaLog.info("New session: " + session);
            manager.sessions.add(session);
            newSession = true;
        }

        session.lastSeenTime = System.currentTimeMillis();
        // Clearing the flag means a beacon that returns before its session is purged counts as
        // present again, and its next departure is audited again.
        session.departed = false;
        if(!newSession) {
            Audit.aldatiaLog.info("Updated session: " + session);
        }
    }

    /**
     * Phase one releases triggers and logs every decision into one message; phase two runs after
     * it so a session departing this cycle can still fire departure logics before it is purged.
     */
    private void updateVisibleState() {
        StringBuilder evaluatedTriggersBuffer = new StringBuilder()
                .append("Processing ")
                .append(this.triggers.size())
                .append(" triggers and ")
                .append(this.sessions.size())
                .append(" sessions: ");
        long currentTime = System.currentTimeMillis();
        for(ProximityTriggeringLogic logic : this.triggers) {
            if(logic.lastEvaluationResult) {
                // Long.MIN_VALUE means never triggered; testing it first also avoids the overflow
                // of subtracting MIN_VALUE. E.g. an interval of 3,600,000 ms with the last trigger
                // 1,000,000 ms ago is not elapsed.
                boolean timeSinceLastTriggerElapsed = logic.lastTriggerTime == Long.MIN_VALUE || (System.currentTimeMillis() - logic.lastTriggerTime) > logic.minConsecutivePromptIntervalMs;
                if(timeSinceLastTriggerElapsed) {
                    for (ProximitySession session : this.sessions) {
                        if (logic.matches(session.studyId, session.teamId, session.roleId, session.subjectId)) {
                            // A session marked here cannot fire this logic again until phase two
                            // removes its packed id.
                            if(logic.triggeredBySessions.contains(session.packedId)) {
                                // Already triggered
                                evaluatedTriggersBuffer.append(session)
                                        .append(" has already triggered ")
                                        .append(logic)
                                        .append(". Skipping; ");
                                continue;
                            }
                            // This computed state differs from the departed field, which phase two
                            // uses to remember that a departure was already audited.
                            boolean departed = session.isDeparted();
                            evaluatedTriggersBuffer.append(session);
                            // Arrival-based trigger
                            if (logic.base == 1) {
                                if (!departed) {
                                    // An arrival fires only once the logic's offset has elapsed
                                    // for this session, so a beacon that stays in range is
                                    // rechecked every cycle until it passes.
                                    boolean isOffsetElapsed = session.isOffsetElapsed(currentTime, logic);
                                    if (isOffsetElapsed) {
                                        evaluatedTriggersBuffer.append(" caused releasing ")
                                                .append(logic)
                                                .append("; ");
                                        logic.trigger(session);
                                    } else {
                                        evaluatedTriggersBuffer.append(" did not cause releasing ").append(logic).append("; ");
                                    }
                                } else {
                                    evaluatedTriggersBuffer.append(" did not cause ")
                                            .append(logic)
                                            .append(" It was arrival but beacon had departed; ");
                                }
                            // Departure-based trigger
                            } else if (logic.base == 2) {
                                if (departed) {
                                    long contactInterval = 0;
                                    // With either time unset the interval stays 0, so only logics
                                    // needing no contact length proceed. E.g. first seen 10,000
                                    // and last seen 70,000 gives 60,000 ms, which fails a 120,000
                                    // ms minimum.
                                    if (session.firstSeenTime == Long.MIN_VALUE || session.lastSeenTime == Long.MIN_VALUE) {
                                        // Ignore
                                    } else {
                                        contactInterval = session.lastSeenTime - session.firstSeenTime;
                                    }
                                    if (contactInterval < logic.minContactLengthMs) {
                                        evaluatedTriggersBuffer.append(" did not cause releasing ").append(logic).append("; Not long enough. ");
                                    } else {
                                        boolean isOffsetElapsed = session.isOffsetElapsed(currentTime, logic);
                                        if(isOffsetElapsed) {
                                            evaluatedTriggersBuffer.append(" caused releasing ").append(logic).append("; ");
                                            logic.trigger(session);
                                        } else {
                                            evaluatedTriggersBuffer.append(" did not cause releasing ").append(logic).append("; ");
                                        }
                                    }
                                } else {
                                    evaluatedTriggersBuffer.append(" did not cause ")
                                            .append(logic)
                                            .append(" It was not arrival nor beacon had departed; ");
                                }
                            } else {
                                // Any base other than 1 or 2 is only logged and never fires.
                                evaluatedTriggersBuffer.append(" had invalid trigger type; ");
                            }
                        } else {
                            evaluatedTriggersBuffer.append(session)
                                    .append(" was not related to ")
                                    .append(logic)
                                    .append(". Skipping; ");
                        }
                    }
                } else {
                    evaluatedTriggersBuffer.append(logic)
                            .append(" recently triggered. Not triggering again. Skipped; ");
                }
            }
        }
        Audit.aldatiaLog.info(evaluatedTriggersBuffer.toString());


        Context context = VectorApplication.Companion.getAppContext();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        for(int i=0; i<this.sessions.size(); i++) {
            ProximitySession session = this.sessions.get(i);
            boolean departed = session.isDeparted();
            if(departed) {
                // The field makes the BeaconObservedEvent go to the audit once per departure, not
                // on every later cycle.
                if(!session.departed) {
                    // Proximity session finished
                    session.departed = true;
                    // Add to audit
                    Audit.AldatiaLog.sendToAudit(new AnalyticsEvent.BeaconObservedEvent(session.studyId, session.firstSeenTime, session.lastSeenTime, session.teamId, session.roleId, session.subjectId));
                }
                // Becomes true when some matching departure logic, not recently triggered and with
                // enough contact, is still waiting for its offset, so the session must survive to
                // fire in a later cycle.
                boolean notifiedAlsoLater = false;
                for(ProximityTriggeringLogic logic : this.triggers) {
                    boolean timeSinceLastTriggerElapsed = logic.lastTriggerTime == Long.MIN_VALUE || (System.currentTimeMillis() - logic.lastTriggerTime) > logic.minConsecutivePromptIntervalMs;
                    if(timeSinceLastTriggerElapsed && logic.matches(session.studyId, session.teamId, session.roleId, session.subjectId)) {
                        if( logic.base == 2 ) {
                            long contactInterval = 0;
                            if (session.firstSeenTime == Long.MIN_VALUE || session.lastSeenTime == Long.MIN_VALUE) {
                                // Ignore
                            } else {
                                contactInterval = session.lastSeenTime - session.firstSeenTime;
                            }
                            if (contactInterval >= logic.minContactLengthMs && !session.isOffsetElapsed(System.currentTimeMillis(), logic)) {
                                // It is related and its offset has not elapsed yet
                                notifiedAlsoLater = true;
                                break;
                            }
                        }
                    }
                }
                for(ProximityTriggeringLogic logic : this.triggers) {
                    // Arrival markers are always cleared on departure so the next visit can fire
                    // again; departure markers are kept while a related trigger is still pending.
                    if((logic.base==1 || !notifiedAlsoLater) && logic.triggeredBySessions.contains(session.packedId)) {
                        // It already triggered
                        Audit.aldatiaLog.info("Removing " + session + " from " + logic);
                        // The explicit boxing matters on a List, where remove with a primitive
                        // would be read as an index.
                        logic.triggeredBySessions.remove(Long.valueOf(session.packedId));
                        logic.saveTriggeredBySessions(prefs);
                    }
                }
                if(!notifiedAlsoLater) {
                    // Only purge if a related trigger is not still pending
                    Audit.aldatiaLog.info("Purging " + session);
                    // The key is "bsession_" plus the packed id in hex, e.g. 255 gives
                    // "bsession_ff", which falls within the prefix loadSessions reads back.
                    prefs.edit().remove("bsession_" + Long.toString(session.packedId, 16)).apply();
                    this.sessions.remove(i);
                    // Removing shifts the next session into slot i, so the index is stepped back
                    // to avoid skipping it.
                    i--;
                } else {
                    session.save(prefs);
                }
            } else {
                session.save(prefs);
            }
        }
    }

    /**
     * Rebuilds the session list from scratch out of preferences whose key starts with "bsession".
     * Each key and value is handed to ProximitySession, and any id, time or packed id left at its
     * MIN_VALUE marks the entry invalid so it is not added.
     */
    public void loadSessions() {
        StringBuilder loadInfo = new StringBuilder();
        this.sessions.clear();
        Context context = VectorApplication.Companion.getAppContext();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        for(String key : prefs.getAll().keySet()) {
            if(key.startsWith("bsession")) {
                String value = prefs.getString(key, "");
                if(!TextUtils.isEmpty(value)) {
                    ProximitySession session = new ProximitySession(key, value);
                    loadInfo.append("New session for (").append(key).append(",")
                            .append(value).append(" was ").append(session);
                    boolean valid = (session.studyId!=Integer.MIN_VALUE
                            && session.teamId!=Integer.MIN_VALUE
                            && session.roleId!=Integer.MIN_VALUE
                            && session.subjectId!=Integer.MIN_VALUE
                            && session.firstSeenTime!=Long.MIN_VALUE
                            && session.lastSeenTime!=Long.MIN_VALUE
                            && session.packedId!=Long.MIN_VALUE);
                    if (valid) {
                        this.sessions.add(session);
                        loadInfo.append(" Session was valid. Adding to the list. ");
                    } else {
                        loadInfo.append(" Session was not valid. ");
                    }
                }
            }
        }
        loadInfo.append("Current active sessions: ").append(this.sessions.size());
        Audit.aldatiaLog.info(loadInfo.toString());
    }

}
