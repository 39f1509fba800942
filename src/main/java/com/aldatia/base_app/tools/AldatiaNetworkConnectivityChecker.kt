package com.aldatia.base_app.tools

import im.vector.app.VectorApplication

/**
 * Tells the application when the device gains or loses a network. The application binds itself
 * when it starts; the platform callback is registered only while something is bound.
 */
interface AldatiaNetworkConnectivityChecker {

    fun bind(application: VectorApplication)

    fun unbind(application: VectorApplication)

    interface Listener {
        fun onConnectivityChanged(connected: Boolean)
    }
}
