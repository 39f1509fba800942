package im.vector.app.features.call.telecom;

import android.os.Build;
import android.telecom.Connection;
import android.telecom.DisconnectCause;

import androidx.annotation.RequiresApi;

import im.vector.app.features.call.webrtc.WebRtcCall;
import im.vector.app.features.call.webrtc.WebRtcCallManager;

import org.gallarel.android.sdk.api.session.room.model.call.EndCallReason;

import kotlin.jvm.internal.Intrinsics;

/**
 * One chat call as the system's telecom framework sees it. Hanging up or rejecting the call from
 * the system's call UI ends the app's call with the same id.
 */
@RequiresApi(Build.VERSION_CODES.M)
public final class CallConnection extends Connection {
  /**
   * Set by CallConnection_MembersInjector.
   */
  public WebRtcCallManager callManager;

  private final String callId;

  public CallConnection(String callId) {
    Intrinsics.checkNotNullParameter(callId, "callId");
    this.callId = callId;
  }

  @Override
  public void onDisconnect() {
    endCall(EndCallReason.USER_HANGUP, DisconnectCause.LOCAL);
  }

  @Override
  public void onAbort() {
    endCall(EndCallReason.USER_HANGUP, DisconnectCause.LOCAL);
  }

  @Override
  public void onReject() {
    endCall(EndCallReason.USER_HANGUP, DisconnectCause.REJECTED);
  }

  private void endCall(EndCallReason reason, int disconnectCause) {
    WebRtcCall call = callManager.getCallById(callId);
    if (call != null) {
      call.endCall(reason);
    }
    setDisconnected(new DisconnectCause(disconnectCause));
    destroy();
  }
}
