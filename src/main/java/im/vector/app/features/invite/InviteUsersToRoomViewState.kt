package im.vector.app.features.invite

import com.airbnb.mvrx.MavericksState

data class InviteUsersToRoomViewState(
        val roomId: String
) : MavericksState {

    constructor(args: InviteUsersToRoomArgs) : this(roomId = args.roomId)
}
