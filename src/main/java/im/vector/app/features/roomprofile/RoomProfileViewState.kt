package im.vector.app.features.roomprofile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * A room's profile: its summary as the session last synced it.
 */
data class RoomProfileViewState(
        val roomId: String,
        val roomSummary: Async<RoomSummary> = Uninitialized
) : MavericksState {

    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}
