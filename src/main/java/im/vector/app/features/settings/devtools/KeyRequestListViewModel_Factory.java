/*
 * Builds KeyRequestListViewModel from a caller-supplied KeyRequestListViewState plus a Session
 * taken from the provider; it implements no interface itself, and
 * KeyRequestListViewModel_Factory_Impl exposes it as KeyRequestListViewModel.Factory.
 */
package im.vector.app.features.settings.devtools;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class KeyRequestListViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public KeyRequestListViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static KeyRequestListViewModel_Factory create(Provider<Session> sessionProvider) {
    return new KeyRequestListViewModel_Factory(sessionProvider);
  }

  public static KeyRequestListViewModel newInstance(KeyRequestListViewState initialState,
      Session session) {
    return new KeyRequestListViewModel(initialState, session);
  }

  /**
   * The session is fetched on each call, never cached here.
   */
  public KeyRequestListViewModel get(KeyRequestListViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
