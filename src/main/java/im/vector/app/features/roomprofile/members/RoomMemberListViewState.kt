package im.vector.app.features.roomprofile.members

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.features.roomprofile.RoomProfileArgs
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The members of room [roomId] by membership: joined first, then invited.
 */
data class RoomMemberListViewState(
        val roomId: String,
        val roomSummary: RoomSummary? = null,
        val roomMemberSummaries: Async<List<Pair<Membership, List<RoomMemberSummary>>>> = Uninitialized,
        val filter: String = ""
) : MavericksState {

    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}
