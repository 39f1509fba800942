/*
 * Adapts RoomMemberProfileViewModel_Factory to the RoomMemberProfileViewModel.Factory interface by
 * forwarding create(initialState) to the delegate's get(initialState), so code that depends only
 * on the interface can obtain view models that carry the injected StringProvider and Session.
 */
package im.vector.app.features.roommemberprofile;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class RoomMemberProfileViewModel_Factory_Impl implements RoomMemberProfileViewModel.Factory {
  /**
   * The only state; set once in the constructor and used for every create call.
   */
  private final RoomMemberProfileViewModel_Factory delegateFactory;

  public RoomMemberProfileViewModel_Factory_Impl(RoomMemberProfileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomMemberProfileViewModel create(RoomMemberProfileViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Returns the new adapter wrapped as a Provider of the Factory interface, ready for injection.
   */
  public static Provider<RoomMemberProfileViewModel.Factory> create(
      RoomMemberProfileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomMemberProfileViewModel_Factory_Impl(delegateFactory));
  }
}
