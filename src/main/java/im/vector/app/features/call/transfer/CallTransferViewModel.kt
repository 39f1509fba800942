package im.vector.app.features.call.transfer

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.call.dialpad.DialPadLookup
import im.vector.app.features.call.webrtc.WebRtcCall
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.createdirect.DirectRoomHelper
import kotlinx.coroutines.launch

/**
 * Hands the current call over to a picked user, or to the user a number dialled on the dial pad
 * reaches through the homeserver's phone protocol: the other side is asked (m.call.replaces) to call
 * that user in the direct chat with them, and this call ends. The screen closes when the call ends.
 */
class CallTransferViewModel(
        initialState: CallTransferViewState,
        private val dialPadLookup: DialPadLookup,
        private val directRoomHelper: DirectRoomHelper,
        private val callManager: WebRtcCallManager
) : VectorViewModel<CallTransferViewState, CallTransferAction, CallTransferViewEvents>(initialState) {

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
            is CallTransferAction.ConnectWithUserId      -> connectWithUserId(action)
            is CallTransferAction.ConnectWithPhoneNumber -> connectWithPhoneNumber(action)
        }
    }

    private fun connectWithUserId(action: CallTransferAction.ConnectWithUserId) {
        if (action.selectedUserId == call?.mxCall?.opponentUserId) {
            // Handing the call to the user already in it changes nothing.
            _viewEvents.trySend(CallTransferViewEvents.Dismiss)
            return
        }
        val call = call ?: return
        viewModelScope.launch {
            try {
                val roomId = directRoomHelper.ensureDMExists(action.selectedUserId)
                call.transferToUser(action.selectedUserId, roomId)
            } catch (failure: Throwable) {
                _viewEvents.trySend(CallTransferViewEvents.FailToTransfer(failure))
            }
        }
    }

    private fun connectWithPhoneNumber(action: CallTransferAction.ConnectWithPhoneNumber) {
        val call = call ?: return
        viewModelScope.launch {
            try {
                val result = dialPadLookup.lookupPhoneNumber(action.phoneNumber)
                call.transferToUser(result.userId, result.roomId)
            } catch (failure: Throwable) {
                _viewEvents.trySend(CallTransferViewEvents.FailToTransfer(failure))
            }
        }
    }

    override fun onCleared() {
        call?.removeListener(callListener)
        super.onCleared()
    }
}
