/*
 * Alert for location permissions. isAlreadyCompleted defers to LocationUtils. getDescriptionRes
 * switches to the settings text when isPermissionPermanentlyDenied finds that the user was asked
 * before and Android gives no rationale for any permission still missing.
 */
package com.aldatia.base_app.ui.onboardingalerts;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.aldatia.base_app.R;
import com.aldatia.base_app.tools.LocationUtils;

import im.vector.app.VectorApplication;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.CollectionUtils;
import unnamed.ViewClickListener;

/**
 * Displays alert if GPS location is not granted to the app.
 */
public final class GpsPermissionNotGrantedFragment extends AlertFragment {

    public static final int DEFAULT_VALUE = 0;

    static {
        new GpsPermissionNotGrantedFragment.Companion(0);
    }

   public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }

    @Override
    public final boolean isAlreadyCompleted(Activity activity) {
        return activity == null ? false : LocationUtils.hasLocationPermissions(activity);
    }

    @Override
    public final View.OnClickListener getOkClickListener() {
        return new ViewClickListener(this, 8);
    }

    @Override
    public final int getTitleRes() {
        return R.string.notice_gps_not_granted_title;
    }

    @Override
    public final int getDescriptionRes() {
        // Evaluated on each call, so the text follows the current permission state.
        return this.isPermissionPermanentlyDenied() ? R.string.notice_gps_not_granted_settings_text : R.string.notice_gps_not_granted_text;
    }

    @Override
    public final int getOkTextRes() {
        return R.string.notice_gps_not_granted_action;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.location;
    }

    public final boolean isPermissionPermanentlyDenied() {
        Context context = getContext();
        ArrayList<String> array = CollectionUtils.newArrayList(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION});
        // Background location is its own runtime permission from API 29, so it is added only
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            array.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }
        // Keep only the permissions that are not granted yet
        if (context != null) {
            ArrayList<String> denied = new ArrayList<>();
            Iterator<String> permissions = array.iterator();
            while (permissions.hasNext()) {
                String permission = permissions.next();
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            // With a null context this filtering is skipped, and every listed permission is
            // checked for a rationale below.
            array = denied;
        }
        boolean result = false;
        Iterator<String> iterator = array.iterator();

        while(iterator.hasNext()) {
            String item = iterator.next();
            // Becomes true if Android would show a rationale for any listed permission, meaning
            // the user denied it without blocking further prompts.
            result |= shouldShowRequestPermissionRationale(item);
        }

        // True only when the asked flag is set and no rationale applies. For example, if the user
        // was asked before and fine location is denied with no rationale, this returns true; if
        // never asked, it returns false. With every permission granted the list is empty, so the
        // result equals the asked flag.
        return (!PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext()).getBoolean("is_gps_permission_asked", false) || result) ? false : true;
    }
}
