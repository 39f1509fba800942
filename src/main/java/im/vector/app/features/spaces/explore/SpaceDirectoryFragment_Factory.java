/*
 * Creates SpaceDirectoryFragment from a SpaceDirectoryController, a PermalinkHandler, a
 * SpaceCardRenderer and a ColorProvider. Each dependency sits behind a provider that is stored at
 * construction and resolved only in get. get passes the four results by position to newInstance
 * and so to the fragment constructor. The controller provider's type matches
 * SpaceDirectoryController_Factory, so that factory can fill this slot.
 */
package im.vector.app.features.spaces.explore;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.features.matrixto.SpaceCardRenderer;
import im.vector.app.features.permalink.PermalinkHandler;

import javax.inject.Provider;

public final class SpaceDirectoryFragment_Factory implements Provider<SpaceDirectoryFragment> {
  /**
   * Named epoxyControllerProvider but typed to SpaceDirectoryController; the fragment receives its
   * result as the epoxyController argument.
   */
  private final Provider<SpaceDirectoryController> epoxyControllerProvider;

  private final Provider<PermalinkHandler> permalinkHandlerProvider;

  private final Provider<SpaceCardRenderer> spaceCardRendererProvider;

  private final Provider<ColorProvider> colorProvider;

  public SpaceDirectoryFragment_Factory(
      Provider<SpaceDirectoryController> epoxyControllerProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider,
      Provider<SpaceCardRenderer> spaceCardRendererProvider,
      Provider<ColorProvider> colorProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
    this.permalinkHandlerProvider = permalinkHandlerProvider;
    this.spaceCardRendererProvider = spaceCardRendererProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public SpaceDirectoryFragment get() {
    // All four providers are resolved on every call, so each new fragment gets whatever they
    // return at that moment.
    return newInstance(epoxyControllerProvider.get(), permalinkHandlerProvider.get(), spaceCardRendererProvider.get(), colorProvider.get());
  }

  public static SpaceDirectoryFragment_Factory create(
      Provider<SpaceDirectoryController> epoxyControllerProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider,
      Provider<SpaceCardRenderer> spaceCardRendererProvider,
      Provider<ColorProvider> colorProvider) {
    return new SpaceDirectoryFragment_Factory(epoxyControllerProvider, permalinkHandlerProvider, spaceCardRendererProvider, colorProvider);
  }

  public static SpaceDirectoryFragment newInstance(SpaceDirectoryController epoxyController,
      PermalinkHandler permalinkHandler, SpaceCardRenderer spaceCardRenderer,
      ColorProvider colorProvider) {
    return new SpaceDirectoryFragment(epoxyController, permalinkHandler, spaceCardRenderer, colorProvider);
  }
}
