package im.vector.app.features.settings.devtools

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.Session

data class KeyRequestViewState(
        val exporting: Async<Unit> = Uninitialized
) : MavericksState

sealed class KeyRequestAction : VectorViewModelAction {
    /** Builds the audit text of the open key requests, for the screen to save. */
    object ExportAudit : KeyRequestAction()
}

sealed class KeyRequestEvents : VectorViewEvents {
    /** The audit is ready: the screen asks where to save [raw]. */
    data class SaveAudit(val raw: String) : KeyRequestEvents()
}

/**
 * The key requests devtool: exports, one per line, the open room key requests other devices sent
 * (sender, device, request id, room, session, time).
 */
class KeyRequestViewModel(
        initialState: KeyRequestViewState,
        private val session: Session
) : VectorViewModel<KeyRequestViewState, KeyRequestAction, KeyRequestEvents>(initialState) {

    interface Factory {
        fun create(initialState: KeyRequestViewState): KeyRequestViewModel
    }

    companion object : MavericksViewModelFactory<KeyRequestViewModel, KeyRequestViewState> {
        override fun create(viewModelContext: ViewModelContext, state: KeyRequestViewState): KeyRequestViewModel {
            val fragment: KeyRequestsFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    override fun handle(action: KeyRequestAction) {
        when (action) {
            KeyRequestAction.ExportAudit -> exportAudit()
        }
    }

    private fun exportAudit() {
        setState { copy(exporting = Loading()) }
        viewModelScope.launch {
            try {
                val raw = withContext(Dispatchers.Default) {
                    session.cryptoService().getIncomingRoomKeyRequests().joinToString("\n") { request ->
                        val body = request.requestBody
                        listOf(request.localCreationTimestamp, request.userId, request.deviceId, request.requestId,
                                body?.roomId, body?.sessionId, body?.algorithm)
                                .joinToString("\t") { it?.toString() ?: "" }
                    }
                }
                setState { copy(exporting = Success(Unit)) }
                _viewEvents.trySend(KeyRequestEvents.SaveAudit(raw))
            } catch (failure: Throwable) {
                setState { copy(exporting = Fail(failure)) }
            }
        }
    }
}
