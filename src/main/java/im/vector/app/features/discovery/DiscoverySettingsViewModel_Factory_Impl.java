/*
 * Adapts DiscoverySettingsViewModel_Factory to the DiscoverySettingsViewModel.Factory interface,
 * so a caller holding an initial state can build the view model while the delegate still supplies
 * the session.
 */
package im.vector.app.features.discovery;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class DiscoverySettingsViewModel_Factory_Impl implements DiscoverySettingsViewModel.Factory {
  private final DiscoverySettingsViewModel_Factory delegateFactory;

  public DiscoverySettingsViewModel_Factory_Impl(DiscoverySettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiscoverySettingsViewModel create(DiscoverySettingsState initialState) {
    // The session is read from the delegate's provider here, at each creation, not when the
    // adapter is built.
    return delegateFactory.get(initialState);
  }

  public static Provider<DiscoverySettingsViewModel.Factory> create(
      DiscoverySettingsViewModel_Factory delegateFactory) {
    // Returns the adapter passed through InstanceFactory.create, not the bare adapter, because the
    // declared result is a Provider.
    return InstanceFactory.create(new DiscoverySettingsViewModel_Factory_Impl(delegateFactory));
  }
}
