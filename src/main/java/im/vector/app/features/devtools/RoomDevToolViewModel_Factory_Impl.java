/*
 * Adapts RoomDevToolViewModel_Factory to the RoomDevToolViewModel.Factory interface, so code that
 * depends on that interface can create view models from an initial state.
 */
package im.vector.app.features.devtools;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class RoomDevToolViewModel_Factory_Impl implements RoomDevToolViewModel.Factory {
  private final RoomDevToolViewModel_Factory delegateFactory;

  public RoomDevToolViewModel_Factory_Impl(RoomDevToolViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomDevToolViewModel create(RoomDevToolViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Wraps a single new adapter in an InstanceFactory, so every get on the returned Provider gives
   * back that same adapter instance.
   */
  public static Provider<RoomDevToolViewModel.Factory> create(
      RoomDevToolViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomDevToolViewModel_Factory_Impl(delegateFactory));
  }
}
