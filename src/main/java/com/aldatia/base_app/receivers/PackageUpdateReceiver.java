/*
 * After the app itself is replaced by an update, the new version code is logged and the task
 * managing service is started again.
 */
package com.aldatia.base_app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.task.SystemForegroundService;

import unnamed.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * BroadcastReceiver subclass to catch system event of the app's package being updated
 */
public final class PackageUpdateReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(intent, "intent");
      if (Intrinsics.areEqual(intent.getAction(), Intent.ACTION_MY_PACKAGE_REPLACED)) {
         // If the package lookup fails, -1 stays and is logged, and the service is still started.
         int versionCode = -1;

         try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
         } catch (PackageManager.NameNotFoundException e) {
            ;
         }

         Audit.aldatiaLog.info(FormatUtils.concat("Application updated to version code ", versionCode));
         SystemForegroundService.Companion.getClass();
         SystemForegroundService.Companion.startTaskManagingService(context);
      }

   }
}
