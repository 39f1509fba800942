package im.vector.app.features.devtools;

import unnamed.am1;
import unnamed.gs0;

/**
 * Meets RoomDevToolViewModel.Factory by handing the initial state unchanged to the delegate.
 */
public final class RoomDevToolViewModel_Factory_Impl implements RoomDevToolViewModel.Factory {
  private final RoomDevToolViewModel_Factory delegateFactory;

  public RoomDevToolViewModel_Factory_Impl(RoomDevToolViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomDevToolViewModel create(RoomDevToolViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static am1<RoomDevToolViewModel.Factory> create(
      RoomDevToolViewModel_Factory delegateFactory) {
    // Each call wraps a new Impl around the given delegate.
    return gs0.a(new RoomDevToolViewModel_Factory_Impl(delegateFactory));
  }
}
