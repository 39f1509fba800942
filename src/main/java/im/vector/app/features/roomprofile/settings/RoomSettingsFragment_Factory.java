package im.vector.app.features.roomprofile.settings;

import dagger.internal.Factory;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.features.home.AvatarRenderer;
import javax.inject.Provider;

/**
 * Builds a RoomSettingsFragment with its view-model factory, controller, colors and avatar renderer passed through the constructor.
 */
public final class RoomSettingsFragment_Factory implements Factory<RoomSettingsFragment> {
  private final Provider<RoomSettingsViewModel.Factory> viewModelFactoryProvider;

  private final Provider<RoomSettingsController> controllerProvider;

  private final Provider<ColorProvider> colorProviderProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public RoomSettingsFragment_Factory(Provider<RoomSettingsViewModel.Factory> viewModelFactoryProvider,
      Provider<RoomSettingsController> controllerProvider,
      Provider<ColorProvider> colorProviderProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.controllerProvider = controllerProvider;
    this.colorProviderProvider = colorProviderProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public RoomSettingsFragment get() {
    return newInstance(viewModelFactoryProvider.get(), controllerProvider.get(), colorProviderProvider.get(), avatarRendererProvider.get());
  }

  public static RoomSettingsFragment_Factory create(Provider<RoomSettingsViewModel.Factory> viewModelFactoryProvider,
      Provider<RoomSettingsController> controllerProvider,
      Provider<ColorProvider> colorProviderProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomSettingsFragment_Factory(viewModelFactoryProvider, controllerProvider, colorProviderProvider, avatarRendererProvider);
  }

  public static RoomSettingsFragment newInstance(RoomSettingsViewModel.Factory viewModelFactory, RoomSettingsController controller, ColorProvider colorProvider, AvatarRenderer avatarRenderer) {
    return new RoomSettingsFragment(viewModelFactory, controller, colorProvider, avatarRenderer);
  }
}
