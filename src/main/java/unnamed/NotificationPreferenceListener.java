/*
 * Routes click and change events from notification preferences to static handlers on the settings
 * fragment. The stored fragment is passed as the first argument together with the event details.
 */
package unnamed;

import androidx.preference.Preference;

import im.vector.app.features.settings.notifications.VectorSettingsNotificationPreferenceFragment;

public final class NotificationPreferenceListener implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {
    public final VectorSettingsNotificationPreferenceFragment fragment;

    public NotificationPreferenceListener(VectorSettingsNotificationPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // The handler's boolean is returned unchanged; for a change event, true lets the
        // preference keep the new value.
        return VectorSettingsNotificationPreferenceFragment.handlePreferenceChange(this.fragment, preference, newValue);
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Returning true marks the click as handled.
        return VectorSettingsNotificationPreferenceFragment.handlePreferenceClick(this.fragment, preference);
    }
}
