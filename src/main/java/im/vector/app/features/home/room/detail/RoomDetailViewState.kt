package im.vector.app.features.home.room.detail

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The room the screen shows: its summary as the sync keeps it, and whether a message is on its way.
 */
data class RoomDetailViewState(
        val roomId: String,
        val asyncRoomSummary: Async<RoomSummary> = Uninitialized,
        val isSending: Boolean = false
) : MavericksState {

    constructor(args: RoomDetailArgs) : this(roomId = args.roomId)

    /** Direct chats word some notices differently. */
    fun isDm() = asyncRoomSummary()?.isDirect == true
}
