package com.aldatia.base_app.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ClickListener;
import unnamed.Network2;
import unnamed.Unit;

public final class AldatiaNetworkInfoReceiver extends BroadcastReceiver {

    public ClickListener<? super Boolean, Unit> listener;

    @Override
    public final void onReceive(Context context, Intent intent) {
        ClickListener<? super Boolean, Unit> listener = this.listener;
        if (listener != null) {
            listener.invoke(Network2.isConnected());
        }
    }
}
