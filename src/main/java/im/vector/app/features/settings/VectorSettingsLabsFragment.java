package im.vector.app.features.settings;

import androidx.preference.SwitchPreferenceCompat;

/**
 * Experimental options. They are plain switches stored in the default shared preferences that
 * VectorPreferences reads.
 */
public final class VectorSettingsLabsFragment extends VectorSettingsBaseFragment {

    private final VectorPreferences vectorPreferences;
    private final int preferenceXmlRes;
    private int titleRes;

    public VectorSettingsLabsFragment(VectorPreferences vectorPreferences) {
        this.vectorPreferences = vectorPreferences;
        this.preferenceXmlRes = com.aldatia.base_app.R.xml.vector_settings_labs;
        this.titleRes = com.aldatia.base_app.R.string.room_settings_labs_pref_title;
    }

    @Override
    public int getPreferenceXmlRes() {
        return preferenceXmlRes;
    }

    @Override
    public int getTitleRes() {
        return titleRes;
    }

    @Override
    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    public void bindPref() {
        SwitchPreferenceCompat failFast = findPreference(VectorPreferences.SETTINGS_DEVELOPER_MODE_FAIL_FAST_PREFERENCE_KEY);
        if (failFast != null) {
            // The switch writes the same key that failFast() reads, so only its start value is set.
            failFast.setChecked(vectorPreferences.failFast());
        }
    }
}
