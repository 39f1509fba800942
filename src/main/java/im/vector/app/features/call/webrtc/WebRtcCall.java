package im.vector.app.features.call.webrtc;

import android.content.Context;
import android.media.AudioManager;

import org.gallarel.android.sdk.api.session.room.model.call.EndCallReason;
import org.webrtc.SurfaceViewRenderer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * One call the user takes part in: mxCall describes it (who with, which way, video or voice, held or
 * not) and sends its events through the room; WebRtcCallManager keeps it until it ends. The session
 * descriptions say which media flow and which way (the WebRTC library is a stand-in that carries none).
 * A video call shows this side's camera in its local renderers and the other side's video in its
 * remote ones.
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
        final org.gallarel.android.sdk.api.session.call.MxCall sdkCall;
        private boolean isOnHold;

        public MxCall(org.gallarel.android.sdk.api.session.call.MxCall sdkCall) {
            Intrinsics.checkNotNullParameter(sdkCall, "sdkCall");
            this.sdkCall = sdkCall;
        }

        public final String getCallId() {
            return sdkCall.getCallId();
        }

        public final String getRoomId() {
            return sdkCall.getRoomId();
        }

        public final String getOpponentUserId() {
            return sdkCall.getOpponentUserId();
        }

        public final boolean isOutgoing() {
            return sdkCall.isOutgoing();
        }

        public final boolean isVideoCall() {
            return sdkCall.isVideoCall();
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
    private boolean connected;
    private boolean localOnHold;
    private boolean speakerOn;
    private final String sessionId = Long.toString(Math.abs(UUID.randomUUID().getMostSignificantBits()));
    private final CopyOnWriteArrayList<SurfaceViewRenderer> localSurfaceRenderers = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<SurfaceViewRenderer> remoteSurfaceRenderers = new CopyOnWriteArrayList<>();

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

    public final boolean isConnected() {
        return connected;
    }

    public final boolean isLocalOnHold() {
        return localOnHold;
    }

    public final boolean isSpeakerOn() {
        return speakerOn;
    }

    /**
     * The views this side's camera is shown in.
     */
    public final List<SurfaceViewRenderer> getLocalSurfaceRenderers() {
        return new ArrayList<>(localSurfaceRenderers);
    }

    /**
     * The views the other side's video is shown in.
     */
    public final List<SurfaceViewRenderer> getRemoteSurfaceRenderers() {
        return new ArrayList<>(remoteSurfaceRenderers);
    }

    /**
     * Shows this side's camera in localViewRenderer and the other side's video in remoteViewRenderer;
     * either may be null. A voice call or an ended one has no video to show.
     */
    public final void attachViewRenderers(SurfaceViewRenderer localViewRenderer, SurfaceViewRenderer remoteViewRenderer) {
        if (!mxCall.isVideoCall() || ended) {
            return;
        }
        if (localViewRenderer != null) {
            localSurfaceRenderers.addIfAbsent(localViewRenderer);
        }
        if (remoteViewRenderer != null) {
            remoteSurfaceRenderers.addIfAbsent(remoteViewRenderer);
        }
    }

    /**
     * Stops showing the call's video in renderers; the views stay their owner's to release.
     */
    public final void detachRenderers(List<SurfaceViewRenderer> renderers) {
        localSurfaceRenderers.removeAll(renderers);
        remoteSurfaceRenderers.removeAll(renderers);
    }

    /**
     * Sends the invite with the offer of this call's media.
     */
    final void startOutgoing() {
        mxCall.sdkCall.offerSdp(localDescription());
    }

    /**
     * Answers an incoming call; the call is connected from then on.
     */
    public final void acceptIncomingCall() {
        if (ended || connected || mxCall.isOutgoing()) {
            return;
        }
        mxCall.sdkCall.accept(localDescription());
        connected = true;
        dispatchStateUpdate();
    }

    /**
     * The other side answered: the call is connected and the other devices are told which answer counts.
     */
    final void onAnswerReceived() {
        if (ended) {
            return;
        }
        connected = true;
        mxCall.sdkCall.selectAnswer();
        dispatchStateUpdate();
    }

    /**
     * Holds the call or takes it back: the media are offered again, sent only or both ways.
     */
    public final void updateLocalOnHold(boolean onHold) {
        if (ended || !connected || localOnHold == onHold) {
            return;
        }
        localOnHold = onHold;
        mxCall.sdkCall.negotiate(localDescription(), "offer");
        dispatchStateUpdate();
    }

    /**
     * Plays the call through the loudspeaker or the earpiece.
     */
    public final void setSpeakerOn(boolean on) {
        AudioManager audioManager = (AudioManager) callManager.context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(on);
        }
        speakerOn = on;
        dispatchStateUpdate();
    }

    /**
     * Asks the other side to call targetUserId instead, then ends this call.
     */
    public final void transferToUser(String targetUserId, String targetRoomId) {
        Intrinsics.checkNotNullParameter(targetUserId, "targetUserId");
        mxCall.sdkCall.transfer(targetUserId, targetRoomId, UUID.randomUUID().toString());
        finish(EndCallReason.USER_HANGUP);
    }

    /**
     * The session description of this side: audio, and video for a video call, each sent only while
     * the user holds the call.
     */
    private String localDescription() {
        String direction = localOnHold ? "a=sendonly\r\n" : "a=sendrecv\r\n";
        String sdp = "v=0\r\no=- " + sessionId + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
                + "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\n" + direction;
        if (mxCall.isVideoCall()) {
            sdp += "m=video 9 UDP/TLS/RTP/SAVPF 96\r\n" + direction;
        }
        return sdp;
    }

    /**
     * The other side's new session description: it holds the call when it only sends or sends nothing.
     */
    final void onRemoteDescription(String sdp) {
        boolean held = sdp != null && (sdp.contains("a=sendonly") || sdp.contains("a=inactive"));
        updateRemoteOnHold(held);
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
     * Hangs up, or declines an incoming call not answered yet. The manager forgets the call; ending an
     * ended call does nothing.
     */
    public final void endCall(EndCallReason reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        if (ended) {
            return;
        }
        if (!mxCall.isOutgoing() && !connected) {
            mxCall.sdkCall.reject();
        } else {
            mxCall.sdkCall.hangUp(reason);
        }
        finish(reason);
    }

    /**
     * Ends the call without telling the other side, e.g. when it hung up.
     */
    final void finish(EndCallReason reason) {
        if (ended) {
            return;
        }
        ended = true;
        localSurfaceRenderers.clear();
        remoteSurfaceRenderers.clear();
        dispatchStateUpdate();
        callManager.onCallEnded(this, reason);
    }

    private void dispatchStateUpdate() {
        for (Listener listener : listeners) {
            listener.onStateUpdate(this);
        }
    }
}
