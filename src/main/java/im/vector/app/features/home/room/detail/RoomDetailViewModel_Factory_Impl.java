/*
 * Adapts RoomDetailViewModel_Factory to the RoomDetailViewModel.Factory interface, so callers
 * create a view model from the initial state alone while the delegate supplies the dependencies.
 */
package im.vector.app.features.home.room.detail;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class RoomDetailViewModel_Factory_Impl implements RoomDetailViewModel.Factory {
  private final RoomDetailViewModel_Factory delegateFactory;

  public RoomDetailViewModel_Factory_Impl(RoomDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @java.lang.Override
  public RoomDetailViewModel create(RoomDetailViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<RoomDetailViewModel.Factory> create(
      RoomDetailViewModel_Factory delegateFactory) {
    // Wraps one adapter in a Provider that returns that same instance on every get.
    return InstanceFactory.create(new RoomDetailViewModel_Factory_Impl(delegateFactory));
  }
}
