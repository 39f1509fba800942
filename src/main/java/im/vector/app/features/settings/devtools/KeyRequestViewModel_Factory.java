/*
 * Creates KeyRequestViewModel from a KeyRequestViewState passed in by the caller and a Session
 * pulled from the provider; KeyRequestViewModel_Factory_Impl adapts it to
 * KeyRequestViewModel.Factory.
 */
package im.vector.app.features.settings.devtools;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class KeyRequestViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public KeyRequestViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static KeyRequestViewModel_Factory create(Provider<Session> sessionProvider) {
    return new KeyRequestViewModel_Factory(sessionProvider);
  }

  public static KeyRequestViewModel newInstance(KeyRequestViewState initialState, Session session) {
    return new KeyRequestViewModel(initialState, session);
  }

  /**
   * The provider is read again on every call.
   */
  public KeyRequestViewModel get(KeyRequestViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
