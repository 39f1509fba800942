package im.vector.app.features.settings.notifications;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import org.gallarel.android.sdk.api.session.Session;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.pushers.PushersManager;
import im.vector.app.features.settings.BackgroundSyncModeChooserDialog;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.settings.VectorSettingsBaseFragment;
import im.vector.app.push.fcm.FcmHelper;
import unnamed.NotificationPreferenceListener;

/**
 * The notification settings: whether this device gets push notifications, and the ways to the
 * advanced settings and the troubleshooter. Turning notifications on registers the device's FCM
 * token with the homeserver again.
 */
public final class VectorSettingsNotificationPreferenceFragment extends VectorSettingsBaseFragment {

    private final PushersManager pushersManager;
    private final ActiveSessionHolder activeSessionHolder;
    private final VectorPreferences vectorPreferences;
    private final int preferenceXmlRes;
    private int titleRes;

    public VectorSettingsNotificationPreferenceFragment(PushersManager pushersManager,
            ActiveSessionHolder activeSessionHolder, VectorPreferences vectorPreferences) {
        this.pushersManager = pushersManager;
        this.activeSessionHolder = activeSessionHolder;
        this.vectorPreferences = vectorPreferences;
        this.preferenceXmlRes = com.aldatia.base_app.R.xml.vector_settings_notifications;
        this.titleRes = com.aldatia.base_app.R.string.settings_notifications;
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
        SwitchPreferenceCompat enableDevice = findPreference(VectorPreferences.SETTINGS_ENABLE_THIS_DEVICE_PREFERENCE_KEY);
        if (enableDevice != null) {
            enableDevice.setChecked(vectorPreferences.areNotificationEnabledForDevice());
            enableDevice.setOnPreferenceChangeListener(new NotificationPreferenceListener(this));
        }
        Preference backgroundSync = findPreference(VectorPreferences.SETTINGS_BACKGROUND_SYNC_PREFERENCE_KEY);
        if (backgroundSync != null) {
            backgroundSync.setSummary(vectorPreferences.getBackgroundSyncMode().titleRes);
            backgroundSync.setOnPreferenceClickListener(new NotificationPreferenceListener(this));
        }
    }

    /**
     * The device switch changed: store the choice, and on enabling register the push token again so
     * the homeserver has a pusher for this device. Returns true so the switch keeps the new value.
     */
    public static boolean handlePreferenceChange(VectorSettingsNotificationPreferenceFragment fragment,
            Preference preference, Object newValue) {
        if (!VectorPreferences.SETTINGS_ENABLE_THIS_DEVICE_PREFERENCE_KEY.equals(preference.getKey())) {
            return true;
        }
        boolean enabled = Boolean.TRUE.equals(newValue);
        fragment.vectorPreferences.setNotificationEnabledForDevice(enabled);
        Session session = fragment.activeSessionHolder.getSafeActiveSession();
        if (enabled && session != null) {
            FcmHelper.INSTANCE.ensureFcmTokenIsRetrieved(fragment.requireContext(), fragment.pushersManager, true);
        }
        return true;
    }

    /**
     * The background sync row opens the mode chooser; other clicks are left to the preference's own
     * fragment link.
     */
    public static boolean handlePreferenceClick(VectorSettingsNotificationPreferenceFragment fragment,
            Preference preference) {
        if (!VectorPreferences.SETTINGS_BACKGROUND_SYNC_PREFERENCE_KEY.equals(preference.getKey())) {
            return false;
        }
        new BackgroundSyncModeChooserDialog(fragment.vectorPreferences, preference).show(fragment.requireContext());
        return true;
    }
}
