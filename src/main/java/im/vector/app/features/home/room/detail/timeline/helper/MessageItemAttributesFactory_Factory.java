package im.vector.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;
import im.vector.app.EmojiCompatFontProvider;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider;
import javax.inject.Provider;

public final class MessageItemAttributesFactory_Factory implements Factory<MessageItemAttributesFactory> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<MessageColorProvider> messageColorProviderProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProviderProvider;

  private final Provider<EmojiCompatFontProvider> emojiCompatFontProviderProvider;

  public MessageItemAttributesFactory_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MessageColorProvider> messageColorProviderProvider,
      Provider<AvatarSizeProvider> avatarSizeProviderProvider,
      Provider<EmojiCompatFontProvider> emojiCompatFontProviderProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.messageColorProviderProvider = messageColorProviderProvider;
    this.avatarSizeProviderProvider = avatarSizeProviderProvider;
    this.emojiCompatFontProviderProvider = emojiCompatFontProviderProvider;
  }

  @Override
  public MessageItemAttributesFactory get() {
    return newInstance(avatarRendererProvider.get(), messageColorProviderProvider.get(), avatarSizeProviderProvider.get(), emojiCompatFontProviderProvider.get());
  }

  public static MessageItemAttributesFactory_Factory create(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MessageColorProvider> messageColorProviderProvider,
      Provider<AvatarSizeProvider> avatarSizeProviderProvider,
      Provider<EmojiCompatFontProvider> emojiCompatFontProviderProvider) {
    return new MessageItemAttributesFactory_Factory(avatarRendererProvider, messageColorProviderProvider, avatarSizeProviderProvider, emojiCompatFontProviderProvider);
  }

  public static MessageItemAttributesFactory newInstance(AvatarRenderer avatarRenderer,
      MessageColorProvider messageColorProvider,
      AvatarSizeProvider avatarSizeProvider,
      EmojiCompatFontProvider emojiCompatFontProvider) {
    return new MessageItemAttributesFactory(avatarRenderer, messageColorProvider, avatarSizeProvider, emojiCompatFontProvider);
  }
}
