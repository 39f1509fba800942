package im.vector.app.features.share

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The rooms the shared content can go to, those matching the search, and those picked.
 */
data class IncomingShareViewState(
        val sharedData: SharedData? = null,
        val roomSummaries: Async<List<RoomSummary>> = Uninitialized,
        val filter: String = "",
        val selectedRoomIds: Set<String> = emptySet(),
        val isInMultiSelectionMode: Boolean = false,
        val isSending: Boolean = false
) : MavericksState {

    /** The rooms whose name contains the search text, in the offered order. */
    val filteredRoomSummaries: List<RoomSummary>
        get() {
            val rooms = roomSummaries() ?: return emptyList()
            if (filter.isBlank()) return rooms
            return rooms.filter { it.displayName.contains(filter, ignoreCase = true) }
        }
}
