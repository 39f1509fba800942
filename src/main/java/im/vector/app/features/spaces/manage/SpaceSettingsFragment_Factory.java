/*
 * Supplies SpaceSettingsFragment for Dagger. get() draws five dependencies from its providers and
 * passes them to newInstance, which calls the fragment constructor. The view model factory slot
 * takes RoomSettingsViewModel.Factory, a type from the room settings feature rather than a
 * space-specific one.
 */
package im.vector.app.features.spaces.manage;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.DrawableProvider;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.roomprofile.settings.RoomSettingsViewModel;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SpaceSettingsFragment_Factory implements Factory<SpaceSettingsFragment> {
  /**
   * Each field holds a provider, not a value, so nothing is resolved until get() runs.
   */
  private final Provider<SpaceSettingsController> epoxyControllerProvider;

  private final Provider<ColorProvider> colorProvider;

  /**
   * Typed as RoomSettingsViewModel.Factory. Switching to another view model factory means changing
   * this field, the constructor, create and newInstance together.
   */
  private final Provider<RoomSettingsViewModel.Factory> viewModelFactoryProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<DrawableProvider> drawableProvider;

  public SpaceSettingsFragment_Factory(
      Provider<SpaceSettingsController> epoxyControllerProvider,
      Provider<ColorProvider> colorProvider,
      Provider<RoomSettingsViewModel.Factory> viewModelFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<DrawableProvider> drawableProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
    this.colorProvider = colorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.drawableProvider = drawableProvider;
  }

  @Override
  public SpaceSettingsFragment get() {
    // Providers are queried left to right in constructor order, and a provider that fails stops
    // get() before the fragment is constructed.
    return newInstance(epoxyControllerProvider.get(), colorProvider.get(), viewModelFactoryProvider.get(), avatarRendererProvider.get(), drawableProvider.get());
  }

  public static SpaceSettingsFragment_Factory create(
      Provider<SpaceSettingsController> epoxyControllerProvider,
      Provider<ColorProvider> colorProvider,
      Provider<RoomSettingsViewModel.Factory> viewModelFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<DrawableProvider> drawableProvider) {
    return new SpaceSettingsFragment_Factory(epoxyControllerProvider, colorProvider, viewModelFactoryProvider, avatarRendererProvider, drawableProvider);
  }

  /**
   * Parameter order must match SpaceSettingsFragment's constructor: controller, colors, view model
   * factory, avatar renderer, then drawables.
   */
  public static SpaceSettingsFragment newInstance(SpaceSettingsController epoxyController,
      ColorProvider colorProvider, RoomSettingsViewModel.Factory viewModelFactory,
      AvatarRenderer avatarRenderer, DrawableProvider drawableProvider) {
    return new SpaceSettingsFragment(epoxyController, colorProvider, viewModelFactory, avatarRenderer, drawableProvider);
  }
}
