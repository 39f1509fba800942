/*
 * Adapts HomeserverSettingsViewModel_Factory to the view model's own Factory interface, so callers
 * pass only the initial state and the delegate adds the session.
 */
package im.vector.app.features.settings.homeserver;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class HomeserverSettingsViewModel_Factory_Impl implements HomeserverSettingsViewModel.Factory {
  private final HomeserverSettingsViewModel_Factory delegateFactory;

  public HomeserverSettingsViewModel_Factory_Impl(HomeserverSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeserverSettingsViewModel create(HomeServerSettingsViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<HomeserverSettingsViewModel.Factory> create(
      HomeserverSettingsViewModel_Factory delegateFactory) {
    // Wraps the adapter in a fixed-instance provider, so every get on the returned provider yields
    // this same adapter object.
    return InstanceFactory.create(new HomeserverSettingsViewModel_Factory_Impl(delegateFactory));
  }
}
