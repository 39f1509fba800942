package im.vector.app.features.home.room.detail.timeline.edithistory

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.features.home.room.detail.timeline.action.TimelineEventFragmentArgs
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * The versions of message [eventId] of room [roomId]: the original and its edits, oldest first.
 */
data class ViewEditHistoryViewState(
        val eventId: String,
        val roomId: String,
        val editList: Async<List<Event>> = Uninitialized
) : MavericksState {

    constructor(args: TimelineEventFragmentArgs) : this(roomId = args.roomId, eventId = args.eventId)
}
