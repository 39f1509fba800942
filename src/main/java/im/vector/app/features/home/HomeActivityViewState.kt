package im.vector.app.features.home

import com.airbnb.mvrx.MavericksState

/**
 * Whether the session of the chat home screen is syncing with the homeserver.
 */
data class HomeActivityViewState(
        val isSyncing: Boolean = false
) : MavericksState
