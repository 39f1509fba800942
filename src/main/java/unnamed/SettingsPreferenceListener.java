/*
 * Handles two events for the main settings fragment. A preference change is treated as a boolean
 * toggle: it is reported with its key and then accepted. A preference click opens the account
 * deletion dialog on the hosting settings activity, replacing any copy already shown.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;
import androidx.preference.SwitchPreference;

import com.aldatia.base_app.R;
import com.aldatia.base_app.server_comm.ParticipantHistoryReporter;
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment;
import com.aldatia.base_app.ui.setting.SettingsActivity;
import com.aldatia.base_app.ui.setting.AccountDeletionListener;
import com.aldatia.base_app.ui.setting.SettingsMainFragment;

public final class SettingsPreferenceListener implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {
    public final SettingsMainFragment fragment;

    public SettingsPreferenceListener(SettingsMainFragment settingsMainFragment) {
        this.fragment = settingsMainFragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        int i = SettingsMainFragment.defaultSyncProgress;
        SettingsMainFragment settingsMainFragment = this.fragment;
        // The cast assumes the listener is attached only to boolean preferences such as switches;
        // other value types throw ClassCastException.
        boolean booleanValue = ((Boolean) newValue).booleanValue();
        ParticipantHistoryReporter.reportSettings(preference.getKey(), booleanValue);
        // Each accepted change marks the upload-over-wifi-only switch persistent, if the screen
        // contains it.
        SwitchPreference switchPreference = (SwitchPreference) settingsMainFragment.getPreferenceManager().findPreference("pref_upload_via_wifi_only");
        if (switchPreference != null) {
            switchPreference.setPersistent(true);
        }
        // Returning true lets the preference store the new value.
        return true;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        int i = SettingsMainFragment.defaultSyncProgress;
        SettingsMainFragment settingsMainFragment = this.fragment;
        // With no host activity, or a host that is not the settings activity, the click does
        // nothing.
        SettingsActivity settingsActivity = settingsMainFragment.getActivity() instanceof SettingsActivity ? (SettingsActivity) settingsMainFragment.getActivity() : null;
        if (settingsActivity != null) {
            FragmentManager supportFragmentManager = settingsActivity.getSupportFragmentManager();
            Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag("account_deletion_frag");
            // Dismissing a dialog already shown under the same tag leaves at most one deletion
            // dialog after the show below.
            if (findFragmentByTag != null) {
                ((AldatiaDialogFragment) findFragmentByTag).dismiss();
            }
            AldatiaDialogFragment.Builder builder = new AldatiaDialogFragment.Builder(settingsActivity);
            builder.showCancel = true;
            builder.showFullWidth = true;
            builder.customLayoutId = R.layout.dialog_account_deletion;
            // Clicks on these two views of the custom layout go to the action listener, which is
            // given the activity.
            builder.customActionIds = new int[]{R.id.positive, R.id.negative};
            builder.cancelTouchOutside = true;
            builder.gravity = 80;
            builder.themeResId = R.style.DialogBottomTopSlideAnim;
            builder.actionListener = new AccountDeletionListener(settingsActivity);
            AldatiaDialogFragment build = builder.build();
            build.setRetainInstance(false);
            build.show(supportFragmentManager, "account_deletion_frag");
        }
        // Returning false reports the click as not handled, so the preference's default click
        // handling still runs.
        return false;
    }
}
