package im.vector.app.features.settings.devtools

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.GossipingRequestListener
import org.gallarel.android.sdk.api.session.crypto.IncomingRequestCancellation
import org.gallarel.android.sdk.api.session.crypto.IncomingRoomKeyRequest
import org.gallarel.android.sdk.internal.crypto.OutgoingRoomKeyRequest

/**
 * The room key requests other devices sent to this one and that are still open, newest first, and
 * those this device sent.
 */
data class KeyRequestListViewState(
        val incomingRequests: Async<List<IncomingRoomKeyRequest>> = Uninitialized,
        val outgoingRequests: Async<List<OutgoingRoomKeyRequest>> = Uninitialized
) : MavericksState

sealed class KeyRequestListActions : VectorViewModelAction {
    object Refresh : KeyRequestListActions()
}

/**
 * Keeps the lists of open incoming key requests and of the requests this device sent up to date
 * with the crypto service.
 */
class KeyRequestListViewModel(
        initialState: KeyRequestListViewState,
        private val session: Session
) : VectorViewModel<KeyRequestListViewState, KeyRequestListActions, EmptyViewEvents>(initialState),
        GossipingRequestListener {

    interface Factory {
        fun create(initialState: KeyRequestListViewState): KeyRequestListViewModel
    }

    companion object : MavericksViewModelFactory<KeyRequestListViewModel, KeyRequestListViewState> {
        override fun create(viewModelContext: ViewModelContext, state: KeyRequestListViewState): KeyRequestListViewModel {
            val fragment = (viewModelContext as FragmentViewModelContext).fragment<androidx.fragment.app.Fragment>()
            val factory = when (fragment) {
                is IncomingKeyRequestListFragment -> fragment.viewModelFactory
                is OutgoingKeyRequestListFragment -> fragment.viewModelFactory
                else                              -> throw IllegalStateException("No KeyRequestListViewModel.Factory in ${fragment.javaClass.simpleName}")
            }
            return factory.create(state)
        }
    }

    init {
        session.cryptoService().addRoomKeysRequestListener(this)
        refresh()
    }

    private fun refresh() {
        val requests = session.cryptoService().getIncomingRoomKeyRequests()
                .sortedByDescending { it.localCreationTimestamp ?: 0L }
        val outgoing = session.cryptoService().getOutgoingRoomKeyRequests()
        setState { copy(incomingRequests = Success(requests), outgoingRequests = Success(outgoing)) }
    }

    // The listener may be called from the crypto thread; setState is safe from any thread.
    override fun onRoomKeyRequest(request: IncomingRoomKeyRequest) = refresh()

    override fun onRoomKeyRequestCancellation(request: IncomingRequestCancellation) = refresh()

    override fun handle(action: KeyRequestListActions) {
        when (action) {
            KeyRequestListActions.Refresh -> refresh()
        }
    }

    override fun onCleared() {
        session.cryptoService().removeRoomKeysRequestListener(this)
        super.onCleared()
    }
}
