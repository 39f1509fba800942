package im.vector.app.features.call.webrtc;

import org.gallarel.android.sdk.api.session.room.model.call.EndCallReason;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * One call the user takes part in. The chat SDK has no call signalling yet, so a call is known only
 * to this app: mxCall describes it (who with, which way, video or voice, held or not) and
 * WebRtcCallManager keeps it until it ends. No media flows (the WebRTC library is a stand-in).
 */
public final class WebRtcCall {

    /**
     * Told whenever the call's state (mute, video, hold) changes, e.g. to redraw the call views.
     */
    public interface Listener {
        void onStateUpdate(WebRtcCall call);
    }

    /**
     * What is known of the call itself: its id, the room and user it is with, its direction and
     * kind, and whether the other side holds it.
     */
    public static final class MxCall {
        private final String callId;
        private final String roomId;
        private final String opponentUserId;
        private final boolean isOutgoing;
        private final boolean isVideoCall;
        private boolean isOnHold;

        public MxCall(String callId, String roomId, String opponentUserId, boolean isOutgoing, boolean isVideoCall) {
            Intrinsics.checkNotNullParameter(callId, "callId");
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            Intrinsics.checkNotNullParameter(opponentUserId, "opponentUserId");
            this.callId = callId;
            this.roomId = roomId;
            this.opponentUserId = opponentUserId;
            this.isOutgoing = isOutgoing;
            this.isVideoCall = isVideoCall;
        }

        public final String getCallId() {
            return callId;
        }

        public final String getRoomId() {
            return roomId;
        }

        public final String getOpponentUserId() {
            return opponentUserId;
        }

        public final boolean isOutgoing() {
            return isOutgoing;
        }

        public final boolean isVideoCall() {
            return isVideoCall;
        }

        public final boolean isOnHold() {
            return isOnHold;
        }
    }

    private final MxCall mxCall;
    private final WebRtcCallManager callManager;
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private boolean micMuted;
    private boolean videoMuted;
    private boolean ended;

    WebRtcCall(MxCall mxCall, WebRtcCallManager callManager) {
        this.mxCall = mxCall;
        this.callManager = callManager;
    }

    public final MxCall getMxCall() {
        return mxCall;
    }

    public final String getCallId() {
        return mxCall.getCallId();
    }

    /**
     * The room the call's messages go through.
     */
    public final String getSignalingRoomId() {
        return mxCall.getRoomId();
    }

    /**
     * The room the user sees the call in. Calls through a separate signalling room are not
     * supported, so it is the signalling room.
     */
    public final String getNativeRoomId() {
        return mxCall.getRoomId();
    }

    public final boolean isMicMuted() {
        return micMuted;
    }

    public final boolean isVideoMuted() {
        return videoMuted;
    }

    public final boolean isEnded() {
        return ended;
    }

    public final void addListener(Listener listener) {
        listeners.add(listener);
    }

    public final void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public final void muteCall(boolean muted) {
        micMuted = muted;
        dispatchStateUpdate();
    }

    /**
     * Turns the user's camera on or off; a voice call has no camera to turn on.
     */
    public final void enableVideo(boolean enabled) {
        if (!mxCall.isVideoCall()) {
            return;
        }
        videoMuted = !enabled;
        dispatchStateUpdate();
    }

    /**
     * Records that the other side put the call on hold or took it back.
     */
    public final void updateRemoteOnHold(boolean onHold) {
        mxCall.isOnHold = onHold;
        dispatchStateUpdate();
    }

    /**
     * Hangs up. The manager forgets the call; ending an ended call does nothing.
     */
    public final void endCall(EndCallReason reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        if (ended) {
            return;
        }
        ended = true;
        dispatchStateUpdate();
        callManager.onCallEnded(this, reason);
    }

    private void dispatchStateUpdate() {
        for (Listener listener : listeners) {
            listener.onStateUpdate(this);
        }
    }
}
