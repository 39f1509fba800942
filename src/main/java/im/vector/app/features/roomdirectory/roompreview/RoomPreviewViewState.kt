package im.vector.app.features.roomdirectory.roompreview

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/**
 * A room the user may join: what is known of it, and how joining it went ([joinState], with the id
 * of the room joined).
 */
data class RoomPreviewViewState(
        val roomId: String,
        val roomAlias: String? = null,
        val roomName: String? = null,
        val roomTopic: String? = null,
        val avatarUrl: String? = null,
        val joinState: Async<String> = Uninitialized
) : MavericksState {

    constructor(args: RoomPreviewData) : this(
            roomId = args.roomId,
            roomAlias = args.roomAlias,
            roomName = args.roomName,
            roomTopic = args.topic,
            avatarUrl = args.avatarUrl
    )
}
