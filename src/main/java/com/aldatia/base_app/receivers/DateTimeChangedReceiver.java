/*
 * Reacts to time zone changes. If the task managing service is not running, it is started;
 * otherwise a reload-studies broadcast asks the running service to reload.
 */
package com.aldatia.base_app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.aldatia.base_app.task.SystemForegroundService;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.tools.Utils;

import kotlin.jvm.internal.Intrinsics;

public final class DateTimeChangedReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null context or intent is silently ignored, and only ACTION_TIMEZONE_CHANGED does
        // anything.
        if (intent != null && context != null) {
            if (Intrinsics.areEqual(intent.getAction(), Intent.ACTION_TIMEZONE_CHANGED)) {
                if (!TaskManager.serviceRunning) {
                    SystemForegroundService.Companion.getClass();
                    SystemForegroundService.Companion.startTaskManagingService(context);
                } else {

                    Intent reloadIntent = new Intent("TaskManagingService.reload_studies");
                    // The reload reason travels as an int extra under the key the service reads it
                    // from.
                    reloadIntent.putExtra("TaskManagingService.Extra.update_reason", 6);
                    Utils.broadcastIntent(reloadIntent);

                }
            }
        }
    }
}
