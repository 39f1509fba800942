package im.vector.app.features.reactions;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Builds EmojiSearchResultFragment around the controller it renders with. The controller is read
 * from its provider on each get(), so two fragments share a controller only if that provider
 * returns the same object.
 */
public final class EmojiSearchResultFragment_Factory implements Provider4<EmojiSearchResultFragment> {
  private final Provider2<EmojiSearchResultController> epoxyControllerProvider;

  public EmojiSearchResultFragment_Factory(
      Provider2<EmojiSearchResultController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public EmojiSearchResultFragment get() {
    return newInstance(epoxyControllerProvider.get());
  }

  public static EmojiSearchResultFragment_Factory create(
      Provider2<EmojiSearchResultController> epoxyControllerProvider) {
    return new EmojiSearchResultFragment_Factory(epoxyControllerProvider);
  }

  public static EmojiSearchResultFragment newInstance(
      EmojiSearchResultController epoxyController) {
    return new EmojiSearchResultFragment(epoxyController);
  }
}
