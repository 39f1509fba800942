/*
 * Adapts RoomProfileViewModel_Factory to the RoomProfileViewModel.Factory interface by forwarding
 * each create call with its initial state.
 */
package im.vector.app.features.roomprofile;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class RoomProfileViewModel_Factory_Impl implements RoomProfileViewModel.Factory {
  private final RoomProfileViewModel_Factory delegateFactory;

  public RoomProfileViewModel_Factory_Impl(RoomProfileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomProfileViewModel create(RoomProfileViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<RoomProfileViewModel.Factory> create(
      RoomProfileViewModel_Factory delegateFactory) {
    // Wraps one adapter in a constant provider, so every lookup of RoomProfileViewModel.Factory
    // yields that same adapter.
    return InstanceFactory.create(new RoomProfileViewModel_Factory_Impl(delegateFactory));
  }
}
