/*
 * Location helpers that read GPS state from the system LocationManager, check which location
 * permissions are held, and run a permission request ending in a denied or granted callback.
 * requestLocationPermission chooses the request by API level. On Android 11 and later the
 * foreground answer goes to askForBackgroundLocation, whose dialog can start a second request.
 * Outcomes reach the callbacks through runForResult or through a direct run of the denied action.
 */
package com.aldatia.base_app.tools;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity;

import im.vector.app.VectorApplication;

import java.util.Map;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.aldatia.base_app.R;
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment;

import unnamed.ActionDispatcher3;

public final class LocationUtils {
    public static final LocationUtils instance = new LocationUtils();

    private LocationUtils() {
    }

    public static LocationManager getLocationManager() {
        return (LocationManager) VectorApplication.Companion.getAppContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Gives false when the location service is unavailable and also when the GPS provider is off.
     */
    public static boolean isGpsEnabled() {
        LocationManager locationManager = getLocationManager();
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * From Android 10 the background permission is required too, so foreground-only access gives
     * false there. A null context gives false. The loop stops at the first permission not granted.
     */
    public static boolean hasLocationPermissions(Context context) {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION};
        } else {
            permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        }
        if (context == null) {
            return false;
        }
        boolean all = true;
        for (String it : permissions) {
            if (!(ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED)) {
                all = false;
                break;
            }
        }
        return all;
    }

    /**
     * Null gives false, but an empty map counts as all granted. A single false value makes the
     * whole result false. Example: {FINE=true, COARSE=false} gives false. Each value must be a
     * Boolean for the cast.
     */
    public static boolean areAllPermissionsGranted(Map permissionResults) {
        if (permissionResults == null) {
            return false;
        }
        boolean all;
        if (permissionResults.isEmpty()) {
            all = true;
        } else {
            all = true;
            for (Object entry : permissionResults.entrySet()) {
                Map.Entry it = (Map.Entry) entry;
                if (!((Boolean) it.getValue()).booleanValue()) {
                    all = false;
                    break;
                }
            }
        }
        return all;
    }

    /**
     * Android 11 and later ask for fine and coarse first and leave background to a separate step,
     * because the platform no longer grants background location in the same request. Android 10
     * asks for all three at once. Older versions have no background permission, so only the two
     * foreground ones are asked for.
     */
    public static void requestLocationPermission(AldatiaBaseActivity activity, Runnable deniedAction, ActionDispatcher3 grantedAction) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.requestMultiplePermissions.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, result -> askForBackgroundLocation(activity, result, deniedAction, grantedAction));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.requestMultiplePermissions.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION}, result -> runForResult(areAllPermissionsGranted(result), deniedAction, grantedAction));
        } else {
            activity.requestMultiplePermissions.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, result -> runForResult(areAllPermissionsGranted(result), deniedAction, grantedAction));
        }
    }

    /**
     * Runs the granted action when [granted] holds, else the denied one; either may be null.
     */
    static void runForResult(boolean granted, Runnable deniedAction, Runnable grantedAction) {
        if (granted) {
            if (grantedAction != null) {
                grantedAction.run();
            }
        } else if (deniedAction != null) {
            deniedAction.run();
        }
    }

    /**
     * From Android 11 background location is asked on its own: once the foreground permissions
     * are granted, a dialog explains the "allow all the time" choice and its positive button asks
     * for it (see LocationUtils$requestPermission$1$dialogFragment$1). Without the foreground
     * permissions only the denied action runs.
     */
    private static void askForBackgroundLocation(AldatiaBaseActivity activity, Map<String, Boolean> result,
                                                 Runnable deniedAction, Runnable grantedAction) {
        if (!areAllPermissionsGranted(result)) {
            if (deniedAction != null) {
                deniedAction.run();
            }
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // At most one copy of the dialog stays on screen.
        Fragment existingDialog = fragmentManager.findFragmentByTag("grant_gps_allow_all_the_time_dialog");
        if (existingDialog != null) {
            ((AldatiaDialogFragment) existingDialog).dismiss();
        }
        AldatiaDialogFragment.Builder builder = new AldatiaDialogFragment.Builder(activity);
        builder.content = activity.getString(R.string.notice_gps_not_granted_settings_text);
        builder.showCancel = true;
        // Touches outside the dialog don't dismiss it, so it normally ends through one of its
        // buttons.
        builder.cancelTouchOutside = false;
        builder.setNegativeCaption(R.string.cancel);
        builder.setPositiveCaption(R.string.open_settings);
        builder.actionListener = new LocationUtils$requestPermission$1$dialogFragment$1(activity, deniedAction, grantedAction);
        AldatiaDialogFragment dialog = builder.build();
        dialog.setRetainInstance(false);
        dialog.show(fragmentManager, "grant_gps_allow_all_the_time_dialog");
    }
}
