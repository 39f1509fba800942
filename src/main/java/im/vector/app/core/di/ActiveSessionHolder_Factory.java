package im.vector.app.core.di;

import dagger.internal.Factory;

import im.vector.app.ActiveSessionDataSource;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.crypto.keysrequest.KeyRequestHandler;
import im.vector.app.features.crypto.verification.IncomingVerificationRequestHandler;
import im.vector.app.features.notifications.PushRuleTriggerListener;
import im.vector.app.features.session.SessionListener;

import javax.inject.Provider;

/**
 * Builds ActiveSessionHolder from seven providers. The graph wraps this factory in DoubleCheck, so
 * the application holds a single instance.
 */
public final class ActiveSessionHolder_Factory implements Factory<ActiveSessionHolder> {
  private final Provider<ActiveSessionDataSource> sessionObservableStoreProvider;
  private final Provider<KeyRequestHandler> keyRequestHandlerProvider;
  private final Provider<IncomingVerificationRequestHandler> incomingVerificationRequestHandlerProvider;
  private final Provider<WebRtcCallManager> callManagerProvider;
  private final Provider<PushRuleTriggerListener> pushRuleTriggerListenerProvider;
  private final Provider<SessionListener> sessionListenerProvider;
  private final Provider<ImageManager> imageManagerProvider;

  public ActiveSessionHolder_Factory(
      Provider<ActiveSessionDataSource> sessionObservableStoreProvider,
      Provider<KeyRequestHandler> keyRequestHandlerProvider,
      Provider<IncomingVerificationRequestHandler> incomingVerificationRequestHandlerProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<PushRuleTriggerListener> pushRuleTriggerListenerProvider,
      Provider<SessionListener> sessionListenerProvider,
      Provider<ImageManager> imageManagerProvider) {
    this.sessionObservableStoreProvider = sessionObservableStoreProvider;
    this.keyRequestHandlerProvider = keyRequestHandlerProvider;
    this.incomingVerificationRequestHandlerProvider = incomingVerificationRequestHandlerProvider;
    this.callManagerProvider = callManagerProvider;
    this.pushRuleTriggerListenerProvider = pushRuleTriggerListenerProvider;
    this.sessionListenerProvider = sessionListenerProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public ActiveSessionHolder get() {
    return newInstance(sessionObservableStoreProvider.get(), keyRequestHandlerProvider.get(), incomingVerificationRequestHandlerProvider.get(), callManagerProvider.get(), pushRuleTriggerListenerProvider.get(), sessionListenerProvider.get(), imageManagerProvider.get());
  }

  public static ActiveSessionHolder_Factory create(
      Provider<ActiveSessionDataSource> sessionObservableStoreProvider,
      Provider<KeyRequestHandler> keyRequestHandlerProvider,
      Provider<IncomingVerificationRequestHandler> incomingVerificationRequestHandlerProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<PushRuleTriggerListener> pushRuleTriggerListenerProvider,
      Provider<SessionListener> sessionListenerProvider,
      Provider<ImageManager> imageManagerProvider) {
    return new ActiveSessionHolder_Factory(sessionObservableStoreProvider, keyRequestHandlerProvider, incomingVerificationRequestHandlerProvider, callManagerProvider, pushRuleTriggerListenerProvider, sessionListenerProvider, imageManagerProvider);
  }

  public static ActiveSessionHolder newInstance(ActiveSessionDataSource sessionObservableStore,
      KeyRequestHandler keyRequestHandler,
      IncomingVerificationRequestHandler incomingVerificationRequestHandler,
      WebRtcCallManager callManager, PushRuleTriggerListener pushRuleTriggerListener,
      SessionListener sessionListener, ImageManager imageManager) {
    return new ActiveSessionHolder(sessionObservableStore, keyRequestHandler, incomingVerificationRequestHandler, callManager, pushRuleTriggerListener, sessionListener, imageManager);
  }
}
