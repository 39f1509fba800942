package im.vector.app.features.createdirect

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/**
 * Opening the direct chat: the id of the chat once it is there.
 */
data class CreateDirectRoomViewState(
        val createAndInviteState: Async<String> = Uninitialized
) : MavericksState
