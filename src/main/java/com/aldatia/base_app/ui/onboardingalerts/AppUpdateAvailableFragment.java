/*
 * Onboarding alert offering an app update. It counts as completed unless TaskManager reports a
 * latest version above 756. The button gets a click handler built with this fragment.
 */
package com.aldatia.base_app.ui.onboardingalerts;

import android.app.Activity;
import android.view.View;

import com.aldatia.base_app.R;
import com.aldatia.base_app.task.TaskManager;

import unnamed.FragmentClickAdapter;

/**
 * App update available alert fragment
 */
public final class AppUpdateAvailableFragment extends AlertFragment  {

    public static final int DEFAULT_VALUE = 0;


    @Override
    public final View.OnClickListener getOkClickListener() {
        return new FragmentClickAdapter(this, 9);
    }

    @Override
    public final int getTitleRes() {
        return R.string.app_update_available_title;
    }

    @Override
    public final int getDescriptionRes() {
        return R.string.app_update_available_text;
    }

    @Override
    public final int getOkTextRes() {
        return R.string.update;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.ic_update_app_alert_logo;
    }

    @Override
    public final boolean isAlreadyCompleted(Activity activity) {
        // The activity is not used. For example, a latestAppVersion of 757 returns false, and 756
        // or lower returns true.
        return (TaskManager.latestAppVersion <= 756);
    }

}
