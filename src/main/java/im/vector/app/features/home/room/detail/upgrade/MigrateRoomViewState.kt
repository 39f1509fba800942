package im.vector.app.features.home.room.detail.upgrade

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/**
 * Upgrading room [roomId] to [newVersion]: whether its members are invited to the new room, and how
 * the upgrade went.
 */
data class MigrateRoomViewState(
        val roomId: String,
        val newVersion: String,
        val isPublic: Boolean = false,
        val shouldIssueInviteToMembers: Boolean = true,
        val otherMemberCount: Int = 0,
        val upgradingStatus: Async<UpgradeRoomViewModelTask.Result> = Uninitialized
) : MavericksState {

    constructor(args: MigrateRoomBottomSheet.Args) : this(roomId = args.roomId, newVersion = args.newVersion)
}
