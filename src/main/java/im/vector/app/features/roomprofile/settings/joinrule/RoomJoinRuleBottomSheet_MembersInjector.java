package im.vector.app.features.roomprofile.settings.joinrule;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Gives a RoomJoinRuleBottomSheet its controller; the shared view pool goes in through BottomSheetGeneric_MembersInjector.
 */
public final class RoomJoinRuleBottomSheet_MembersInjector implements MembersInjector<RoomJoinRuleBottomSheet> {
  private final Provider<RoomJoinRuleController> controllerProvider;

  public RoomJoinRuleBottomSheet_MembersInjector(Provider<RoomJoinRuleController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<RoomJoinRuleBottomSheet> create(Provider<RoomJoinRuleController> controllerProvider) {
    return new RoomJoinRuleBottomSheet_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(RoomJoinRuleBottomSheet instance) {
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(RoomJoinRuleBottomSheet instance, RoomJoinRuleController controller) {
    instance.controller = controller;
  }
}
