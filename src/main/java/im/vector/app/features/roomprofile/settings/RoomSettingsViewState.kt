package im.vector.app.features.roomprofile.settings

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.features.roomprofile.RoomProfileArgs
import org.gallarel.android.sdk.api.session.room.model.RoomHistoryVisibility
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The settings of room [roomId] as its summary gives them, and who may read its history.
 */
data class RoomSettingsViewState(
        val roomId: String,
        val roomSummary: Async<RoomSummary> = Uninitialized,
        val historyVisibility: RoomHistoryVisibility? = null
) : MavericksState {

    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}
