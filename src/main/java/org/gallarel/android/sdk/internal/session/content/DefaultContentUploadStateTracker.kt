package org.gallarel.android.sdk.internal.session.content

import android.os.Handler
import android.os.Looper
import org.gallarel.android.sdk.api.session.content.ContentUploadStateTracker
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the last state of each upload of the session's [FileUploader] and tells the listeners of that
 * upload on the main thread.
 */
internal class DefaultContentUploadStateTracker : ContentUploadStateTracker {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val states = ConcurrentHashMap<String, ContentUploadStateTracker.State>()
    private val listeners = ConcurrentHashMap<String, CopyOnWriteArrayList<ContentUploadStateTracker.UpdateListener>>()

    override fun track(key: String, updateListener: ContentUploadStateTracker.UpdateListener) {
        val keyListeners = listeners.getOrPut(key) { CopyOnWriteArrayList() }
        keyListeners.addIfAbsent(updateListener)
        val state = states[key] ?: ContentUploadStateTracker.State.Idle
        mainHandler.post { notify(updateListener, state) }
    }

    override fun untrack(key: String, updateListener: ContentUploadStateTracker.UpdateListener) {
        listeners[key]?.remove(updateListener)
    }

    override fun clear() {
        states.clear()
        listeners.clear()
    }

    fun setUploading(key: String, current: Long, total: Long) = updateState(key, ContentUploadStateTracker.State.Uploading(current, total))

    fun setSuccess(key: String) = updateState(key, ContentUploadStateTracker.State.Success)

    fun setFailure(key: String, throwable: Throwable) = updateState(key, ContentUploadStateTracker.State.Failure(throwable))

    private fun updateState(key: String, state: ContentUploadStateTracker.State) {
        // Stored first, so a listener that starts tracking meanwhile gets this state.
        states[key] = state
        mainHandler.post { listeners[key]?.forEach { notify(it, state) } }
    }

    private fun notify(listener: ContentUploadStateTracker.UpdateListener, state: ContentUploadStateTracker.State) {
        try {
            listener.onUpdate(state)
        } catch (failure: Exception) {
            Timber.e(failure, "## ContentUploadStateTracker.onUpdate() failed")
        }
    }
}
