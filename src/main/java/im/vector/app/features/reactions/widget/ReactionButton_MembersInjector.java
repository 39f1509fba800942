package im.vector.app.features.reactions.widget;

import im.vector.app.EmojiCompatWrapper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the reaction button's emoji wrapper from its provider; the button asks for it while it is
 * built.
 */
public final class ReactionButton_MembersInjector implements MembersInjector<ReactionButton> {
  private final Provider<EmojiCompatWrapper> emojiCompatWrapperProvider;

  public ReactionButton_MembersInjector(Provider<EmojiCompatWrapper> emojiCompatWrapperProvider) {
    this.emojiCompatWrapperProvider = emojiCompatWrapperProvider;
  }

  public static MembersInjector<ReactionButton> create(Provider<EmojiCompatWrapper> emojiCompatWrapperProvider) {
    return new ReactionButton_MembersInjector(emojiCompatWrapperProvider);
  }

  @Override
  public void injectMembers(ReactionButton instance) {
    injectEmojiCompatWrapper(instance, emojiCompatWrapperProvider.get());
  }

  public static void injectEmojiCompatWrapper(ReactionButton instance, EmojiCompatWrapper emojiCompatWrapper) {
    instance.emojiCompatWrapper = emojiCompatWrapper;
  }
}
