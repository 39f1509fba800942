/*
 * Supplies the resource ids for title, description, button text and icon, plus the button's click
 * listener, for the device-specific battery optimization onboarding alert.
 */
package com.aldatia.base_app.ui.onboardingalerts;

import android.app.Activity;
import android.view.View;

import com.aldatia.base_app.R;

import unnamed.ClickHandler;

public final class IgnoreDeviceSpecificBatteryOptimizationFragment extends AlertFragment {
    public static final int NONE = 0;

    @Override
    public final int getTitleRes() {
        return R.string.alert_ignore_battery_optimization_title;
    }

    @Override
    public final int getDescriptionRes() {
        return R.string.alert_ignore_battery_optimization_device_specific_text;
    }

    @Override
    public final int getOkTextRes() {
        return R.string.notice_huawei_config_action;
    }

    @Override
    public final View.OnClickListener getOkClickListener() {
        return new ClickHandler(this, 10);
    }

    @Override
    public final boolean isAlreadyCompleted(Activity activity) {
        // Returns false for every activity, null included, so this check never reports the alert
        // as done.
        return false;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.battery_bolt;
    }
}
