package im.vector.app.features.roomprofile.settings.joinrule;

import dagger.internal.Factory;
import im.vector.app.features.home.AvatarRenderer;
import javax.inject.Provider;

/**
 * Builds a RoomJoinRuleFragment with its controller and avatar renderer passed through the constructor.
 */
public final class RoomJoinRuleFragment_Factory implements Factory<RoomJoinRuleFragment> {
  private final Provider<RoomJoinRuleAdvancedController> controllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public RoomJoinRuleFragment_Factory(Provider<RoomJoinRuleAdvancedController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.controllerProvider = controllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public RoomJoinRuleFragment get() {
    return newInstance(controllerProvider.get(), avatarRendererProvider.get());
  }

  public static RoomJoinRuleFragment_Factory create(Provider<RoomJoinRuleAdvancedController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomJoinRuleFragment_Factory(controllerProvider, avatarRendererProvider);
  }

  public static RoomJoinRuleFragment newInstance(RoomJoinRuleAdvancedController controller, AvatarRenderer avatarRenderer) {
    return new RoomJoinRuleFragment(controller, avatarRenderer);
  }
}
