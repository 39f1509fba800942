package im.vector.app.features.call.webrtc;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.ActiveSessionDataSource;
import im.vector.app.core.services.CallService;
import im.vector.app.features.call.VectorCallActivity;
import im.vector.app.features.popup.PopupAlertManager;
import im.vector.app.features.popup.VectorAlert;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import org.gallarel.android.sdk.api.session.Session;
import org.gallarel.android.sdk.api.session.call.CallListener;
import org.gallarel.android.sdk.api.session.call.MxCall;
import org.gallarel.android.sdk.api.session.room.model.call.CallAnswerContent;
import org.gallarel.android.sdk.api.session.room.model.call.CallCandidate;
import org.gallarel.android.sdk.api.session.room.model.call.CallHangupContent;
import org.gallarel.android.sdk.api.session.room.model.call.CallInviteContent;
import org.gallarel.android.sdk.api.session.room.model.call.CallNegotiateContent;
import org.gallarel.android.sdk.api.session.room.model.call.CallRejectContent;
import org.gallarel.android.sdk.api.session.room.model.call.CallReplacesContent;
import org.gallarel.android.sdk.api.session.room.model.call.CallSelectAnswerContent;
import org.gallarel.android.sdk.api.session.room.model.call.EndCallReason;
import org.gallarel.android.sdk.api.session.room.model.thirdparty.ThirdPartyProtocol;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import timber.log.Timber;
import unnamed.OptionalValue;

/**
 * Keeps the calls of the signed-in user and which one is current (the one shown in the call bar
 * and call screen). Starting a call makes it current; when the current call ends, the latest other
 * call becomes current. While a call is current the phone's audio is in call mode. The session's
 * call events reach the calls through this manager; an incoming call raises a popup to answer it.
 * Each call is shown by the call service until it ends.
 */
public final class WebRtcCallManager implements CallListener {

    /** The protocol names a homeserver's phone bridge goes by. */
    static final String PROTOCOL_PSTN = "m.protocol.pstn";
    static final String PROTOCOL_PSTN_PREFIXED = "im.vector.protocol.pstn";

    /**
     * Told when the current call changes, with the new one or null when no call is left.
     */
    public interface CurrentCallListener {
        void onCurrentCallChange(WebRtcCall call);
    }

    final Context context;
    private final ActiveSessionDataSource activeSessionDataSource;
    private final ChatUtils chatUtils;

    // In start order; guarded by this.
    private final List<WebRtcCall> calls = new ArrayList<>();
    private final CopyOnWriteArraySet<CurrentCallListener> currentCallsListeners = new CopyOnWriteArraySet<>();
    private WebRtcCall currentCall;

    // The user the protocols were checked for; null until the first check.
    private volatile String checkedUserId;
    private volatile boolean supportsPSTNProtocol;
    private volatile boolean supportsVirtualRooms;
    private volatile String pstnProtocol;
    private Session listenedSession;

    /** Set by VectorInitializer: shows the incoming-call popup. */
    public PopupAlertManager popupAlertManager;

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
     * The name of the homeserver's phone protocol, or null when it offers none.
     */
    public final String getPstnProtocol() {
        return pstnProtocol;
    }

