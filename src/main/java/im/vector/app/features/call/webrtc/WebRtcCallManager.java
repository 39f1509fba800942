package im.vector.app.features.call.webrtc;

import android.content.Context;
import android.media.AudioManager;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.ActiveSessionDataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

import org.gallarel.android.sdk.api.session.Session;
import org.gallarel.android.sdk.api.session.room.model.call.EndCallReason;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import unnamed.OptionalValue;

/**
 * Keeps the calls of the signed-in user and which one is current (the one shown in the call bar
 * and call screen). Starting a call makes it current; when the current call ends, the latest other
 * call becomes current. While a call is current the phone's audio is in call mode.
 */
public final class WebRtcCallManager {

    /**
     * Told when the current call changes, with the new one or null when no call is left.
     */
    public interface CurrentCallListener {
        void onCurrentCallChange(WebRtcCall call);
    }

    private final Context context;
    private final ActiveSessionDataSource activeSessionDataSource;
    private final ChatUtils chatUtils;

    // In start order; guarded by this.
    private final List<WebRtcCall> calls = new ArrayList<>();
    private final CopyOnWriteArraySet<CurrentCallListener> currentCallsListeners = new CopyOnWriteArraySet<>();
    private WebRtcCall currentCall;

    // The user the protocols were checked for; null until the first check.
    private String checkedUserId;
    private boolean supportsPSTNProtocol;
    private boolean supportsVirtualRooms;

    public WebRtcCallManager(Context context, ActiveSessionDataSource activeSessionDataSource, ChatUtils chatUtils) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activeSessionDataSource, "activeSessionDataSource");
        Intrinsics.checkNotNullParameter(chatUtils, "chatUtils");
        this.context = context;
        this.activeSessionDataSource = activeSessionDataSource;
        this.chatUtils = chatUtils;
    }

    public final synchronized WebRtcCall getCurrentCall() {
        return currentCall;
    }

    /**
     * A copy of the calls in start order.
     */
    public final synchronized List<WebRtcCall> getCalls() {
        return new ArrayList<>(calls);
    }

    public final synchronized WebRtcCall getCallById(String callId) {
        for (WebRtcCall call : calls) {
            if (call.getCallId().equals(callId)) {
                return call;
            }
        }
        return null;
    }

    public final void addCurrentCallListener(CurrentCallListener listener) {
        currentCallsListeners.add(listener);
    }

    public final void removeCurrentCallListener(CurrentCallListener listener) {
        currentCallsListeners.remove(listener);
    }

    /**
     * Whether calls to phone numbers can be made through the homeserver.
     */
    public final boolean getSupportsPSTNProtocol() {
        return supportsPSTNProtocol;
    }

    public final boolean getSupportsVirtualRooms() {
        return supportsVirtualRooms;
    }

    /**
     * Finds out once per signed-in user which call protocols (phone numbers, virtual rooms) the
     * homeserver offers. The chat SDK has no way to ask the homeserver for its third-party
     * protocols, so neither is offered. The calls of a previous user are ended.
     */
    public final void checkForProtocolsSupportIfNeeded() {
        Session session = currentSession();
        String userId = session != null ? session.getMyUserId() : null;
        if (userId == null || userId.equals(checkedUserId)) {
            return;
        }
        if (checkedUserId != null) {
            for (WebRtcCall call : getCalls()) {
                call.endCall(EndCallReason.USER_HANGUP);
            }
        }
        checkedUserId = userId;
        supportsPSTNProtocol = false;
        supportsVirtualRooms = false;
        Timber.v("## checkForProtocolsSupport: no third-party protocols for %s", userId);
    }

    /**
     * Starts a call with otherUserId in roomId and makes it the current call. The room becomes the
     * study's current chat room.
     */
    public final WebRtcCall startOutgoingCall(String roomId, String otherUserId, boolean isVideoCall) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(otherUserId, "otherUserId");
        WebRtcCall.MxCall mxCall = new WebRtcCall.MxCall(UUID.randomUUID().toString(), roomId, otherUserId, true, isVideoCall);
        WebRtcCall call = new WebRtcCall(mxCall, this);
        synchronized (this) {
            calls.add(call);
        }
        chatUtils.saveCurrentStudyId(roomId);
        setCurrentCall(call);
        return call;
    }

    final void onCallEnded(WebRtcCall call, EndCallReason reason) {
        Timber.v("## call %s ended: %s", call.getCallId(), reason);
        WebRtcCall next;
        synchronized (this) {
            calls.remove(call);
            if (currentCall != call) {
                return;
            }
            next = calls.isEmpty() ? null : calls.get(calls.size() - 1);
        }
        setCurrentCall(next);
    }

    private void setCurrentCall(WebRtcCall call) {
        synchronized (this) {
            currentCall = call;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setMode(call != null ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);
        }
        for (CurrentCallListener listener : currentCallsListeners) {
            listener.onCurrentCallChange(call);
        }
    }

    private Session currentSession() {
        OptionalValue<Session> value = activeSessionDataSource.getCurrentValue();
        return value != null ? value.value() : null;
    }
}
