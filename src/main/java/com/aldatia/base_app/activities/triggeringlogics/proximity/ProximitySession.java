/*
 * Represents one observed beacon contact, identified by a packed study/team/role/subject id, with
 * first and last seen times. It is either restored from a bsession_ preference entry or created on
 * first sighting. It is saved back in the same hex format and can be asked whether it has departed
 * and whether a proximity logic's offset has passed.
 */
package com.aldatia.base_app.activities.triggeringlogics.proximity;

import android.content.SharedPreferences;

import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.tools.DateTimeUtils;

import unnamed.BluetoothScanTask;

public class ProximitySession {

    public int studyId;
    public int teamId;
    public int roleId;
    public int subjectId;
    public long firstSeenTime;
    public long lastSeenTime;
    public long packedId;
    public boolean departed = false;

    public ProximitySession(String prefsKey, String data) {
        try {
            // The key format is bsession_{hex packed id} and the value is {hex first},{hex last}.
            // Any parse failure sets every field to MIN_VALUE instead of throwing.
            packedId = Long.parseLong(prefsKey.split("_")[1], 16);
            int[] unpacked = BluetoothScanTask.decodeBeaconId(packedId);
            studyId = unpacked[0];
            teamId = unpacked[1];
            roleId = unpacked[2];
            subjectId = unpacked[3];
            String[] dataItems = data.split(",");
            firstSeenTime = Long.parseLong(dataItems[0], 16);
            lastSeenTime = Long.parseLong(dataItems[1], 16);
        } catch (Exception e) {
            studyId = teamId = roleId = subjectId = Integer.MIN_VALUE;
            firstSeenTime = lastSeenTime = packedId = Long.MIN_VALUE;
        }
    }

    public final boolean isOffsetElapsed(long now, ProximityTriggeringLogic tl) {
        // Base 1 (arrival) measures from firstSeenTime and any other base from lastSeenTime; the
        // elapsed time must strictly exceed offsetMs.
        return now - (tl.base == 1 ? firstSeenTime : lastSeenTime) > tl.offsetMs;
    }

    public final void save(SharedPreferences preferences) {
        preferences.edit()
                .putString("bsession_" + Long.toString(packedId, 16), Long.toString(firstSeenTime, 16) + "," + Long.toString(lastSeenTime, 16))
                .apply();
    }

    @Override
    public final String toString() {
        String ret = "Session" + studyId + "_" + teamId + "_" + roleId + "_" + subjectId + " seen from " + DateTimeUtils.formatTimestamp(firstSeenTime, true) + " to " + DateTimeUtils.formatTimestamp(lastSeenTime, true);
        if (isDeparted()) ret += " (departed)";
        return ret;
    }

    public ProximitySession(int studyId, int teamId, int roleId, int subjectId) {
        this.studyId = studyId;
        this.teamId = teamId;
        this.roleId = roleId;
        this.subjectId = subjectId;
        this.firstSeenTime = this.lastSeenTime = System.currentTimeMillis();
        // Places subject in the low 17 bits, role in bits 17-19, team in bits 20-31 and study from
        // bit 32 up, provided each value fits its field.
        packedId = ((long)this.studyId << 32) | ((long)this.teamId << 20) | ((long)this.roleId << 17) | this.subjectId;
    }

    public final boolean isDeparted() {
        // A contact counts as departed once it has gone unseen for more than two task manager duty
        // cycles.
        return System.currentTimeMillis() - lastSeenTime > TaskManager.dutyCycleMs * 2L;
    }
}
