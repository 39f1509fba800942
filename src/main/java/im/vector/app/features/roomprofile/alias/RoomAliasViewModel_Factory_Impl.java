/*
 * Adapts the RoomAliasViewModel.Factory interface onto RoomAliasViewModel_Factory:
 * create(initialState) forwards to the delegate's get, which adds the session. The static create
 * wraps a new adapter in InstanceFactory so it can be injected as a Provider.
 */
package im.vector.app.features.roomprofile.alias;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class RoomAliasViewModel_Factory_Impl implements RoomAliasViewModel.Factory {
  private final RoomAliasViewModel_Factory delegateFactory;

  public RoomAliasViewModel_Factory_Impl(RoomAliasViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomAliasViewModel create(RoomAliasViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<RoomAliasViewModel.Factory> create(
      RoomAliasViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomAliasViewModel_Factory_Impl(delegateFactory));
  }
}
