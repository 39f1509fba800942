package im.vector.app.features.roomprofile.uploads;

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.notifications.NotificationUtils;

import unnamed.am1;
import unnamed.ea0;

/**
 * Builds a RoomUploadsFragment. Each get() pulls a value from every provider, in constructor
 * order, and returns a new fragment.
 */
public final class RoomUploadsFragment_Factory implements ea0<RoomUploadsFragment> {
  private final am1<RoomUploadsViewModel.Factory> viewModelFactoryProvider;

  private final am1<AvatarRenderer> avatarRendererProvider;

  private final am1<NotificationUtils> notificationUtilsProvider;

  public RoomUploadsFragment_Factory(am1<RoomUploadsViewModel.Factory> viewModelFactoryProvider,
      am1<AvatarRenderer> avatarRendererProvider,
      am1<NotificationUtils> notificationUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
  }

  @Override
  public RoomUploadsFragment get() {
    // Provider order must match the RoomUploadsFragment constructor: view model factory, then
    // avatar renderer, then notification utils.
    return newInstance(viewModelFactoryProvider.get(), avatarRendererProvider.get(), notificationUtilsProvider.get());
  }

  public static RoomUploadsFragment_Factory create(
      am1<RoomUploadsViewModel.Factory> viewModelFactoryProvider,
      am1<AvatarRenderer> avatarRendererProvider,
      am1<NotificationUtils> notificationUtilsProvider) {
    return new RoomUploadsFragment_Factory(viewModelFactoryProvider, avatarRendererProvider, notificationUtilsProvider);
  }

  /**
   * Skips the providers, for callers that already hold all three instances.
   */
  public static RoomUploadsFragment newInstance(RoomUploadsViewModel.Factory viewModelFactory,
      AvatarRenderer avatarRenderer, NotificationUtils notificationUtils) {
    return new RoomUploadsFragment(viewModelFactory, avatarRenderer, notificationUtils);
  }
}
