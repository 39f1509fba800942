/*
 * Builds SpaceManageSharedViewModel from a SpaceManageViewState supplied by the caller and a
 * Session from the injected provider. SpaceManageSharedViewModel_Factory_Impl exposes this class
 * as SpaceManageSharedViewModel.Factory.
 */
package im.vector.app.features.spaces.manage;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class SpaceManageSharedViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public SpaceManageSharedViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static SpaceManageSharedViewModel_Factory create(Provider<Session> sessionProvider) {
    return new SpaceManageSharedViewModel_Factory(sessionProvider);
  }

  public static SpaceManageSharedViewModel newInstance(SpaceManageViewState initialState,
      Session session) {
    return new SpaceManageSharedViewModel(initialState, session);
  }

  /**
   * The Session is read from the provider at each call, so a view model built later gets whatever
   * Session the provider returns at that time.
   */
  public SpaceManageSharedViewModel get(SpaceManageViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
