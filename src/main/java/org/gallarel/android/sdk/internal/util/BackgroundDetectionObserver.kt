package org.gallarel.android.sdk.internal.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Follows the process lifecycle (it is added to `ProcessLifecycleOwner`) and tells its listeners
 * when the app moves to the foreground or the background, e.g. so that sync runs only while the
 * user can see it.
 */
class BackgroundDetectionObserver : DefaultLifecycleObserver {

    /** True until the first activity starts, and again while no activity is started. */
    var isInBackground: Boolean = true
        private set

    private val listeners = CopyOnWriteArraySet<Listener>()

    fun register(listener: Listener) {
        listeners.add(listener)
    }

    fun unregister(listener: Listener) {
        listeners.remove(listener)
    }

    override fun onStart(owner: LifecycleOwner) {
        isInBackground = false
        listeners.forEach { it.onMoveToForeground() }
    }

    override fun onStop(owner: LifecycleOwner) {
        isInBackground = true
        listeners.forEach { it.onMoveToBackground() }
    }

    interface Listener {
        fun onMoveToForeground()
        fun onMoveToBackground()
    }
}
