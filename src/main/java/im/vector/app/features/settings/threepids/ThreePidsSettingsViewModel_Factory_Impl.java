package im.vector.app.features.settings.threepids;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Exposes the delegate through ThreePidsSettingsViewModel.Factory, so callers supply only the view
 * state.
 */
public final class ThreePidsSettingsViewModel_Factory_Impl implements ThreePidsSettingsViewModel.Factory {
  private final ThreePidsSettingsViewModel_Factory delegateFactory;

  public ThreePidsSettingsViewModel_Factory_Impl(ThreePidsSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ThreePidsSettingsViewModel create(ThreePidsSettingsViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Wraps a single adapter around delegateFactory as a provider.
   */
  public static Provider<ThreePidsSettingsViewModel.Factory> create(
      ThreePidsSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ThreePidsSettingsViewModel_Factory_Impl(delegateFactory));
  }
}
