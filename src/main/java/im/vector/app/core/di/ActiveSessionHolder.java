package im.vector.app.core.di;

import im.vector.app.ActiveSessionDataSource;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.crypto.keysrequest.KeyRequestHandler;
import im.vector.app.features.crypto.verification.IncomingVerificationRequestHandler;
import im.vector.app.features.notifications.PushRuleTriggerListener;
import im.vector.app.features.session.SessionListener;

import java.util.concurrent.atomic.AtomicReference;

import org.gallarel.android.sdk.api.session.Session;

import kotlin.jvm.internal.Intrinsics;
import unnamed.EmptyValue;
import unnamed.PresentValue;

/**
 * Keeps the chat session the user is signed in with. Setting a session publishes it to
 * ActiveSessionDataSource and starts the handlers that work on it; clearing it stops them and
 * publishes the empty value.
 */
public final class ActiveSessionHolder {
    private final ActiveSessionDataSource sessionObservableStore;
    private final KeyRequestHandler keyRequestHandler;
    private final IncomingVerificationRequestHandler incomingVerificationRequestHandler;
    private final WebRtcCallManager callManager;
    private final PushRuleTriggerListener pushRuleTriggerListener;
    private final SessionListener sessionListener;
    private final ImageManager imageManager;
    private final AtomicReference<Session> activeSession = new AtomicReference<>();

    public ActiveSessionHolder(ActiveSessionDataSource sessionObservableStore,
            KeyRequestHandler keyRequestHandler,
            IncomingVerificationRequestHandler incomingVerificationRequestHandler,
            WebRtcCallManager callManager, PushRuleTriggerListener pushRuleTriggerListener,
            SessionListener sessionListener, ImageManager imageManager) {
        Intrinsics.checkNotNullParameter(sessionObservableStore, "sessionObservableStore");
        Intrinsics.checkNotNullParameter(keyRequestHandler, "keyRequestHandler");
        Intrinsics.checkNotNullParameter(incomingVerificationRequestHandler, "incomingVerificationRequestHandler");
        Intrinsics.checkNotNullParameter(callManager, "callManager");
        Intrinsics.checkNotNullParameter(pushRuleTriggerListener, "pushRuleTriggerListener");
        Intrinsics.checkNotNullParameter(sessionListener, "sessionListener");
        Intrinsics.checkNotNullParameter(imageManager, "imageManager");
        this.sessionObservableStore = sessionObservableStore;
        this.keyRequestHandler = keyRequestHandler;
        this.incomingVerificationRequestHandler = incomingVerificationRequestHandler;
        this.callManager = callManager;
        this.pushRuleTriggerListener = pushRuleTriggerListener;
        this.sessionListener = sessionListener;
        this.imageManager = imageManager;
    }

    public final void setActiveSession(Session session) {
        Intrinsics.checkNotNullParameter(session, "session");
        activeSession.set(session);
        sessionObservableStore.post(new PresentValue<>(session));

        session.addListener(sessionListener);
        keyRequestHandler.start(session);
        incomingVerificationRequestHandler.start(session);
        pushRuleTriggerListener.startWithSession(session);
        imageManager.onSessionStarted(session);
        // The call protocols depend on the homeserver of the new session.
        callManager.checkForProtocolsSupportIfNeeded();
    }

    /**
     * Does nothing but publish the empty value when no session is held.
     */
    public final void clearActiveSession() {
        Session session = activeSession.getAndSet(null);
        sessionObservableStore.post(EmptyValue.INSTANCE);
        if (session != null) {
            session.removeListener(sessionListener);
        }
        keyRequestHandler.stop();
        incomingVerificationRequestHandler.stop();
        pushRuleTriggerListener.stop();
    }

    public final boolean hasActiveSession() {
        return activeSession.get() != null;
    }

    /**
     * Null when nobody is signed in.
     */
    public final Session getSafeActiveSession() {
        return activeSession.get();
    }

    /**
     * For code that only runs while signed in: without a session this throws.
     */
    public final Session getActiveSession() {
        Session session = activeSession.get();
        if (session == null) {
            throw new IllegalStateException("You should authenticate before using this");
        }
        return session;
    }
}
