package im.vector.app.features.roomdirectory

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoom
import unnamed.JoinState

/**
 * The room directory's search text, the homeserver's public rooms it matches, and how the joins
 * started here stand.
 */
data class PublicRoomsViewState(
        val currentFilter: String = "",
        /** Joins started from this screen, by the room id or alias they were started with. */
        val joinStates: Map<String, JoinState> = emptyMap(),
        /** The public rooms of the homeserver that match [currentFilter]. */
        val publicRooms: Async<List<PublicRoom>> = Uninitialized
) : MavericksState {

    /** The search text when it is a room address (#alias:server) or room id (!id:server). */
    val roomIdOrAlias: String?
        get() = currentFilter.trim().takeIf { (it.startsWith("#") || it.startsWith("!")) && it.contains(":") }
}
