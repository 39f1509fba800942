/*
 * Builds the notification settings screen: it inflates the XML, configures the sticky-notification
 * and alarm-clock switches, and fills the email and SMS channel rows from the current user's info
 * in UserManager. refreshMediumPreferences runs from onActivityCreated and again from onResume, so
 * values changed on the account screen show up on return. The verify button and the SMS link both
 * open AccountInformationFragment in the settings container, on the back stack.
 */
package com.aldatia.base_app.ui.setting;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;

import com.aldatia.base_app.R;
import com.aldatia.base_app.features.user.domain.models.Mediums;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.task.TaskManager;

import java.util.Set;

import unnamed.ActivityCallbackHub;
import unnamed.CallbackDispatcher;
import unnamed.EventClickListener;
import unnamed.RoutedListener;

/**
 * Fragment which hosts notification settings menu.
 */
public final class SettingsNotificationsFragment extends PreferenceFragmentCompat {

    /**
     * Assigned in onActivityCreated; openAccountInformation dereferences it, so it relies on that
     * assignment having happened.
     */
    public SettingsActivity activity;
    public static final int defaultTab = 0;

    /**
     * Shared by the email and SMS rows, so either verify button leads to the account screen.
     */
    public final NotificationMediumPreference.MediumPreferenceListener verificationClickedListener = new NotificationMediumPreference.MediumPreferenceListener() {
        @Override
        public void onAccountRequested() {
            openAccountInformation();
        }
    };

