package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.aldatia.base_app.R;

import im.vector.app.VectorApplication;

/**
 * Runtime permission helpers of the survey screen.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /**
     * The user refused a permission for good ("don't ask again"), so the app can't ask again:
     * says so and opens this app's page in the system settings, where it can be granted.
     */
    public static void onPermissionPermanentlyDenied() {
        Context context = VectorApplication.Companion.getAppContext();
        Toast.makeText(context, R.string.permission_permanently_denied, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
