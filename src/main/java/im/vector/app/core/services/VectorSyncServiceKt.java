/*
 * Schedules or starts the sync service for a session. It first builds a periodic or one-shot
 * intent. If the start is deferred, it sets a wake-up alarm; otherwise it calls startService right
 * away.
 */
package im.vector.app.core.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import unnamed.LegacyApiHelpers;
import unnamed.PlatformApiHelpers;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class VectorSyncServiceKt {
   public static final void rescheduleSyncService(Context context, String sessionId, int timeoutSeconds, int delaySeconds, boolean isPeriodic, boolean startNow) {
      Timber.Forest.d("## Sync: rescheduleSyncService");
      Intent intent;
      if (isPeriodic) {
         // Only the periodic intent carries timeoutSeconds, delaySeconds and startNow; the
         // one-shot intent gets just the session id.
         intent = im.vector.app.core.services.VectorSyncService.Companion.newPeriodicIntent(context, sessionId, timeoutSeconds, delaySeconds, startNow);
      } else {
         intent = im.vector.app.core.services.VectorSyncService.Companion.newOneShotIntent(context, sessionId);
      }

      PendingIntent pendingIntent = null;
      // A delayed sync is scheduled through an alarm, otherwise the service is started at once
      if (!startNow && delaySeconds != 0) {
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pendingIntent = LegacyApiHelpers.getForegroundServicePendingIntent(context, intent);
         } else {
            // Uses request code 0 and no flags.
            pendingIntent = PendingIntent.getService(context, 0, intent, 0);
         }

         long now = System.currentTimeMillis();
         AlarmManager alarmManager = ContextCompat.getSystemService(context, AlarmManager.class);
         // Throws if the platform returns no AlarmManager, so the alarm is never set with a null
         // manager.
         Intrinsics.checkNotNull(alarmManager);
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The long cast keeps the arithmetic from overflowing int. For example, delaySeconds
            // 30 at time T gives a trigger at T + 30000 ms.
            PlatformApiHelpers.setAllowWhileIdle(alarmManager, now + (long)delaySeconds * 1000L, pendingIntent);
         } else {
            // RTC_WAKEUP takes a wall-clock time and wakes the device when the alarm fires.
            alarmManager.set(AlarmManager.RTC_WAKEUP, now + (long)delaySeconds * 1000L, pendingIntent);
         }
      } else {
         context.startService(intent);
      }

   }
}
