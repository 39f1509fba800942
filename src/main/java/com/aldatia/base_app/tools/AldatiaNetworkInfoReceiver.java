/*
 * Broadcast receiver that answers each broadcast by reporting the current connection state to its
 * listener, if one is set. It ignores the intent's contents.
 */
package com.aldatia.base_app.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function1;
import unnamed.DeviceUtils;
import kotlin.Unit;

public final class AldatiaNetworkInfoReceiver extends BroadcastReceiver {

    public Function1<? super Boolean, Unit> listener;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Read into a local so the field cannot turn null between the check and the call.
        Function1<? super Boolean, Unit> listener = this.listener;
        if (listener != null) {
            listener.invoke(DeviceUtils.isConnected());
        }
    }
}
