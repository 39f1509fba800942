package im.vector.app.features.home.room.detail.timeline.action

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.events.model.Event
import unnamed.PickerItem

/**
 * Event [eventId] of room [roomId] as the actions sheet shows it: its sender, its text, the
 * reactions the user already sent to it, and the last failure of an action done here.
 */
data class MessageActionState(
        val roomId: String,
        val eventId: String,
        val event: Async<Event> = Uninitialized,
        val sender: PickerItem? = null,
        val body: CharSequence? = null,
        val myReactions: Set<String> = emptySet(),
        val canReport: Boolean = false,
        val showViewSource: Boolean = false,
        val actionError: String? = null,
        val myUserId: String? = null
) : MavericksState {

    constructor(args: TimelineEventFragmentArgs) : this(roomId = args.roomId, eventId = args.eventId)

    /** A local echo: the event is still being sent. */
    fun isLocalEcho() = eventId.startsWith(LOCAL_ECHO_PREFIX)

    companion object {
        /** The id prefix the SDK gives the events it has not sent yet. */
        const val LOCAL_ECHO_PREFIX = "\$local."
    }
}
