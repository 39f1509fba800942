package im.vector.app.features.roomprofile.banned

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.features.roomprofile.RoomProfileArgs
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The users banned from room [roomId], those [filter] keeps being shown.
 */
data class RoomBannedMemberListViewState(
        val roomId: String,
        val roomSummary: RoomSummary? = null,
        val bannedMemberSummaries: Async<List<RoomMemberSummary>> = Uninitialized,
        val filter: String = ""
) : MavericksState {

    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}
