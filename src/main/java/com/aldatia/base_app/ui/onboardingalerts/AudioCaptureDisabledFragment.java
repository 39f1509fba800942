/*
 * Alert for the record-audio permission. The Companion's requestAudioPermission normally shows the
 * system permission dialog with request code 2. Once the user has been asked and Android no longer
 * shows a rationale, it opens the app settings instead. When a result for code 2 arrives and the
 * permission is now granted, the fragment reports to its parent container through setAccepted. A
 * preference flag remembers that the dialog was shown at least once.
 */
package com.aldatia.base_app.ui.onboardingalerts;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.aldatia.base_app.R;

import unnamed.AppSettingsLauncher;
import unnamed.ClickHandler;
import kotlin.jvm.internal.Intrinsics;

/**
 * Alert asking for the permission to record audio
 */
public final class AudioCaptureDisabledFragment extends AlertFragment {
    /**
     * Shared Companion instance; the int passed to its constructor is not used.
     */
    public static final AudioCaptureDisabledFragment.Companion companion = new AudioCaptureDisabledFragment.Companion(0);

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 matches the request made in requestAudioPermission, and other codes are ignored.
        // The grant is re-read with isAlreadyCompleted rather than taken from grantResults.
        if (requestCode == 2) {
            if (this.isAlreadyCompleted(this.getActivity())) {
                IAlertFragmentContainer container = this.getParentContainer();
                container.setAccepted(false);
            }
        }

    }

    @Override
    public final boolean isAlreadyCompleted(Activity activity) {
        boolean granted = false;
        if (activity != null) {
            // A null activity counts as not granted.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                granted = true;
            }
        }

        return granted;
    }

    @Override
    public final View.OnClickListener getOkClickListener() {
        return new ClickHandler(this, 8);
    }

    @Override
    public final int getTitleRes() {
        return R.string.notice_audio_record_not_allowed_title;
    }

    @Override
    public final int getDescriptionRes() {
        return R.string.notice_audio_record_not_allowed_text;
    }

    @Override
    public final int getOkTextRes() {
        return R.string.notice_audio_record_not_allowed_action;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.volume_down;
    }

    public static final class Companion {
        /**
         * The activity must be non-null, or checkNotNull throws. On the first call the flag is
         * false, so the dialog is requested. After a denial where Android stops offering a
         * rationale, the flag is true and the rationale check is false, so the settings screen
         * opens.
         */
        public static void requestAudioPermission(Activity activity) {
            Intrinsics.checkNotNull(activity);
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            boolean asked = preferences.getBoolean("is_audio_permission_asked", false);
            boolean showedDialog = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO);
            if (asked && !showedDialog) {
                AppSettingsLauncher.openAppSettings();
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, 2);
                // The flag is set only after the request is sent, and apply writes it in the
                // background.
                preferences.edit().putBoolean("is_audio_permission_asked", true).apply();
            }
        }

        private Companion() {
        }

        public Companion(int i) {
            this();
        }

    }
}
