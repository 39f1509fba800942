/*
 * Decides whether the app may post notifications and, when it may not, asks for the
 * POST_NOTIFICATIONS permission through the activity's requestPermission launcher.
 * requestNotificationPermission calls hasNotificationPermission first, so an already granted state
 * runs grantedRunnable at once without a prompt. Both methods are static; the instance field only
 * holds one object of the class.
 */
package com.aldatia.base_app.tools;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity;

import im.vector.app.VectorApplication;

import unnamed.BoundCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers for checking and requesting the notification permission.
 */
public final class NotificationUtils {
  public static final NotificationUtils instance = new NotificationUtils();
  private NotificationUtils(){

  }
  public static boolean hasNotificationPermission(Context context) {
    Intrinsics.checkNotNullParameter(context,"context");
    boolean hasNotificationPermission = true;
    // Below API 33 there is no runtime notification permission, so the result stays true.
    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU) {
      hasNotificationPermission = NotificationManagerCompat.from(context).areNotificationsEnabled();
      if (!hasNotificationPermission) {
        // On API 33 and above, enabled notifications count as granted; otherwise the explicit
        // permission check decides.
        hasNotificationPermission =
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
      }
    }
    return hasNotificationPermission;
  }

  public static void requestNotificationPermission(AldatiaBaseActivity activity, Runnable grantedRunnable,
                                                   Runnable deniedRunnable) {
    Intrinsics.checkNotNullParameter(activity,"activity");
    if (hasNotificationPermission(activity)) {
      if (grantedRunnable != null){
        grantedRunnable.run();
      }
    } else if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU) {
      activity.requestPermission.launch(Manifest.permission.POST_NOTIFICATIONS, new BoundCallback(grantedRunnable, deniedRunnable));
      // The flag is written as soon as the request is launched, before the user answers.
      PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext()).edit().putBoolean("is_notification_permission_asked",true)
              .apply();
    } else if (grantedRunnable != null){
      grantedRunnable.run();
    }
  }
}
