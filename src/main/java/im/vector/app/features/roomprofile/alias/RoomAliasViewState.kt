package im.vector.app.features.roomprofile.alias

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.features.roomprofile.RoomProfileArgs
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The addresses of room [roomId]: its main one ([canonicalAlias]), the others it publishes and its local ones
 * ([localAliases], in the homeserver's directory).
 */
data class RoomAliasViewState(
        val roomId: String,
        val roomSummary: Async<RoomSummary> = Uninitialized,
        val canonicalAlias: String? = null,
        val alternativeAliases: List<String> = emptyList(),
        val localAliases: List<String> = emptyList()
) : MavericksState {

    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}
