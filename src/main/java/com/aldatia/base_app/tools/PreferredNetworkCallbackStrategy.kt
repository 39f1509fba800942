package com.aldatia.base_app.tools

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Follows the default network with ConnectivityManager's callback (API 24 and later; older
 * devices get FallbackNetworkCallbackStrategy). The listener hears true when a default network
 * becomes available and false when it is lost.
 */
@RequiresApi(Build.VERSION_CODES.N)
class PreferredNetworkCallbackStrategy(context: Context) : AldatiaNetworkCallbackStrategy {

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private var listener: ((Boolean) -> Unit)? = null

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            listener?.invoke(true)
        }

        override fun onLost(network: Network) {
            listener?.invoke(false)
        }
    }

    override fun register(hasChanged: (Boolean) -> Unit) {
        listener = hasChanged
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun unregister() {
        listener = null
        // Throws if the callback was not registered, so this follows a register.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
