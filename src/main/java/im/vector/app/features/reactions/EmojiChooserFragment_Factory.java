package im.vector.app.features.reactions;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Builds an EmojiChooserFragment around an EmojiRecyclerAdapter. The adapter is read from its
 * provider on every get(), not once when the factory is constructed.
 */
public final class EmojiChooserFragment_Factory implements Provider4<EmojiChooserFragment> {
  private final Provider2<EmojiRecyclerAdapter> emojiRecyclerAdapterProvider;

  public EmojiChooserFragment_Factory(Provider2<EmojiRecyclerAdapter> emojiRecyclerAdapterProvider) {
    this.emojiRecyclerAdapterProvider = emojiRecyclerAdapterProvider;
  }

  @Override
  public EmojiChooserFragment get() {
    return newInstance(emojiRecyclerAdapterProvider.get());
  }

  public static EmojiChooserFragment_Factory create(
      Provider2<EmojiRecyclerAdapter> emojiRecyclerAdapterProvider) {
    return new EmojiChooserFragment_Factory(emojiRecyclerAdapterProvider);
  }

  /**
   * Lets a caller that already holds an adapter build the fragment without going through the
   * provider.
   */
  public static EmojiChooserFragment newInstance(EmojiRecyclerAdapter emojiRecyclerAdapter) {
    return new EmojiChooserFragment(emojiRecyclerAdapter);
  }
}
