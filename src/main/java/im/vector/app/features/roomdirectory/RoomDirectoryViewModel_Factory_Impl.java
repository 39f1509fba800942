/*
 * Adapts RoomDirectoryViewModel_Factory to the RoomDirectoryViewModel.Factory interface by
 * forwarding create(initialState) to the delegate's get(initialState).
 */
package im.vector.app.features.roomdirectory;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class RoomDirectoryViewModel_Factory_Impl implements RoomDirectoryViewModel.Factory {
  private final RoomDirectoryViewModel_Factory delegateFactory;

  public RoomDirectoryViewModel_Factory_Impl(RoomDirectoryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomDirectoryViewModel create(PublicRoomsViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Returns the adapter as a Provider of RoomDirectoryViewModel.Factory, the type the activity
   * injector takes.
   */
  public static Provider<RoomDirectoryViewModel.Factory> create(
      RoomDirectoryViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this one adapter object, so every get() on the returned Provider hands
    // back the same adapter.
    return InstanceFactory.create(new RoomDirectoryViewModel_Factory_Impl(delegateFactory));
  }
}
