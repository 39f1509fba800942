package im.vector.app.features.call.transfer

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.call.dialpad.DialPadLookup
import im.vector.app.features.call.webrtc.WebRtcCall
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.createdirect.DirectRoomHelper

/**
 * Hands the current call over to a picked user. The screen closes when the call ends. The calls of
 * this app carry no transfer (m.call.replaces) and the chat SDK sends no call events for it, so a
 * transfer fails with [TransferNotSupported].
 */
class CallTransferViewModel(
        initialState: CallTransferViewState,
        @Suppress("UNUSED_PARAMETER") dialPadLookup: DialPadLookup,
        @Suppress("UNUSED_PARAMETER") directRoomHelper: DirectRoomHelper,
        private val callManager: WebRtcCallManager
) : VectorViewModel<CallTransferViewState, CallTransferAction, CallTransferViewEvents>(initialState) {

    class TransferNotSupported : Exception("Calls cannot be transferred")

    interface Factory {
        fun create(initialState: CallTransferViewState): CallTransferViewModel
    }

    companion object : MavericksViewModelFactory<CallTransferViewModel, CallTransferViewState> {
        override fun create(viewModelContext: ViewModelContext, state: CallTransferViewState): CallTransferViewModel {
            val activity: CallTransferActivity = (viewModelContext as ActivityViewModelContext).activity()
            return activity.callTransferViewModelFactory.create(state)
        }
    }

    private val call: WebRtcCall? = callManager.getCallById(initialState.callId)

    private val callListener = object : WebRtcCall.Listener {
        override fun onStateUpdate(call: WebRtcCall) {
            if (call.isEnded) {
                _viewEvents.trySend(CallTransferViewEvents.Dismiss)
            }
        }
    }

    init {
        if (call == null || call.isEnded) {
            _viewEvents.trySend(CallTransferViewEvents.Dismiss)
        } else {
            call.addListener(callListener)
        }
    }

    override fun handle(action: CallTransferAction) {
        when (action) {
            is CallTransferAction.ConnectWithUserId -> connectWithUserId(action)
        }
    }

    private fun connectWithUserId(action: CallTransferAction.ConnectWithUserId) {
        if (action.selectedUserId == call?.mxCall?.opponentUserId) {
            // Handing the call to the user already in it changes nothing.
            _viewEvents.trySend(CallTransferViewEvents.Dismiss)
            return
        }
        _viewEvents.trySend(CallTransferViewEvents.FailToTransfer(TransferNotSupported()))
    }

    override fun onCleared() {
        call?.removeListener(callListener)
        super.onCleared()
    }
}
