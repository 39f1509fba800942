/*
 * Builds SpaceAddRoomsViewModel from an initial state given by the caller and a Session taken from
 * an injected provider. SpaceAddRoomsViewModel_Factory_Impl wraps this class to serve
 * SpaceAddRoomsViewModel.Factory.
 */
package im.vector.app.features.spaces.manage;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class SpaceAddRoomsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public SpaceAddRoomsViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static SpaceAddRoomsViewModel_Factory create(Provider<Session> sessionProvider) {
    return new SpaceAddRoomsViewModel_Factory(sessionProvider);
  }

  public static SpaceAddRoomsViewModel newInstance(SpaceAddRoomsState initialState,
      Session session) {
    return new SpaceAddRoomsViewModel(initialState, session);
  }

  /**
   * The Session is fetched from the provider at each call, not when this factory is built.
   */
  public SpaceAddRoomsViewModel get(SpaceAddRoomsState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
