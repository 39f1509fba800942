/*
 * Logs the boot and starts the task managing foreground service when the device finishes booting;
 * every other action is ignored.
 */
package com.aldatia.base_app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.task.SystemForegroundService;

import kotlin.jvm.internal.Intrinsics;

public final class BootCompleteReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      // Kotlin's checkNotNullParameter throws if the system ever delivers a null context or
      // intent.
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(intent, "intent");
      if (Intrinsics.areEqual(Intent.ACTION_BOOT_COMPLETED, intent.getAction())) {
         Audit.aldatiaLog.info("Boot completed");
         SystemForegroundService.Companion.getClass();
         SystemForegroundService.Companion.startTaskManagingService(context);
      }

   }
}
