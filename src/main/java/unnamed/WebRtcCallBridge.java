/*
 * Connects call handling to a WebRtcCallManager that is set and released through it. It also
 * creates call objects for a room and user, and fetches a TURN server response through a Kotlin
 * continuation.
 */
package unnamed;

import im.vector.app.features.call.webrtc.WebRtcCallManager;

import org.gallarel.android.sdk.api.session.call.TurnServerResponse;
import org.gallarel.android.sdk.internal.session.call.model.MxCallImpl;

public interface WebRtcCallBridge {

    void setCallManager(WebRtcCallManager value);

    MxCallImpl createCall(String roomId, String otherUserId, boolean isVideo);

    Object fetchTurnServer(kotlin.coroutines.Continuation<? super TurnServerResponse> continuation);

    void releaseCallManager(WebRtcCallManager value);

}
