/*
 * Static Bluetooth helpers. One turns an adapter scan mode into a short name; the others check the
 * runtime Bluetooth permissions that Android 12 (API 31, S) introduced. Below S, those permissions
 * do not exist at runtime, so the check passes and the missing list is empty. INSTANCE exists only
 * as a shared handle, since every method is static.
 */
package com.aldatia.base_app.tools;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public final class BluetoothUtils {
    public static final BluetoothUtils INSTANCE = new BluetoothUtils();

    private BluetoothUtils() {}

    /**
     * Any value besides the three BluetoothAdapter scan modes, such as a future constant, maps to
     * "unknown".
     */
    public static String toScanModeName(int scanMode) {
        switch (scanMode) {
            case BluetoothAdapter.SCAN_MODE_CONNECTABLE:
                return "connectable";
            case BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE:
                return "connectable_discoverable";
            case BluetoothAdapter.SCAN_MODE_NONE:
                return "none";
            default:
                return "unknown";
        }
    }

    public static boolean hasBluetoothPermissions(Context context) {
        // Before S, permissions granted at install time cover Bluetooth, so there is nothing to
        // check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return true;

        String[] permissions = {
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.BLUETOOTH_CONNECT
        };
        // Stops at the first permission that is not granted, so one denial is enough to return
        // false.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission
            ) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static ArrayList<String> getMissingBluetoothPermissions(Context context) {
        ArrayList<String> permissionList = new ArrayList<>();
        // The list keeps the order SCAN, CONNECT, ADVERTISE and holds only denied permissions, so
        // it can be passed straight to a permission request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.BLUETOOTH_SCAN
            ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(Manifest.permission.BLUETOOTH_SCAN);
            }
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(Manifest.permission.BLUETOOTH_CONNECT);
            }
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.BLUETOOTH_ADVERTISE
            ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(Manifest.permission.BLUETOOTH_ADVERTISE);
            }
        }
        return permissionList;
    }
}
