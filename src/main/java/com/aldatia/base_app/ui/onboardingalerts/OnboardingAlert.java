/*
 * Lists the onboarding alerts, each pairing an AlertFragment subclass with a numeric id. Ids are
 * not contiguous and do not follow declaration order (30 precedes 24), so callers should rely on
 * getId rather than ordinal. Per-alert "don't ask again" flags live in the default shared
 * preferences, keyed by id. getFragment builds a fresh fragment by reflection on each call.
 */
package com.aldatia.base_app.ui.onboardingalerts;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;

import com.aldatia.audit.Audit;

import im.vector.app.VectorApplication;

import java.util.ArrayList;
import java.util.List;

import unnamed.FormatUtils;

public enum OnboardingAlert {
    STREAM_FINE_LOCATION_NOT_GRANTED(GpsPermissionNotGrantedFragment.class, 1),
    STREAM_GPS_DISABLED(GpsDisabledFragment.class, 2),
    STREAM_WIFI_DISABLED(WifiDisabledFragment.class, 3),
    STREAM_BLUETOOTH_ALERTS(BluetoothAlertsFragment.class, 4),
    AUDIO_CAPTURE_DISABLED(AudioCaptureDisabledFragment.class, 5),
    BROWSING_HIST_STREAM_MODULE_NOT_AVAILABLE(BrowsingHistoryNotAvailable.class , 6),
    APP_USAGE_STREAM_MODULE_NOT_AVAILABLE(AppUsageNotAvailableFragment.class , 7),
    STREAM_APP_USAGE_NOT_PERMITTED(AppUsageNotPermittedFragment.class, 8),
    SMS_CALL_LOGS_STREAM_NOT_CONFIGURED(SmsCallLogsNotConfiguredFragment.class, 9),


    PHONE_VALIDATION_ALERT(PhoneValidationAlertFragment.class, 13),
    EMAIL_VALIDATION_ALERT(EmailValidationAlertFragment.class, 14),

    PERMISSION_POST_NOTIFICATION_NOT_GRANTED(NotificationPermissionNotGrantedFragment.class, 16),
    IGNORE_BATTERY_OPTIMIZATION(IgnoreBatteryOptimizationFragment.class, 18),
    APP_UPDATE_AVAILABLE(AppUpdateAvailableFragment.class, 19),
    STREAM_ACTIVITY_RECOGNITION_NOT_PERMITTED(ActivityRecognitionAlertFragment.class, 20),

    ALARM_MANAGER_EXACT_TIME(AlarmManagerExactAlert.class, 30),
    IGNORE_DEVICE_SPECIFIC_BATTERY_OPTIMIZATION(IgnoreDeviceSpecificBatteryOptimizationFragment.class, 24),
    FITBIT_ACCESS_NOT_GRANTED(FitBitAccessNotGrantedFragment.class, 31),

    GARMIN_ACCESS_NOT_GRANTED(GarminAccessNotGrantedFragment.class, 32)


    , ;

    /**
     * Must name a class with an accessible no-argument constructor, or getFragment returns null.
     */
    private final Class<? extends AlertFragment> mFragmentClass;
    /**
     * Each constant in the list has a distinct id, which serves as the preference key suffix.
     */
    private final int id;

    OnboardingAlert(Class<? extends AlertFragment> fragment, int id) {
        this.mFragmentClass = fragment;
        this.id = id;
    }

    /**
     * Keeps the input order and any duplicates, and an empty list gives an empty list. For
     * example, [STREAM_GPS_DISABLED, IGNORE_BATTERY_OPTIMIZATION] maps to [2, 18].
     */
    public static List<Integer> getIds(List<OnboardingAlert> alerts) {
        List<Integer> ids = new ArrayList<>();
        for (OnboardingAlert item : alerts) {
            ids.add(item.getId());
        }

        return ids;
    }

    @Override
    @NonNull
    public String toString() {
        // Gives the constant name, such as "STREAM_GPS_DISABLED", not the id.
        return name();
    }

    /**
     * For id 16 the key is "alert_dont_ask_again_16", and a missing key reads as false. The id is
     * not checked against the constants.
     */
    public static boolean isDontAskAgainSelected(int alertId) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext());
        return pref.getBoolean("alert_dont_ask_again_" + alertId, false);
    }

    public static void setAsDontAskAgain(int alertId) {
        String message = FormatUtils.concat("Setting don't ask again by user for alert: ", alertId);
        Audit.aldatiaLog.info(message, new Object[0]);
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext());
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so
        // isDontAskAgainSelected sees true right away.
        pref.edit().putBoolean("alert_dont_ask_again_" + alertId, true).apply();
    }

    public AlertFragment getFragment() {
        try {
            // Any failure to instantiate is logged and turned into null, so callers must handle a
            // null fragment.
            return mFragmentClass.newInstance();
        } catch (Exception e) {
            Audit.logException(e);
            return null;
        }
    }

    public int getId() {
        return id;
    }

}
