/*
 * Produces CreateSpaceDetailsFragment from two injected dependencies, a SpaceDetailEpoxyController
 * and a ColorProvider. The factory keeps only the providers. get resolves both and forwards them
 * by position to newInstance, which calls the fragment constructor.
 */
package im.vector.app.features.spaces.create;

import im.vector.app.core.resources.ColorProvider;

import javax.inject.Provider;

public final class CreateSpaceDetailsFragment_Factory implements Provider<CreateSpaceDetailsFragment> {
  private final Provider<SpaceDetailEpoxyController> epoxyControllerProvider;

  private final Provider<ColorProvider> colorProvider;

  public CreateSpaceDetailsFragment_Factory(
      Provider<SpaceDetailEpoxyController> epoxyControllerProvider,
      Provider<ColorProvider> colorProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public CreateSpaceDetailsFragment get() {
    // The argument order must match newInstance's parameters. Because the two types differ,
    // swapping them is caught at compile time.
    return newInstance(epoxyControllerProvider.get(), colorProvider.get());
  }

  public static CreateSpaceDetailsFragment_Factory create(
      Provider<SpaceDetailEpoxyController> epoxyControllerProvider,
      Provider<ColorProvider> colorProvider) {
    return new CreateSpaceDetailsFragment_Factory(epoxyControllerProvider, colorProvider);
  }

  public static CreateSpaceDetailsFragment newInstance(SpaceDetailEpoxyController epoxyController,
      ColorProvider colorProvider) {
    return new CreateSpaceDetailsFragment(epoxyController, colorProvider);
  }
}
