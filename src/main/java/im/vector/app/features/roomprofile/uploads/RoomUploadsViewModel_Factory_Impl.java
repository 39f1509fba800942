/*
 * Adapts RoomUploadsViewModel_Factory to the RoomUploadsViewModel.Factory interface that
 * RoomUploadsFragment receives. Each create call passes its initial state to the delegate's get.
 */
package im.vector.app.features.roomprofile.uploads;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class RoomUploadsViewModel_Factory_Impl implements RoomUploadsViewModel.Factory {
  private final RoomUploadsViewModel_Factory delegateFactory;

  public RoomUploadsViewModel_Factory_Impl(RoomUploadsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomUploadsViewModel create(RoomUploadsViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<RoomUploadsViewModel.Factory> create(
      RoomUploadsViewModel_Factory delegateFactory) {
    // Wraps a single adapter in a provider that hands back that same instance every time.
    return InstanceFactory.create(new RoomUploadsViewModel_Factory_Impl(delegateFactory));
  }
}
