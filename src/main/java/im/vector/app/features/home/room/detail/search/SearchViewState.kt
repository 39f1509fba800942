package im.vector.app.features.home.room.detail.search

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.search.EventAndSender

/**
 * The messages of room [roomId] that match [searchTerm], the pages loaded so far. [nextBatch] asks
 * for the next page (null when the last one is loaded); [highlights] are the words to mark.
 */
data class SearchViewState(
        val roomId: String,
        val roomDisplayName: String? = null,
        val searchTerm: String? = null,
        val searchResult: List<EventAndSender> = emptyList(),
        val highlights: List<String> = emptyList(),
        val nextBatch: String? = null,
        val hasMoreResult: Boolean = false,
        val asyncSearchRequest: Async<Unit> = Uninitialized
) : MavericksState {

    constructor(args: SearchArgs) : this(roomId = args.roomId, roomDisplayName = args.roomDisplayName)
}
