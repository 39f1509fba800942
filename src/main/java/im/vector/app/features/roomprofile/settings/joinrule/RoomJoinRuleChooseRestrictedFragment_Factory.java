package im.vector.app.features.roomprofile.settings.joinrule;

import dagger.internal.Factory;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.roomprofile.settings.joinrule.advanced.ChooseRestrictedController;
import javax.inject.Provider;

/**
 * Builds a RoomJoinRuleChooseRestrictedFragment with its controller and avatar renderer passed through the constructor.
 */
public final class RoomJoinRuleChooseRestrictedFragment_Factory implements Factory<RoomJoinRuleChooseRestrictedFragment> {
  private final Provider<ChooseRestrictedController> controllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public RoomJoinRuleChooseRestrictedFragment_Factory(Provider<ChooseRestrictedController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.controllerProvider = controllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public RoomJoinRuleChooseRestrictedFragment get() {
    return newInstance(controllerProvider.get(), avatarRendererProvider.get());
  }

  public static RoomJoinRuleChooseRestrictedFragment_Factory create(Provider<ChooseRestrictedController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomJoinRuleChooseRestrictedFragment_Factory(controllerProvider, avatarRendererProvider);
  }

  public static RoomJoinRuleChooseRestrictedFragment newInstance(ChooseRestrictedController controller, AvatarRenderer avatarRenderer) {
    return new RoomJoinRuleChooseRestrictedFragment(controller, avatarRenderer);
  }
}
