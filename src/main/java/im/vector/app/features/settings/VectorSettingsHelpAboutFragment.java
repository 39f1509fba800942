package im.vector.app.features.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import im.vector.app.features.version.VersionProvider;

/**
 * Help and about: the app version, and the terms, privacy policy and copyright pages, which open
 * in the browser when tapped.
 */
public final class VectorSettingsHelpAboutFragment extends VectorSettingsBaseFragment {

    static final String VERSION_PREFERENCE_KEY = "SETTINGS_VERSION_PREFERENCE_KEY";
    static final String TERMS_PREFERENCE_KEY = "SETTINGS_APP_TERM_CONDITIONS_PREFERENCE_KEY";
    static final String PRIVACY_POLICY_PREFERENCE_KEY = "SETTINGS_PRIVACY_POLICY_PREFERENCE_KEY";
    static final String COPYRIGHT_PREFERENCE_KEY = "SETTINGS_COPYRIGHT_PREFERENCE_KEY";

    private final VersionProvider versionProvider;
    private final int preferenceXmlRes;
    private int titleRes;

    public VectorSettingsHelpAboutFragment(VersionProvider versionProvider) {
        this.versionProvider = versionProvider;
        this.preferenceXmlRes = com.aldatia.base_app.R.xml.vector_settings_help_about;
        this.titleRes = com.aldatia.base_app.R.string.preference_root_help_about;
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
        Preference version = findPreference(VERSION_PREFERENCE_KEY);
        if (version != null) {
            version.setSummary(versionProvider.getVersion());
        }
        bindLink(TERMS_PREFERENCE_KEY, VectorSettingsUrls.TAC);
        bindLink(PRIVACY_POLICY_PREFERENCE_KEY, VectorSettingsUrls.PRIVACY_POLICY);
        bindLink(COPYRIGHT_PREFERENCE_KEY, VectorSettingsUrls.COPYRIGHT);
    }

    private void bindLink(String key, final String url) {
        Preference preference = findPreference(key);
        if (preference == null) {
            return;
        }
        preference.setOnPreferenceClickListener(it -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                handleMessage(getString(com.aldatia.base_app.R.string.error_no_external_application_found), this);
            }
            return true;
        });
    }
}
