/*
 * Builds EmojiChooserFragment instances for Dagger. The factory keeps a Provider of
 * EmojiRecyclerAdapter, and each get() asks it for an adapter and passes that adapter to the
 * fragment's constructor through newInstance.
 */
package im.vector.app.features.reactions;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class EmojiChooserFragment_Factory implements Factory<EmojiChooserFragment> {
  private final Provider<EmojiRecyclerAdapter> emojiRecyclerAdapterProvider;

  public EmojiChooserFragment_Factory(Provider<EmojiRecyclerAdapter> emojiRecyclerAdapterProvider) {
    this.emojiRecyclerAdapterProvider = emojiRecyclerAdapterProvider;
  }

  @Override
  public EmojiChooserFragment get() {
    // Provider.get() is called once per fragment, so the provider's own scoping decides whether
    // fragments share one adapter.
    return newInstance(emojiRecyclerAdapterProvider.get());
  }

  public static EmojiChooserFragment_Factory create(
      Provider<EmojiRecyclerAdapter> emojiRecyclerAdapterProvider) {
    return new EmojiChooserFragment_Factory(emojiRecyclerAdapterProvider);
  }

  public static EmojiChooserFragment newInstance(EmojiRecyclerAdapter emojiRecyclerAdapter) {
    return new EmojiChooserFragment(emojiRecyclerAdapter);
  }
}
