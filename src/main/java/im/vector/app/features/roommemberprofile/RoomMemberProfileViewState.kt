package im.vector.app.features.roommemberprofile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.room.model.Membership
import unnamed.PickerItem

/**
 * A user's profile as seen from a room: who they are, their membership there, and whether the
 * account ignores them.
 */
data class RoomMemberProfileViewState(
        val userId: String,
        val roomId: String?,
        val isMine: Boolean = false,
        val userMatrixItem: Async<PickerItem> = Uninitialized,
        val membership: Membership? = null,
        val isIgnored: Async<Boolean> = Uninitialized
) : MavericksState {

    constructor(args: RoomMemberProfileArgs) : this(userId = args.userId, roomId = args.roomId)

    /** Whether the profile is shown from a room the user is a member of. */
    val showAsMember: Boolean
        get() = roomId != null && membership != null
}
