/*
 * Supplies EmojiSearchResultFragment instances. Each one is given an EmojiSearchResultController
 * fetched from the stored provider when get() is called.
 */
package im.vector.app.features.reactions;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class EmojiSearchResultFragment_Factory implements Factory<EmojiSearchResultFragment> {
  private final Provider<EmojiSearchResultController> epoxyControllerProvider;

  public EmojiSearchResultFragment_Factory(
      Provider<EmojiSearchResultController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public EmojiSearchResultFragment get() {
    // A new controller is requested for each fragment, and the provider's scope decides whether
    // the same controller comes back.
    return newInstance(epoxyControllerProvider.get());
  }

  public static EmojiSearchResultFragment_Factory create(
      Provider<EmojiSearchResultController> epoxyControllerProvider) {
    return new EmojiSearchResultFragment_Factory(epoxyControllerProvider);
  }

  public static EmojiSearchResultFragment newInstance(
      EmojiSearchResultController epoxyController) {
    return new EmojiSearchResultFragment(epoxyController);
  }
}
