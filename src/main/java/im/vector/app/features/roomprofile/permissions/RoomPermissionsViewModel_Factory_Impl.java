package im.vector.app.features.roomprofile.permissions;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * The RoomPermissionsViewModel.Factory Dagger hands to the screen: each call builds a view model from the given state.
 */
public final class RoomPermissionsViewModel_Factory_Impl implements RoomPermissionsViewModel.Factory {
  private final RoomPermissionsViewModel_Factory delegateFactory;

  public RoomPermissionsViewModel_Factory_Impl(RoomPermissionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomPermissionsViewModel create(RoomPermissionsViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<RoomPermissionsViewModel.Factory> create(RoomPermissionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomPermissionsViewModel_Factory_Impl(delegateFactory));
  }
}
