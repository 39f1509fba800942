package im.vector.app.features.roomprofile.settings.joinrule.advanced

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.features.roomprofile.RoomProfileArgs
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The join rule of room [roomId]: the current one from its latest m.room.join_rules event, the one
 * the user picks ([selectedJoinRule]), and for restricted access the rooms whose members may join
 * ([selectedRoomIds], among [candidates]).
 */
data class RoomJoinRuleChooseRestrictedState(
        val roomId: String,
        val roomSummary: RoomSummary? = null,
        val currentJoinRule: Async<RoomJoinRules> = Uninitialized,
        val selectedJoinRule: RoomJoinRules? = null,
        val candidates: List<RoomSummary> = emptyList(),
        val selectedRoomIds: Set<String> = emptySet(),
        /** The version the room must be upgraded to before it can be restricted; null when its version can be. */
        val restrictedUpgradeVersion: String? = null
) : MavericksState {

    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}
