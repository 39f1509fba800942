package im.vector.app.features.discovery;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

/**
 * Does not implement Factory, because the view model needs an initial state that only the caller has.
 * The session alone comes from the provider.
 */
public final class DiscoverySettingsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public DiscoverySettingsViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static DiscoverySettingsViewModel_Factory create(Provider<Session> sessionProvider) {
    return new DiscoverySettingsViewModel_Factory(sessionProvider);
  }

  public static DiscoverySettingsViewModel newInstance(DiscoverySettingsState initialState,
      Session session) {
    return new DiscoverySettingsViewModel(initialState, session);
  }

  public DiscoverySettingsViewModel get(DiscoverySettingsState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
