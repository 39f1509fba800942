/*
 * Shares one network callback registration among bound applications. The first bind registers with
 * the strategy, the last unbind unregisters it, and each connectivity change is passed to every
 * bound listener.
 */
package com.aldatia.base_app.tools

import im.vector.app.VectorApplication
import java.util.Collections

internal class DefaultNetworkConnectivityChecker(
    private val networkCallbackStrategy: AldatiaNetworkCallbackStrategy
) : AldatiaNetworkConnectivityChecker {

    private val listeners = Collections.synchronizedSet(mutableSetOf<AldatiaNetworkConnectivityChecker.Listener>())

    override fun unbind(application: VectorApplication) {
        listeners.remove(application)
        if (listeners.isEmpty()) {
            networkCallbackStrategy.unregister()
        }
    }

    override fun bind(application: VectorApplication) {
        if (listeners.isEmpty()) {
            // Iterates a copy so listeners added or removed during delivery do not disturb the
            // loop.
            networkCallbackStrategy.register { connected ->
                listeners.toList().forEach { listener ->
                    listener.onConnectivityChanged(connected)
                }
            }
        }
        listeners.add(application)
    }
}
