/*
 * Inflates the data-upload settings and, once an activity is attached, hands every change of the
 * three upload switches to one shared listener that reports it. The Wi-Fi-only switch also takes
 * its default from a separately stored boolean.
 */
package com.aldatia.base_app.ui.setting;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreference;

import com.aldatia.base_app.R;
import com.aldatia.base_app.ui.custom.SettingItemDecoration;

/**
 * Fragment which hosts the data upload settings menu.
 */
public class SettingsDataUploadFragment extends PreferenceFragmentCompat {

    /**
     * One instance serves all three switches; it reads the preference key to tell them apart.
     */
    public final UploadPreferenceChangeListener changeListener = new UploadPreferenceChangeListener();

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without an attached activity nothing is wired up and the switches keep no change
        // listener.
        if ((SettingsActivity) getActivity() == null)
            return;
        getListView().addItemDecoration(SettingItemDecoration.create(getActivity()));

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        String[] prefKeys = {"pref_upload_via_wifi_only", "pref_upload_when_plugged", "pref_rapid_upload"};
        // Report each upload switch change
        for (String prefKey : prefKeys) {
            SwitchPreference preference = (SwitchPreference) getPreferenceManager().findPreference(prefKey);
            if (preference != null) {
                preference.setOnPreferenceChangeListener(changeListener);
                // Only the Wi-Fi switch gets the default-value handling below; the other two just
                // receive the listener.
                if (!prefKey.equals("pref_upload_via_wifi_only"))
                    continue;
                boolean defaultValue = sharedPreferences.getBoolean("pref_default_upload_via_wifi_only", false);
                preference.setDefaultValue(defaultValue);
                // An existing stored choice wins; the stored default is shown only when this key
                // has never been saved.
                if (!sharedPreferences.contains(prefKey))
                    preference.setChecked(defaultValue);
            }
        }
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.data_upload_preferences, rootKey);
    }
}
