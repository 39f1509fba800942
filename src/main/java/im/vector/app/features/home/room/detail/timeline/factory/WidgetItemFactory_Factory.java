package im.vector.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;
import im.vector.app.core.resources.UserPreferencesProvider;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import javax.inject.Provider;

public final class WidgetItemFactory_Factory implements Factory<WidgetItemFactory> {
  private final Provider<MessageInformationDataFactory> informationDataFactoryProvider;

  private final Provider<NoticeItemFactory> noticeItemFactoryProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProviderProvider;

  private final Provider<MessageColorProvider> messageColorProviderProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<UserPreferencesProvider> userPreferencesProviderProvider;

  public WidgetItemFactory_Factory(Provider<MessageInformationDataFactory> informationDataFactoryProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProviderProvider,
      Provider<MessageColorProvider> messageColorProviderProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<UserPreferencesProvider> userPreferencesProviderProvider) {
    this.informationDataFactoryProvider = informationDataFactoryProvider;
    this.noticeItemFactoryProvider = noticeItemFactoryProvider;
    this.avatarSizeProviderProvider = avatarSizeProviderProvider;
    this.messageColorProviderProvider = messageColorProviderProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.userPreferencesProviderProvider = userPreferencesProviderProvider;
  }

  @Override
  public WidgetItemFactory get() {
    return newInstance(informationDataFactoryProvider.get(), noticeItemFactoryProvider.get(), avatarSizeProviderProvider.get(), messageColorProviderProvider.get(), avatarRendererProvider.get(), userPreferencesProviderProvider.get());
  }

  public static WidgetItemFactory_Factory create(Provider<MessageInformationDataFactory> informationDataFactoryProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProviderProvider,
      Provider<MessageColorProvider> messageColorProviderProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<UserPreferencesProvider> userPreferencesProviderProvider) {
    return new WidgetItemFactory_Factory(informationDataFactoryProvider, noticeItemFactoryProvider, avatarSizeProviderProvider, messageColorProviderProvider, avatarRendererProvider, userPreferencesProviderProvider);
  }

  public static WidgetItemFactory newInstance(MessageInformationDataFactory informationDataFactory,
      NoticeItemFactory noticeItemFactory,
      AvatarSizeProvider avatarSizeProvider,
      MessageColorProvider messageColorProvider,
      AvatarRenderer avatarRenderer,
      UserPreferencesProvider userPreferencesProvider) {
    return new WidgetItemFactory(informationDataFactory, noticeItemFactory, avatarSizeProvider, messageColorProvider, avatarRenderer, userPreferencesProvider);
  }
}
