/*
 * Describes the onboarding alert for the notification permission. The description text switches
 * between two strings depending on whether the permission looks permanently denied. That check
 * combines the system rationale flag with a stored "is_notification_permission_asked" preference.
 * Completion is read from NotificationUtils for the given activity.
 */
package com.aldatia.base_app.ui.onboardingalerts;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.aldatia.base_app.R;
import com.aldatia.base_app.tools.NotificationUtils;

import im.vector.app.VectorApplication;

import unnamed.ViewClickListener;

public final class NotificationPermissionNotGrantedFragment extends AlertFragment {
    public static final int NONE = 0;

    // True when the permission was already asked and the system no longer shows the rationale
    public final boolean isPermissionPermanentlyDenied() {
        // Before Android 13 there is no runtime POST_NOTIFICATIONS permission, so it is never
        // reported as permanently denied.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return false;
        boolean shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS);

        boolean wasPrompted = PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext()).getBoolean("is_notification_permission_asked", false);
        // The rationale flag is also false before the first request, so the stored flag tells
        // never-asked apart from denied. For example, prompted=true with rationale=false gives
        // true, while prompted=false always gives false.
        return wasPrompted && !shouldShowRationale;
    }

    @Override
    public final int getTitleRes() {
        return R.string.notice_notification_not_granted_title;
    }

    @Override
    public final int getDescriptionRes() {
        // Evaluated on every call, so the text follows the current permission state.
        return this.isPermissionPermanentlyDenied() ? R.string.notice_notification_not_granted_settings_text : R.string.notice_notification_not_granted_text;
    }

    @Override
    public final int getOkTextRes() {
        return R.string.notice_notification_not_granted_action;
    }

    @Override
    public final View.OnClickListener getOkClickListener() {
        return new ViewClickListener(this, 9);
    }

    @Override
    public final boolean isAlreadyCompleted(Activity activity) {
        // A null activity yields false, so the alert counts as not completed.
        return activity != null && NotificationUtils.hasNotificationPermission(activity);
    }

    @Override
    public final int getIconRes() {
        return R.drawable.ic_notification;
    }
}
