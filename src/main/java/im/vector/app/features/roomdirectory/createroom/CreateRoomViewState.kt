package im.vector.app.features.roomdirectory.createroom

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.room.alias.RoomAliasError

/**
 * The new room's settings as the user fills them in, and how creating it went.
 */
data class CreateRoomViewState(
        val roomName: String = "",
        val roomTopic: String = "",
        val isPublic: Boolean = false,
        val aliasLocalPart: String = "",
        val isEncrypted: Boolean = true,
        val homeServerName: String = "",
        val aliasError: RoomAliasError? = null,
        val asyncCreateRoomRequest: Async<String> = Uninitialized
) : MavericksState {

    constructor(args: CreateRoomArgs) : this(roomName = args.initialName)

    fun isEmpty() = roomName.isEmpty() && roomTopic.isEmpty() && aliasLocalPart.isEmpty()
}
