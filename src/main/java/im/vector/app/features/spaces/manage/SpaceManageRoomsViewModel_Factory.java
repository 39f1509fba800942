/*
 * Builds SpaceManageRoomsViewModel from a SpaceManageRoomViewState supplied by the caller and a
 * Session from the injected provider. SpaceManageRoomsViewModel_Factory_Impl exposes this class as
 * SpaceManageRoomsViewModel.Factory.
 */
package im.vector.app.features.spaces.manage;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class SpaceManageRoomsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public SpaceManageRoomsViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static SpaceManageRoomsViewModel_Factory create(Provider<Session> sessionProvider) {
    return new SpaceManageRoomsViewModel_Factory(sessionProvider);
  }

  public static SpaceManageRoomsViewModel newInstance(SpaceManageRoomViewState initialState,
      Session session) {
    return new SpaceManageRoomsViewModel(initialState, session);
  }

  /**
   * Only the Session comes from the provider, fetched once per call; the state is forwarded as
   * given.
   */
  public SpaceManageRoomsViewModel get(SpaceManageRoomViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
