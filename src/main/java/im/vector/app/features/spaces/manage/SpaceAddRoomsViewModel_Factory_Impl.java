/*
 * Adapts SpaceAddRoomsViewModel_Factory to the SpaceAddRoomsViewModel.Factory interface by
 * forwarding each create call to the delegate's get.
 */
package im.vector.app.features.spaces.manage;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class SpaceAddRoomsViewModel_Factory_Impl implements SpaceAddRoomsViewModel.Factory {
  private final SpaceAddRoomsViewModel_Factory delegateFactory;

  public SpaceAddRoomsViewModel_Factory_Impl(
      SpaceAddRoomsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpaceAddRoomsViewModel create(SpaceAddRoomsState initialState) {
    // This instance create takes a state and overloads the static create below, which takes the
    // delegate instead; the state passes through unchanged.
    return delegateFactory.get(initialState);
  }

  /**
   * Wraps a new adapter so it fits the Provider slot that SpaceAddRoomFragment_Factory takes.
   */
  public static Provider<SpaceAddRoomsViewModel.Factory> create(
      SpaceAddRoomsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceAddRoomsViewModel_Factory_Impl(delegateFactory));
  }
}
