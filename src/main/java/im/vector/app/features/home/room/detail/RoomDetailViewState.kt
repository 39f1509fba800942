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
        val isSending: Boolean = false,
        val sendMode: SendMode = SendMode.Regular
) : MavericksState {

    constructor(args: RoomDetailArgs) : this(roomId = args.roomId)

    /** Direct chats word some notices differently. */
    fun isDm() = asyncRoomSummary()?.isDirect == true
}

/** What the composer's next message is: a new message, a reply to the event [eventId], or its new text. */
sealed class SendMode(open val eventId: String?) {
    object Regular : SendMode(null)
    data class Reply(override val eventId: String) : SendMode(eventId)
    data class Edit(override val eventId: String) : SendMode(eventId)
}
