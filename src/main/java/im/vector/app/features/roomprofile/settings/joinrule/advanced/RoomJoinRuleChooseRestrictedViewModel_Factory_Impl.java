/*
 * Adapts the delegate factory to the view model's own Factory interface, so code holding that
 * interface can build view models by passing only an initial state.
 */
package im.vector.app.features.roomprofile.settings.joinrule.advanced;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class RoomJoinRuleChooseRestrictedViewModel_Factory_Impl implements RoomJoinRuleChooseRestrictedViewModel.Factory {
  private final RoomJoinRuleChooseRestrictedViewModel_Factory delegateFactory;

  public RoomJoinRuleChooseRestrictedViewModel_Factory_Impl(
      RoomJoinRuleChooseRestrictedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomJoinRuleChooseRestrictedViewModel create(
      RoomJoinRuleChooseRestrictedState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<RoomJoinRuleChooseRestrictedViewModel.Factory> create(
      RoomJoinRuleChooseRestrictedViewModel_Factory delegateFactory) {
    // The adapter is wrapped in an InstanceFactory, so every request to this provider returns the
    // same adapter instance.
    return InstanceFactory.create(new RoomJoinRuleChooseRestrictedViewModel_Factory_Impl(delegateFactory));
  }
}
