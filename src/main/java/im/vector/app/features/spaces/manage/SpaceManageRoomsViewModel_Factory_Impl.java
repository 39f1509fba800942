/*
 * Adapts SpaceManageRoomsViewModel_Factory to SpaceManageRoomsViewModel.Factory, so code holding
 * the interface builds view models through the delegate.
 */
package im.vector.app.features.spaces.manage;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class SpaceManageRoomsViewModel_Factory_Impl implements SpaceManageRoomsViewModel.Factory {
  private final SpaceManageRoomsViewModel_Factory delegateFactory;

  public SpaceManageRoomsViewModel_Factory_Impl(
      SpaceManageRoomsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpaceManageRoomsViewModel create(SpaceManageRoomViewState initialState) {
    // Forwards the state to the delegate's get, which adds the Session. This instance create
    // overloads the static create that takes the delegate.
    return delegateFactory.get(initialState);
  }

  /**
   * Wraps a new adapter so it fits the Provider slot that SpaceManageRoomsFragment_Factory takes.
   */
  public static Provider<SpaceManageRoomsViewModel.Factory> create(
      SpaceManageRoomsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceManageRoomsViewModel_Factory_Impl(delegateFactory));
  }
}
