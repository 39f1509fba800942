/*
 * Creates a HomeserverSettingsViewModel from an initial state given by the caller plus a Session
 * from an injected provider. It implements no Factory interface because the state cannot be
 * injected and must be passed to get.
 */
package im.vector.app.features.settings.homeserver;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class HomeserverSettingsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public HomeserverSettingsViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static HomeserverSettingsViewModel_Factory create(Provider<Session> sessionProvider) {
    return new HomeserverSettingsViewModel_Factory(sessionProvider);
  }

  public static HomeserverSettingsViewModel newInstance(HomeServerSettingsViewState initialState,
      Session session) {
    return new HomeserverSettingsViewModel(initialState, session);
  }

  /**
   * Reached through HomeserverSettingsViewModel_Factory_Impl.create; the session provider is
   * resolved anew on each call.
   */
  public HomeserverSettingsViewModel get(HomeServerSettingsViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
