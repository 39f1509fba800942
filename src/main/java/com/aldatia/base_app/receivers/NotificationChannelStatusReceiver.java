/*
 * When the user blocks or unblocks a notification channel, the app's recorded channel states are
 * resynced through TaskManagingNotification.
 */
package com.aldatia.base_app.receivers;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.aldatia.base_app.task.TaskManagingNotification;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationChannelStatusReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // The channel block-state broadcast exists only from API 28, so older devices skip the
            // sync.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (Intrinsics.areEqual(intent.getAction(), NotificationManager.ACTION_NOTIFICATION_CHANNEL_BLOCK_STATE_CHANGED)) {
                    TaskManagingNotification.Companion.syncNotificationChannelStates();
                }
            }
        }
    }
}
