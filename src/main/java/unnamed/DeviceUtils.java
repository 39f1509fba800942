package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.UUID;

/**
 * The device's identity and state as the app reports it to its server and to crash reports.
 * Read from the application context (Layouts.appContext) when the class is first used.
 */
public final class DeviceUtils {
    /**
     * This installation's id, sent as device_id with every API request and put into upload file
     * names. Made once and kept in the app's preferences, so it stays the same until the app's
     * data is cleared.
     */
    public static final String deviceId;

    /** Settings.Secure.ANDROID_ID, the id Android gives this app on this device and user. */
    @SuppressLint("HardwareIds")
    public static final String androidId;

    static {
        Context context = Layouts.appContext;
        SharedPreferences prefs = context.getSharedPreferences("device_info", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        deviceId = id;
        androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private DeviceUtils() {
    }

    /** True when the active network can reach the internet. */
    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) Layouts.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isOnline() {
        return isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isConnected();
    }

    /** The screen size in pixels, width by height, for example "1080x2340". */
    public static String getScreenResolution() {
        DisplayMetrics metrics = Layouts.appContext.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    /** The screen diagonal in inches with one decimal, for example "6.4". */
    public static String getScreenInches() {
        DisplayMetrics metrics = Layouts.appContext.getResources().getDisplayMetrics();
        double width = metrics.widthPixels / (double) metrics.xdpi;
        double height = metrics.heightPixels / (double) metrics.ydpi;
        return String.format(Locale.US, "%.1f", Math.sqrt(width * width + height * height));
    }
}
