/*
 * Routes preference clicks on a security settings fragment to one of two static fragment handlers
 * picked by kind: 0 goes to y and any other value to z, and the handler's boolean is returned as
 * the click result.
 */
package unnamed;

import androidx.preference.Preference;

import im.vector.app.features.settings.VectorSettingsSecurityPrivacyFragment;

public final class SecurityPrefClickListener implements Preference.OnPreferenceClickListener {
    public final int kind;
    public final VectorSettingsSecurityPrivacyFragment fragment;

    public SecurityPrefClickListener(VectorSettingsSecurityPrivacyFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        switch (this.kind) {
            case 0:
                return VectorSettingsSecurityPrivacyFragment.y(this.fragment, preference);
            default:
                return VectorSettingsSecurityPrivacyFragment.z(this.fragment, preference);
        }
    }
}
