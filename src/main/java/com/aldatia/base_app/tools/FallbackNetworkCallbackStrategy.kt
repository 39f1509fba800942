/*
 * Reports connectivity changes by registering the given receiver for CONNECTIVITY_ACTION
 * broadcasts and routing its listener to the caller's callback; unregister must follow a register.
 */
package com.aldatia.base_app.tools

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager

class FallbackNetworkCallbackStrategy(
    private val context: Context,
    private val networkInfoReceiver: AldatiaNetworkInfoReceiver,
) : AldatiaNetworkCallbackStrategy {

    private val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)

    override fun register(hasChanged: (Boolean) -> Unit) {
        // The listener is set before registering, so the first broadcast already reaches the
        // callback.
        networkInfoReceiver.listener = { hasNetwork -> hasChanged(hasNetwork) }
        context.registerReceiver(networkInfoReceiver, intentFilter)
    }

    override fun unregister() {
        networkInfoReceiver.listener = null
        context.unregisterReceiver(networkInfoReceiver)
    }
}
