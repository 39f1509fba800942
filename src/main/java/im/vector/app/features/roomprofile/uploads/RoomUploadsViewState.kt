package im.vector.app.features.roomprofile.uploads

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.features.roomprofile.RoomProfileArgs
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The uploads of room [roomId] loaded so far, split into media (images, videos) and other files.
 */
data class RoomUploadsViewState(
        val roomId: String,
        val roomSummary: RoomSummary? = null,
        val mediaEvents: List<UploadEvent> = emptyList(),
        val fileEvents: List<UploadEvent> = emptyList(),
        val asyncEventsRequest: Async<Unit> = Uninitialized,
        val hasMore: Boolean = true
) : MavericksState {

    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}
