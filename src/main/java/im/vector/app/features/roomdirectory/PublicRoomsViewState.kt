package im.vector.app.features.roomdirectory

import com.airbnb.mvrx.MavericksState
import unnamed.JoinState

/**
 * The room directory's search text and how joining the room it names stands.
 */
data class PublicRoomsViewState(
        val currentFilter: String = "",
        /** Joins started from this screen, by the room id or alias they were started with. */
        val joinStates: Map<String, JoinState> = emptyMap()
) : MavericksState {

    /** The search text when it is a room address (#alias:server) or room id (!id:server). */
    val roomIdOrAlias: String?
        get() = currentFilter.trim().takeIf { (it.startsWith("#") || it.startsWith("!")) && it.contains(":") }
}
