package im.vector.app.features.home.room.detail.upgrade;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * The MigrateRoomViewModel.Factory Dagger hands to the screen: each call builds a view model from the given state.
 */
public final class MigrateRoomViewModel_Factory_Impl implements MigrateRoomViewModel.Factory {
  private final MigrateRoomViewModel_Factory delegateFactory;

  public MigrateRoomViewModel_Factory_Impl(MigrateRoomViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MigrateRoomViewModel create(MigrateRoomViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<MigrateRoomViewModel.Factory> create(MigrateRoomViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MigrateRoomViewModel_Factory_Impl(delegateFactory));
  }
}
