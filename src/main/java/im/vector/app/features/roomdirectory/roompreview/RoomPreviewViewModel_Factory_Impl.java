package im.vector.app.features.roomdirectory.roompreview;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Adapts the delegate to RoomPreviewViewModel.Factory. It keeps no state beyond delegateFactory,
 * and create forwards initialState as is.
 */
public final class RoomPreviewViewModel_Factory_Impl implements RoomPreviewViewModel.Factory {
  private final RoomPreviewViewModel_Factory delegateFactory;

  public RoomPreviewViewModel_Factory_Impl(RoomPreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomPreviewViewModel create(RoomPreviewViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Wraps a new adapter in a Provider so it can be injected where a Factory provider is expected.
   */
  public static Provider<RoomPreviewViewModel.Factory> create(RoomPreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomPreviewViewModel_Factory_Impl(delegateFactory));
  }
}