    /**
     * addToBackStack lets Back return here, and commitAllowingStateLoss commits even after state
     * has been saved, at the risk of losing the change if the activity is restored.
     */
    @SuppressLint("CommitTransaction")
    public void openAccountInformation() {
        ((FragmentActivity) activity).getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.settings, new AccountInformationFragment())
                .addToBackStack(null)
                .commitAllowingStateLoss();
        String title = getString(R.string.account_information);
        activity.setTitle(title);
    }

    public void refreshMediumPreferences() {
        NotificationMediumPreference emailMediumPreference = getPreferenceManager().findPreference("pref_notification_medium_email");
        if (emailMediumPreference != null) {
            // The row is checked only if the user's preferred set contains the email medium's id.
            Set<Integer> preferredMediums = UserManager.Companion.getInstance().getUserInfo()
                    .getPreferredNotificationMediums();
            boolean emailPreferred = false;
            for (Integer medium : preferredMediums) {
                if (medium.intValue() == Mediums.EMAIL.getId()) {
                    emailPreferred = true;
                    break;
                }
            }

            // setDetails below calls notifyChanged, so the row rebinds with the new checked state
            // and details together.
            emailMediumPreference.setChecked(emailPreferred);
            String emailValue = UserManager.Companion.getInstance().getUserInfo().getEmail();
            boolean emailVerified = UserManager.Companion.getInstance().getUserInfo().isEmailVerified();

            // An unverified address gets the not-verified warning; a verified one gets the
            // disabled warning, which the row shows only while the switch is off.
            String emailVerificationAlert;
            if (!UserManager.Companion.getInstance().getUserInfo().isEmailVerified()) {
                emailVerificationAlert = getString(R.string.notification_settings_email_not_verified_warning);
            } else {
                emailVerificationAlert = getString(R.string.notification_settings_email_medium_disabled_warning);
            }

            emailMediumPreference.setDetails(emailVerificationAlert, emailVerified, emailValue, verificationClickedListener);
            emailMediumPreference.setOnPreferenceChangeListener(emailMediumListener);
        }

        NotificationMediumPreference smsMediumPreference = getPreferenceManager().findPreference("pref_notification_medium_sms");
        if (smsMediumPreference != null) {
            Set<Integer> preferredMediums = UserManager.Companion.getInstance().getUserInfo()
                    .getPreferredNotificationMediums();
            boolean smsPreferred = false;
            for (Integer medium : preferredMediums) {
                if (medium.intValue() == Mediums.SMS.getId()) {
                    smsPreferred = true;
                    break;
                }
            }

            smsMediumPreference.setChecked(smsPreferred);
            String phoneValueStr = UserManager.Companion.getInstance().getUserInfo().getPhoneNumber();
            boolean phoneVerifiedBool = UserManager.Companion.getInstance().getUserInfo().isPhoneVerified();
            String phoneVerificationAlert;
            // Three cases: no number gives the not-added alert, an unverified number the
            // not-verified warning, and a verified number the disabled warning.
            if (!TextUtils.isEmpty(UserManager.Companion.getInstance().getUserInfo().getPhoneNumber())) {
                if (!UserManager.Companion.getInstance().getUserInfo().isPhoneVerified()) {
                    phoneVerificationAlert = getString(R.string.notification_settings_phone_number_not_verified_warning);
                } else {
                    phoneVerificationAlert = getString(R.string.notification_settings_sms_medium_disabled_warning);
                }
            } else {
                // The account-information title is appended here because the same string is the
                // link text set below, so that part of the alert becomes tappable.
                phoneVerificationAlert = getString(R.string.phone_number_not_added_alert) + getString(R.string.account_information);
            }

            smsMediumPreference.setDetails(phoneVerificationAlert, phoneVerifiedBool, phoneValueStr, verificationClickedListener);
            String title = getString(R.string.account_information);
            // The row finds the link text case-insensitively; in the two other alerts it is
            // clickable only if the resource text contains it.
            smsMediumPreference.setLink(title, view -> openAccountInformation());
            smsMediumPreference.setOnPreferenceChangeListener(smsMediumListener);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        SettingsActivity mActivity = (SettingsActivity) getActivity();
        if (mActivity == null)
            return;

        activity = mActivity;

        // The height is in pixels.
        setDividerHeight(1);

        Drawable divider = ResourcesCompat.getDrawable(getResources(), R.drawable.settings_preferences_divider, null);
        setDivider(divider);

        SwitchPreference stickyPreference = getPreferenceManager().findPreference("pref_sticky_notification");
        if (stickyPreference != null) {
            stickyPreference.setOnPreferenceChangeListener(stickyNotificationListener);
            // When no sticky notification is needed the switch is disabled and its off-summary
            // shows the "on" description instead.
            stickyPreference.setEnabled(TaskManager.stickyNeeded);
            stickyPreference.setSummaryOff(TaskManager.stickyNeeded ?
                        R.string.pref_sticky_notification_description_off :
                        R.string.pref_sticky_notification_description_on);
        }
        SwitchPreference alarmClockPreference = getPreferenceManager()
                .findPreference("pref_alarm_clock_used_for_survey_notifications");
        if (alarmClockPreference != null) {
            alarmClockPreference.setEnabled(true);
            alarmClockPreference.setOnPreferenceChangeListener(alarmClockListener);
            // Concatenating with "" yields the same string as the resource.
            alarmClockPreference.setSummaryOff("" + getResources().getString(R.string.pref_alarm_clock_notification_desc_off));
            alarmClockPreference.setSummaryOn("" + getResources().getString(R.string.pref_alarm_clock_notification_desc));
        }

        refreshMediumPreferences();
    }

    /**
     * These listener fields are set at construction, before onActivityCreated and
     * refreshMediumPreferences attach them.
     */
    public final CallbackDispatcher stickyNotificationListener = new CallbackDispatcher(this, 8);

    public final RoutedListener alarmClockListener = new RoutedListener(this, 4);

    public final EventClickListener emailMediumListener = new EventClickListener(this, 7);

    public final ActivityCallbackHub smsMediumListener = new ActivityCallbackHub(this, 5);

    @Override
    public void onResume() {
        super.onResume();
        // Rereads user info each time the screen returns, e.g. after the account screen was
        // closed.
        refreshMediumPreferences();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.notifications_preferences, rootKey);
    }
}
