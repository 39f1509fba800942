/*
 * Exposes RoomAliasBottomSheetViewModel_Factory as the RoomAliasBottomSheetViewModel.Factory
 * interface, so code holding that interface can create view models from a state alone.
 */
package im.vector.app.features.roomprofile.alias.detail;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class RoomAliasBottomSheetViewModel_Factory_Impl implements RoomAliasBottomSheetViewModel.Factory {
  private final RoomAliasBottomSheetViewModel_Factory delegateFactory;

  public RoomAliasBottomSheetViewModel_Factory_Impl(RoomAliasBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomAliasBottomSheetViewModel create(RoomAliasBottomSheetState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<RoomAliasBottomSheetViewModel.Factory> create(
      RoomAliasBottomSheetViewModel_Factory delegateFactory) {
    // A new adapter is created on each call and wrapped by InstanceFactory, whose provider hands
    // back that same adapter every time.
    return InstanceFactory.create(new RoomAliasBottomSheetViewModel_Factory_Impl(delegateFactory));
  }
}
