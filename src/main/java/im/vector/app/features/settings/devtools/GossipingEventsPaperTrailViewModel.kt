package im.vector.app.features.settings.devtools

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyAction
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.GossipingRequestListener
import org.gallarel.android.sdk.api.session.crypto.IncomingRequestCancellation
import org.gallarel.android.sdk.api.session.crypto.IncomingRoomKeyRequest

/**
 * One key gossiping event this device saw: a room key request of another device, or its cancellation.
 */
data class GossipingTrailEntry(
        val isCancellation: Boolean,
        val userId: String?,
        val deviceId: String?,
        val requestId: String?,
        val roomId: String?,
        val sessionId: String?,
        val timestamp: Long?
)

data class GossipingEventsPaperTrailState(
        val events: List<GossipingTrailEntry> = emptyList()
) : MavericksState

/**
 * The paper trail of key gossiping, newest first: the open requests the crypto service holds, then
 * every request and cancellation received while the screen is open. The SDK of this build stores no
 * history of gossiping events, so the trail starts with the open requests.
 */
class GossipingEventsPaperTrailViewModel(
        initialState: GossipingEventsPaperTrailState,
        private val session: Session
) : VectorViewModel<GossipingEventsPaperTrailState, EmptyAction, EmptyViewEvents>(initialState),
        GossipingRequestListener {

    interface Factory {
        fun create(initialState: GossipingEventsPaperTrailState): GossipingEventsPaperTrailViewModel
    }

    companion object : MavericksViewModelFactory<GossipingEventsPaperTrailViewModel, GossipingEventsPaperTrailState> {
        override fun create(viewModelContext: ViewModelContext, state: GossipingEventsPaperTrailState): GossipingEventsPaperTrailViewModel {
            val fragment: GossipingEventsPaperTrailFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    init {
        val open = session.cryptoService().getIncomingRoomKeyRequests().map { it.toEntry() }
        setState { copy(events = (events + open).sortedByDescending { it.timestamp ?: 0L }) }
        session.cryptoService().addRoomKeysRequestListener(this)
    }

    override fun onRoomKeyRequest(request: IncomingRoomKeyRequest) = add(request.toEntry())

    override fun onRoomKeyRequestCancellation(request: IncomingRequestCancellation) = add(
            GossipingTrailEntry(true, request.userId, request.deviceId, request.requestId, null, null, request.localCreationTimestamp)
    )

    private fun add(entry: GossipingTrailEntry) {
        setState { copy(events = listOf(entry) + events) }
    }

    private fun IncomingRoomKeyRequest.toEntry() = GossipingTrailEntry(
            false, userId, deviceId, requestId, requestBody?.roomId, requestBody?.sessionId, localCreationTimestamp
    )

    override fun handle(action: EmptyAction) = Unit

    override fun onCleared() {
        session.cryptoService().removeRoomKeysRequestListener(this)
        super.onCleared()
    }
}
