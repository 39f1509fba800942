package im.vector.app.features.discovery;

import javax.inject.Provider;
import unnamed.j62;

/**
 * Does not implement ea0, because the view model needs an initial state that only the caller has.
 * The session alone comes from the provider.
 */
public final class DiscoverySettingsViewModel_Factory {
  private final Provider<j62> sessionProvider;

  public DiscoverySettingsViewModel_Factory(Provider<j62> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static DiscoverySettingsViewModel_Factory create(Provider<j62> sessionProvider) {
    return new DiscoverySettingsViewModel_Factory(sessionProvider);
  }

  public static DiscoverySettingsViewModel newInstance(DiscoverySettingsState initialState,
      j62 session) {
    return new DiscoverySettingsViewModel(initialState, session);
  }

  public DiscoverySettingsViewModel get(DiscoverySettingsState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
