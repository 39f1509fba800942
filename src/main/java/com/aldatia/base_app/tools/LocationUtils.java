package com.aldatia.base_app.tools;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity;

import im.vector.app.VectorApplication;

import java.util.Map;

import unnamed.ActionDispatcher3;
import unnamed.a11;
import unnamed.b11;
import unnamed.z01;

public final class LocationUtils {
    public static final LocationUtils instance = new LocationUtils();

    private LocationUtils() {
    }

    public static LocationManager getLocationManager() {
        return (LocationManager) VectorApplication.Companion.getAppContext().getSystemService("location");
    }

    public static boolean isGpsEnabled() {
        LocationManager locationManager = getLocationManager();
        return locationManager != null && locationManager.isProviderEnabled("gps");
    }

    public static boolean hasLocationPermissions(Context $this$hasLocationPermissions) {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= 29) {
            permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"};
        } else {
            permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        }
        if ($this$hasLocationPermissions == null) {
            return false;
        }
        boolean all = true;
        for (String it : permissions) {
            if (!(ContextCompat.checkSelfPermission($this$hasLocationPermissions, it) == 0)) {
                all = false;
                break;
            }
        }
        return all;
    }

    public static boolean areAllPermissionsGranted(Map $this$areAllPermissionsGranted) {
        if ($this$areAllPermissionsGranted == null) {
            return false;
        }
        boolean all;
        if ($this$areAllPermissionsGranted.isEmpty()) {
            all = true;
        } else {
            all = true;
            for (Object entry : $this$areAllPermissionsGranted.entrySet()) {
                Map.Entry it = (Map.Entry) entry;
                if (!((Boolean) it.getValue()).booleanValue()) {
                    all = false;
                    break;
                }
            }
        }
        return all;
    }

    public static void requestLocationPermission(AldatiaBaseActivity $this$requestLocationPermission, Runnable deniedAction, ActionDispatcher3 grantedAction) {
        if (Build.VERSION.SDK_INT >= 30) {
            $this$requestLocationPermission.requestMultiplePermissions.launchMultiple(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, new z01($this$requestLocationPermission, grantedAction, deniedAction));
        } else if (Build.VERSION.SDK_INT >= 29) {
            $this$requestLocationPermission.requestMultiplePermissions.launchMultiple(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"}, new a11(0, deniedAction, grantedAction));
        } else {
            $this$requestLocationPermission.requestMultiplePermissions.launchMultiple(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, new b11(0, deniedAction, grantedAction));
        }
    }
}
