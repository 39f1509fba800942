/*
 * Builds SpaceDirectoryViewModel from a caller-supplied SpaceDirectoryState plus a Session taken
 * from the injected provider. It is not a Provider itself, because each view model needs its own
 * initial state, which is passed into get.
 */
package im.vector.app.features.spaces.explore;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class SpaceDirectoryViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public SpaceDirectoryViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static SpaceDirectoryViewModel_Factory create(Provider<Session> sessionProvider) {
    return new SpaceDirectoryViewModel_Factory(sessionProvider);
  }

  public static SpaceDirectoryViewModel newInstance(SpaceDirectoryState initialState,
      Session session) {
    return new SpaceDirectoryViewModel(initialState, session);
  }

  /**
   * The session is resolved on each call, and the state is forwarded unchanged.
   */
  public SpaceDirectoryViewModel get(SpaceDirectoryState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
