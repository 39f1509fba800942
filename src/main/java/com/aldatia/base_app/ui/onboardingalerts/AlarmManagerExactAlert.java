/*
 * Onboarding alert for scheduling exact alarms. It counts as completed when the system
 * AlarmManager allows exact alarms. Its other overrides supply a click handler built with this
 * fragment and the alert's resources.
 */
package com.aldatia.base_app.ui.onboardingalerts;

import android.app.Activity;
import android.app.AlarmManager;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.aldatia.base_app.R;

import unnamed.ClickDispatcher3;

/**
 * Alert for the permission to schedule exact alarms, which is needed from Android 12 on.
 */
public final class AlarmManagerExactAlert extends AlertFragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * canScheduleExactAlarms exists from API 31, hence the annotation.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    @Override
    public final boolean isAlreadyCompleted(Activity activity) {
        // A null activity gives false and a missing AlarmManager gives true. Otherwise the result
        // is canScheduleExactAlarms, so with exact alarms refused this returns false.
        if (activity != null) {
            AlarmManager alarmManager = ContextCompat.getSystemService(activity, AlarmManager.class);
            if (alarmManager != null && !alarmManager.canScheduleExactAlarms()) return false;
            return true;
        }
        return false;
    }

    @RequiresApi(Build.VERSION_CODES.S)
    @Override
    public final View.OnClickListener getOkClickListener() {
        return new ClickDispatcher3(this, 7);
    }

    @Override
    public final int getTitleRes() {
        return R.string.notice_alarm_manager_exact_title;
    }

    @Override
    public final int getDescriptionRes() {
        return R.string.notice_alarm_manager_exact_text;
    }

    @Override
    public final int getOkTextRes() {
        return R.string.notice_alarm_manager_exact_action;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.ic_notification;
    }
}
