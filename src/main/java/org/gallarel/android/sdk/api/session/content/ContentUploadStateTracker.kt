package org.gallarel.android.sdk.api.session.content

/**
 * How the uploads of the media the user sends go, keyed by the id of the local echo that shows each
 * media in the timeline until the homeserver has it. Listeners are told on the main thread.
 */
interface ContentUploadStateTracker {

    /** Tells [updateListener] each new state of upload [key], starting with the current one. */
    fun track(key: String, updateListener: UpdateListener)

    /** Stops telling [updateListener] about upload [key]. */
    fun untrack(key: String, updateListener: UpdateListener)

    /** Forgets every upload state and listener. */
    fun clear()

    interface UpdateListener {
        fun onUpdate(state: State)
    }

    sealed class State {
        /** Nothing is known of the upload yet: not started, or not one of this session. */
        object Idle : State()

        /** [current] of [total] bytes are sent; [total] is -1 when the size is not known. */
        data class Uploading(val current: Long, val total: Long) : State()

        /** The homeserver has the media. */
        object Success : State()

        data class Failure(val throwable: Throwable) : State()
    }
}
