package im.vector.app.features.roomprofile.settings;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * The RoomSettingsViewModel.Factory Dagger hands to the screen: each call builds a view model from the given state.
 */
public final class RoomSettingsViewModel_Factory_Impl implements RoomSettingsViewModel.Factory {
  private final RoomSettingsViewModel_Factory delegateFactory;

  public RoomSettingsViewModel_Factory_Impl(RoomSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomSettingsViewModel create(RoomSettingsViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<RoomSettingsViewModel.Factory> create(RoomSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomSettingsViewModel_Factory_Impl(delegateFactory));
  }
}
