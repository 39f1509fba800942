/*
 * Onboarding alert for the activity recognition permission. isAlreadyCompleted reports whether the
 * permission is granted, and the OK button gets a click handler built with this fragment. The
 * remaining overrides supply the alert's text and icon resources.
 */
package com.aldatia.base_app.ui.onboardingalerts;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.aldatia.base_app.R;

import unnamed.ClickHandler;

/**
 * Activity recognition permission alert.
 */
public final class ActivityRecognitionAlertFragment extends AlertFragment {

    public static final int DEFAULT_VALUE = 0;

    static {
        // Builds a Companion when the class loads and keeps no reference to it.
        new ActivityRecognitionAlertFragment.Companion(0);
    }

   public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }

    /**
     * ACTIVITY_RECOGNITION is a runtime permission from API 29. A null activity counts as not
     * completed.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public final boolean isAlreadyCompleted(Activity activity) {
        // A denied permission and a missing activity both return false.
        return activity == null ? false : ContextCompat.checkSelfPermission(activity, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Limited to API 29 and up, like the permission check in isAlreadyCompleted.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public final View.OnClickListener getOkClickListener() {
        return new ClickHandler(this, 6);
    }

    @Override
    public final int getTitleRes() {
        return R.string.require_motion_detection_permission_action;
    }

    @Override
    public final int getDescriptionRes() {
        return R.string.require_motion_detection_permission_desc;
    }

    @Override
    public final int getOkTextRes() {
        return R.string.require_motion_detection_permission_title;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.ic_running;
    }
}
