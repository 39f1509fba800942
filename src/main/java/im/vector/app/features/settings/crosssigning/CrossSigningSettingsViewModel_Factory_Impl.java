package im.vector.app.features.settings.crosssigning;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

/**
 * Lets callers depend on CrossSigningSettingsViewModel.Factory only. create() forwards the state
 * unchanged to the delegate.
 */
public final class CrossSigningSettingsViewModel_Factory_Impl implements CrossSigningSettingsViewModel.Factory {
  private final CrossSigningSettingsViewModel_Factory delegateFactory;

  public CrossSigningSettingsViewModel_Factory_Impl(
      CrossSigningSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CrossSigningSettingsViewModel create(
      CrossSigningSettingsViewState crossSigningSettingsViewState) {
    return delegateFactory.get(crossSigningSettingsViewState);
  }

  /**
   * Returns the adapter wrapped with InstanceFactory.create. It is typed as the provider of the factory interface
   * that the fragment factory expects.
   */
  public static Provider<CrossSigningSettingsViewModel.Factory> create(
      CrossSigningSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CrossSigningSettingsViewModel_Factory_Impl(delegateFactory));
  }
}
