/*
 * Bridges the RoomBannedMemberListViewModel.Factory interface to
 * RoomBannedMemberListViewModel_Factory: callers pass only a view state, and the delegate fills in
 * the string provider and session.
 */
package im.vector.app.features.roomprofile.banned;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class RoomBannedMemberListViewModel_Factory_Impl implements RoomBannedMemberListViewModel.Factory {
  private final RoomBannedMemberListViewModel_Factory delegateFactory;

  public RoomBannedMemberListViewModel_Factory_Impl(RoomBannedMemberListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomBannedMemberListViewModel create(RoomBannedMemberListViewState initialState) {
    // Pure forwarding. The delegate's get reads its providers on each call, so each created view
    // model receives the current provider results.
    return delegateFactory.get(initialState);
  }

  /**
   * Builds one adapter per call and returns it through InstanceFactory as a Provider.
   */
  public static Provider<RoomBannedMemberListViewModel.Factory> create(
      RoomBannedMemberListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomBannedMemberListViewModel_Factory_Impl(delegateFactory));
  }
}
