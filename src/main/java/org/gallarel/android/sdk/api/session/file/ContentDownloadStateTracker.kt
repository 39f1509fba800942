package org.gallarel.android.sdk.api.session.file

/**
 * How the downloads of the media of the timeline go, keyed by the media's `mxc://` URL. Listeners are
 * told on the main thread.
 */
interface ContentDownloadStateTracker {

    /** Tells [updateListener] each new state of download [key], starting with the current one. */
    fun track(key: String, updateListener: UpdateListener)

    /** Stops telling [updateListener] about download [key]. */
    fun unTrack(key: String, updateListener: UpdateListener)

    /** Forgets every download state and listener. */
    fun clear()

    interface UpdateListener {
        fun onDownloadStateUpdate(state: State)
    }

    sealed class State {
        /** Not downloading: not started yet, or finished. */
        object Idle : State()

        /** [current] of [total] bytes are read; [indeterminate] when the size is not known. */
        data class Downloading(val current: Long, val total: Long, val indeterminate: Boolean) : State()

        /** The download failed; [errorCode] is the HTTP status, or 0 when no answer came. */
        data class Failure(val errorCode: Int) : State()
    }
}
