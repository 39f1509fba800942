/*
 * Creates VectorCallViewModel objects from an initial view state supplied by the caller plus
 * injected dependencies. get(initialState) draws a Session, a WebRtcCallManager and a
 * CallProximityManager from their providers on each call. It passes them to newInstance after the
 * state. Because get takes the state as an argument, this class does not implement Dagger's
 * Factory; VectorCallViewModel_Factory_Impl exposes it through VectorCallViewModel.Factory.
 */
package im.vector.app.features.call;

import im.vector.app.features.call.webrtc.WebRtcCallManager;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class VectorCallViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<WebRtcCallManager> callManagerProvider;

  /**
   * CallProximityManager is itself built by CallProximityManager_Factory from a context and a
   * string provider.
   */
  private final Provider<CallProximityManager> proximityManagerProvider;

  public VectorCallViewModel_Factory(Provider<Session> sessionProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<CallProximityManager> proximityManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.callManagerProvider = callManagerProvider;
    this.proximityManagerProvider = proximityManagerProvider;
  }

  /**
   * The state is passed through as given and is not checked here; a new view model is built on
   * every call.
   */
  public VectorCallViewModel get(VectorCallViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), callManagerProvider.get(), proximityManagerProvider.get());
  }

  public static VectorCallViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<CallProximityManager> proximityManagerProvider) {
    return new VectorCallViewModel_Factory(sessionProvider, callManagerProvider, proximityManagerProvider);
  }

  /**
   * The state comes first, followed by the three injected values, matching the constructor.
   */
  public static VectorCallViewModel newInstance(VectorCallViewState initialState, Session session,
      WebRtcCallManager callManager, CallProximityManager proximityManager) {
    return new VectorCallViewModel(initialState, session, callManager, proximityManager);
  }
}
