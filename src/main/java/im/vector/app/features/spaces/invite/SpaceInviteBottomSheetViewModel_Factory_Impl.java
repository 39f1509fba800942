/*
 * Adapts SpaceInviteBottomSheetViewModel_Factory to the SpaceInviteBottomSheetViewModel.Factory
 * interface, with create(state) forwarding to the delegate's get. The static create wraps a single
 * adapter in a Dagger InstanceFactory, so that provider returns the same adapter on every get.
 */
package im.vector.app.features.spaces.invite;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class SpaceInviteBottomSheetViewModel_Factory_Impl implements SpaceInviteBottomSheetViewModel.Factory {
  private final SpaceInviteBottomSheetViewModel_Factory delegateFactory;

  public SpaceInviteBottomSheetViewModel_Factory_Impl(
      SpaceInviteBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpaceInviteBottomSheetViewModel create(SpaceInviteBottomSheetState state) {
    return delegateFactory.get(state);
  }

  public static Provider<SpaceInviteBottomSheetViewModel.Factory> create(
      SpaceInviteBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceInviteBottomSheetViewModel_Factory_Impl(delegateFactory));
  }
}