    /**
     * Finds out once per signed-in user which call protocols (phone numbers) the homeserver offers,
     * in the background, and listens to the session's call events. The calls of a previous user
     * are ended.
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
        synchronized (this) {
            checkedUserId = userId;
            supportsPSTNProtocol = false;
            supportsVirtualRooms = false;
            pstnProtocol = null;
        }
        if (listenedSession != null) {
            listenedSession.callSignalingService().removeCallListener(this);
        }
        listenedSession = session;
        session.callSignalingService().addCallListener(this);
        new Thread(() -> {
            try {
                Map<String, ThirdPartyProtocol> protocols = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> session.getThirdPartyProtocols(continuation));
                String protocol = protocols.containsKey(PROTOCOL_PSTN) ? PROTOCOL_PSTN
                        : protocols.containsKey(PROTOCOL_PSTN_PREFIXED) ? PROTOCOL_PSTN_PREFIXED : null;
                synchronized (this) {
                    if (!userId.equals(checkedUserId)) {
                        return;
                    }
                    pstnProtocol = protocol;
                    supportsPSTNProtocol = protocol != null;
                }
                Timber.v("## checkForProtocolsSupport: phone protocol %s for %s", protocol, userId);
            } catch (Exception e) {
                Timber.w(e, "## checkForProtocolsSupport failed for %s", userId);
            }
        }, "call-protocols").start();
    }

    /**
     * Starts a call with otherUserId in roomId and makes it the current call: the invite goes to the
     * room. The room becomes the study's current chat room. Without a session there is no call.
     */
    public final WebRtcCall startOutgoingCall(String roomId, String otherUserId, boolean isVideoCall) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(otherUserId, "otherUserId");
        Session session = currentSession();
        if (session == null) {
            Timber.w("## startOutgoingCall: no session");
            return null;
        }
        MxCall mxCall = session.callSignalingService().createOutgoingCall(roomId, otherUserId, isVideoCall);
        WebRtcCall call = new WebRtcCall(new WebRtcCall.MxCall(mxCall), this);
        synchronized (this) {
            calls.add(call);
        }
        chatUtils.saveCurrentStudyId(roomId);
        setCurrentCall(call);
        call.startOutgoing();
        CallService.onCallRinging(context, call.getCallId());
        return call;
    }

    @Override
    public void onCallInviteReceived(MxCall mxCall, CallInviteContent callInviteContent) {
        WebRtcCall call = new WebRtcCall(new WebRtcCall.MxCall(mxCall), this);
        boolean makeCurrent;
        synchronized (this) {
            calls.add(call);
            makeCurrent = currentCall == null;
        }
        if (makeCurrent) {
            setCurrentCall(call);
        }
        showIncomingCallAlert(call);
        CallService.onCallRinging(context, call.getCallId());
    }

    /**
     * The popup of an incoming call: answering opens the call screen, declining rejects the call.
     */
    private void showIncomingCallAlert(WebRtcCall call) {
        PopupAlertManager alertManager = popupAlertManager;
        if (alertManager == null) {
            return;
        }
        WebRtcCall.MxCall mxCall = call.getMxCall();
        Session session = currentSession();
        org.gallarel.android.sdk.api.session.user.model.User user = session != null ? session.getUser(mxCall.getOpponentUserId()) : null;
        String name = user != null && user.getDisplayName() != null ? user.getDisplayName() : mxCall.getOpponentUserId();
        VectorAlert alert = new VectorAlert(call.getCallId(),
                context.getString(mxCall.isVideoCall() ? com.aldatia.base_app.R.string.call_incoming_video : com.aldatia.base_app.R.string.call_incoming_voice),
                name, null, activity -> true);
        alert.addButton(context.getString(com.aldatia.base_app.R.string.call_answer), () -> {
            call.acceptIncomingCall();
            android.app.Activity activity = alertManager.currentActivity();
            android.content.Context starter = activity != null ? activity : context;
            android.content.Intent intent = VectorCallActivity.newIntent(starter, call.getCallId(), mxCall.getRoomId(),
                    mxCall.getOpponentUserId(), true, mxCall.isVideoCall(), null);
            if (activity == null) {
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            starter.startActivity(intent);
        }, true);
        alert.addButton(context.getString(com.aldatia.base_app.R.string.call_decline), () -> call.endCall(EndCallReason.USER_HANGUP), true);
        alert.setDismissedAction(() -> call.endCall(EndCallReason.USER_HANGUP));
        alertManager.postVectorAlert(alert);
    }

    @Override
    public void onCallAnswerReceived(CallAnswerContent callAnswerContent) {
        WebRtcCall call = getCallById(callAnswerContent.callId);
        if (call != null) {
            call.onAnswerReceived();
            call.onRemoteDescription(callAnswerContent.answer.sdp);
        }
    }

    @Override
    public void onCallSelectAnswerReceived(CallSelectAnswerContent callSelectAnswerContent) {
        WebRtcCall call = getCallById(callSelectAnswerContent.callId);
        // The caller took the answer of another device of ours: the call is no longer ours.
        if (call != null && !Intrinsics.areEqual(callSelectAnswerContent.selectedPartyId, call.getMxCall().sdkCall.getOurPartyId())) {
            call.finish(EndCallReason.USER_HANGUP);
        }
    }

    @Override
    public void onCallCandidatesReceived(MxCall mxCall, List<CallCandidate> candidates) {
        Timber.v("## call %s: %d remote candidates", mxCall.getCallId(), candidates.size());
    }

    @Override
    public void onCallNegotiateReceived(CallNegotiateContent callNegotiateContent) {
        WebRtcCall call = getCallById(callNegotiateContent.callId);
        if (call != null && callNegotiateContent.description != null) {
            call.onRemoteDescription(callNegotiateContent.description.sdp);
        }
    }

    @Override
    public void onCallRejectReceived(CallRejectContent callRejectContent) {
        endRemotely(callRejectContent.callId, callRejectContent.reason);
    }

    @Override
    public void onCallHangupReceived(CallHangupContent callHangupContent) {
        endRemotely(callHangupContent.callId, callHangupContent.reason);
    }

    @Override
    public void onCallReplacesReceived(CallReplacesContent callReplacesContent) {
        // The other side moves the call to another user: this call ends, the new one comes as an invite.
        endRemotely(callReplacesContent.callId, EndCallReason.USER_HANGUP);
    }

    private void endRemotely(String callId, EndCallReason reason) {
        WebRtcCall call = getCallById(callId);
        if (call != null) {
            call.finish(reason != null ? reason : EndCallReason.USER_HANGUP);
        }
    }

    final void onCallEnded(WebRtcCall call, EndCallReason reason) {
        Timber.v("## call %s ended: %s", call.getCallId(), reason);
        if (popupAlertManager != null) {
            popupAlertManager.cancelAlert(call.getCallId());
        }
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
        // The call events come on the sync's thread; the audio and the listeners change on the main one.
        Runnable change = () -> {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                audioManager.setMode(call != null ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);
            }
            for (CurrentCallListener listener : currentCallsListeners) {
                listener.onCurrentCallChange(call);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            change.run();
        } else {
            new Handler(Looper.getMainLooper()).post(change);
        }
    }

    private Session currentSession() {
        OptionalValue<Session> value = activeSessionDataSource.getCurrentValue();
        return value != null ? value.value() : null;
    }
}
