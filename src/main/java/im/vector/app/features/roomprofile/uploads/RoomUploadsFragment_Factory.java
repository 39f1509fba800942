/*
 * Builds RoomUploadsFragment instances for Dagger. Each factory holds one provider per constructor
 * dependency, and every get() call pulls a value from each provider and passes the three values to
 * newInstance, which calls the fragment constructor. The static create helper wraps three
 * providers in a new factory. newInstance lets a caller that already holds the dependencies build
 * the fragment without going through providers.
 */
package im.vector.app.features.roomprofile.uploads;

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.notifications.NotificationUtils;

import dagger.internal.Factory;

public final class RoomUploadsFragment_Factory implements Factory<RoomUploadsFragment> {
  private final javax.inject.Provider<RoomUploadsViewModel.Factory> viewModelFactoryProvider;

  private final javax.inject.Provider<AvatarRenderer> avatarRendererProvider;

  private final javax.inject.Provider<NotificationUtils> notificationUtilsProvider;

  public RoomUploadsFragment_Factory(javax.inject.Provider<RoomUploadsViewModel.Factory> viewModelFactoryProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<NotificationUtils> notificationUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
  }

  @Override
  public RoomUploadsFragment get() {
    // The arguments are fetched in constructor order: view model factory, avatar renderer, then
    // notification utils. Whether each get() returns a shared object or a new one depends on how
    // its provider was bound.
    return newInstance(viewModelFactoryProvider.get(), avatarRendererProvider.get(), notificationUtilsProvider.get());
  }

  public static RoomUploadsFragment_Factory create(
      javax.inject.Provider<RoomUploadsViewModel.Factory> viewModelFactoryProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<NotificationUtils> notificationUtilsProvider) {
    return new RoomUploadsFragment_Factory(viewModelFactoryProvider, avatarRendererProvider, notificationUtilsProvider);
  }

  public static RoomUploadsFragment newInstance(RoomUploadsViewModel.Factory viewModelFactory,
      AvatarRenderer avatarRenderer, NotificationUtils notificationUtils) {
    return new RoomUploadsFragment(viewModelFactory, avatarRenderer, notificationUtils);
  }
}
