package org.gallarel.android.sdk.internal.session.file

import android.os.Handler
import android.os.Looper
import org.gallarel.android.sdk.api.session.file.ContentDownloadStateTracker
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the last state of each download of the session's [DefaultFileService] and tells the listeners
 * of that download on the main thread.
 */
internal class DefaultContentDownloadStateTracker : ContentDownloadStateTracker {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val states = ConcurrentHashMap<String, ContentDownloadStateTracker.State>()
    private val listeners = ConcurrentHashMap<String, CopyOnWriteArrayList<ContentDownloadStateTracker.UpdateListener>>()

    override fun track(key: String, updateListener: ContentDownloadStateTracker.UpdateListener) {
        val keyListeners = listeners.getOrPut(key) { CopyOnWriteArrayList() }
        keyListeners.addIfAbsent(updateListener)
        val state = states[key] ?: ContentDownloadStateTracker.State.Idle
        mainHandler.post { notify(updateListener, state) }
    }

    override fun unTrack(key: String, updateListener: ContentDownloadStateTracker.UpdateListener) {
        listeners[key]?.remove(updateListener)
    }

    override fun clear() {
        states.clear()
        listeners.clear()
    }

    /** [total] is -1 when the homeserver did not say the size. */
    fun setDownloading(key: String, current: Long, total: Long) =
            updateState(key, ContentDownloadStateTracker.State.Downloading(current, total, total == -1L))

    fun setDone(key: String) = updateState(key, ContentDownloadStateTracker.State.Idle)

    fun setFailure(key: String, errorCode: Int) = updateState(key, ContentDownloadStateTracker.State.Failure(errorCode))

    private fun updateState(key: String, state: ContentDownloadStateTracker.State) {
        states[key] = state
        mainHandler.post { listeners[key]?.forEach { notify(it, state) } }
    }

    private fun notify(listener: ContentDownloadStateTracker.UpdateListener, state: ContentDownloadStateTracker.State) {
        try {
            listener.onDownloadStateUpdate(state)
        } catch (failure: Exception) {
            Timber.e(failure, "## ContentDownloadStateTracker.onDownloadStateUpdate() failed")
        }
    }
}
