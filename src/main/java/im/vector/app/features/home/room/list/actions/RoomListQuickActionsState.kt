package im.vector.app.features.home.room.list.actions

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.notification.RoomNotificationState

/**
 * The room the quick actions are about, and how it notifies now.
 */
data class RoomListQuickActionsState(
        val roomId: String,
        val mode: RoomListActionsArgs.Mode,
        val roomSummary: Async<RoomSummary> = Uninitialized,
        val roomNotificationState: Async<RoomNotificationState> = Uninitialized
) : MavericksState {

    constructor(args: RoomListActionsArgs) : this(roomId = args.roomId, mode = args.mode)
}
