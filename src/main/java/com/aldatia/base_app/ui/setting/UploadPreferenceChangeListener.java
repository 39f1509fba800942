/*
 * Reports each upload switch change by its key and new on/off value.
 */
package com.aldatia.base_app.ui.setting;

import androidx.preference.Preference;

import com.aldatia.base_app.server_comm.ParticipantHistoryReporter;

public final class UploadPreferenceChangeListener implements Preference.OnPreferenceChangeListener {

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // newValue must be a Boolean, as switches supply; returning true lets the change be
        // stored.
        ParticipantHistoryReporter.reportSettings(preference.getKey(), (Boolean) newValue);
        return true;
    }
}
