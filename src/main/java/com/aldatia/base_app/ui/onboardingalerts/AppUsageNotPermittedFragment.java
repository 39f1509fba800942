/*
 * Tracks whether usage stats access has been granted by delegating to AppUsageBaseStream's
 * permission check. The OK button gets a click handler built with this fragment.
 */
package com.aldatia.base_app.ui.onboardingalerts;

import android.app.Activity;
import android.view.View;

import com.aldatia.base_app.R;
import com.aldatia.base_app.streams.AppUsageBaseStream;

import unnamed.ClickDispatcher;

/**
 * Shows alert if access to the app usage data is not permitted
 */
public final class AppUsageNotPermittedFragment extends AlertFragment {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final boolean isAlreadyCompleted(Activity activity) {
        // Starts false, so a null activity counts as not completed; otherwise the helper's answer
        // is returned unchanged.
        boolean hasPermission = false;
        if (activity != null) {
            hasPermission = AppUsageBaseStream.Companion.hasUsageStatsPermission(activity);
        }
        return hasPermission;
    }

    @Override
    public final View.OnClickListener getOkClickListener() {
        return new ClickDispatcher(this, 9);
    }

    @Override
    public final int getTitleRes() {
        return R.string.notice_app_usage_not_allowed_title;
    }

    @Override
    public final int getDescriptionRes() {
        return R.string.notice_app_usage_not_allowed_text;
    }

    @Override
    public final int getOkTextRes() {
        return R.string.notice_app_usage_not_allowed_action;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.chart_line;
    }
}
