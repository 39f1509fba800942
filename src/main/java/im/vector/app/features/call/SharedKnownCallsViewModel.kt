package im.vector.app.features.call

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import im.vector.app.features.call.webrtc.WebRtcCall
import im.vector.app.features.call.webrtc.WebRtcCallManager
import javax.inject.Inject

/**
 * The calls the app knows of, for the call banner of the screens: [liveKnownCalls] gets the list
 * again when the current call changes and when the state of one of the calls (mute, video, hold)
 * changes.
 */
class SharedKnownCallsViewModel @Inject constructor(
        private val callManager: WebRtcCallManager
) : ViewModel() {

    val liveKnownCalls: MutableLiveData<List<WebRtcCall>> = MutableLiveData()

    private val callListener = WebRtcCall.Listener {
        liveKnownCalls.postValue(callManager.calls)
    }

    private val currentCallListener = WebRtcCallManager.CurrentCallListener {
        val calls = callManager.calls
        // A call added since the last change gets the state listener too; adding twice is harmless.
        calls.forEach { call ->
            call.removeListener(callListener)
            call.addListener(callListener)
        }
        liveKnownCalls.postValue(calls)
    }

    init {
        val calls = callManager.calls
        calls.forEach { it.addListener(callListener) }
        liveKnownCalls.postValue(calls)
        callManager.addCurrentCallListener(currentCallListener)
    }

    override fun onCleared() {
        callManager.calls.forEach { it.removeListener(callListener) }
        callManager.removeCurrentCallListener(currentCallListener)
        super.onCleared()
    }
}
