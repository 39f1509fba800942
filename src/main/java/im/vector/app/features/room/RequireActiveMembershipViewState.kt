package im.vector.app.features.room

import com.airbnb.mvrx.MavericksState
import im.vector.app.features.roommemberprofile.RoomMemberProfileArgs
import im.vector.app.features.roomprofile.RoomProfileArgs

/**
 * The room whose membership is watched; null until a room is given.
 */
data class RequireActiveMembershipViewState(
        val roomId: String? = null
) : MavericksState {

    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)

    constructor(args: RoomMemberProfileArgs) : this(roomId = args.roomId)
}
