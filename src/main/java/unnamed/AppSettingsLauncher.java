package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import im.vector.app.VectorApplication;

/**
 * Opens this app's page in the system settings. Used after the user refused a permission for
 * good ("don't ask again"): the system shows no prompt any more, and the page is where the
 * permission can still be granted.
 */
public final class AppSettingsLauncher {
    private AppSettingsLauncher() {
    }

    public static void openAppSettings() {
        Context context = VectorApplication.Companion.getAppContext();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Started from the application context, so it needs a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
