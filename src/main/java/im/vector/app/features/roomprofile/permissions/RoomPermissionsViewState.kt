package im.vector.app.features.roomprofile.permissions

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.features.roomprofile.RoomProfileArgs
import org.gallarel.android.sdk.api.session.room.model.PowerLevelsContent
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The power levels of room [roomId], from its latest m.room.power_levels event.
 */
data class RoomPermissionsViewState(
        val roomId: String,
        val roomSummary: RoomSummary? = null,
        val powerLevels: Async<PowerLevelsContent> = Uninitialized
) : MavericksState {

    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}
