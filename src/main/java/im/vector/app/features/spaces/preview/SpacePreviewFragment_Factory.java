/*
 * Builds SpacePreviewFragment instances through constructor injection. Three providers supply the
 * view-model factory, the avatar renderer and the list controller. get() resolves all three and
 * hands them, in that order, to newInstance, which calls the fragment constructor.
 */
package im.vector.app.features.spaces.preview;

import im.vector.app.features.home.AvatarRenderer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SpacePreviewFragment_Factory implements Factory<SpacePreviewFragment> {
  private final Provider<SpacePreviewViewModel.Factory> viewModelFactoryProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<SpacePreviewController> epoxyControllerProvider;

  public SpacePreviewFragment_Factory(Provider<SpacePreviewViewModel.Factory> viewModelFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider, Provider<SpacePreviewController> epoxyControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public SpacePreviewFragment get() {
    // A new fragment is returned on each call, and each provider is resolved again, so the
    // fragment receives whatever instance each binding yields at that moment.
    return newInstance(viewModelFactoryProvider.get(), avatarRendererProvider.get(), epoxyControllerProvider.get());
  }

  public static SpacePreviewFragment_Factory create(Provider<SpacePreviewViewModel.Factory> viewModelFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<SpacePreviewController> epoxyControllerProvider) {
    return new SpacePreviewFragment_Factory(viewModelFactoryProvider, avatarRendererProvider, epoxyControllerProvider);
  }

  /**
   * Being static, this lets code that already holds the three objects build a fragment without a
   * factory instance. The argument order must match the fragment constructor.
   */
  public static SpacePreviewFragment newInstance(SpacePreviewViewModel.Factory viewModelFactory,
      AvatarRenderer avatarRenderer, SpacePreviewController epoxyController) {
    return new SpacePreviewFragment(viewModelFactory, avatarRenderer, epoxyController);
  }
}
