package im.vector.app.features.home.room.detail.timeline.factory;

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.format.NoticeEventFormatter;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;

import unnamed.Provider2;
import unnamed.Provider3;

/**
 * Creates a NoticeItemFactory from four providers, building a new one on every get().
 */
public final class NoticeItemFactory_Factory implements Provider3<NoticeItemFactory> {
  private final Provider2<NoticeEventFormatter> eventFormatterProvider;

  private final Provider2<AvatarRenderer> avatarRendererProvider;

  private final Provider2<MessageInformationDataFactory> informationDataFactoryProvider;

  private final Provider2<AvatarSizeProvider> avatarSizeProvider;

  public NoticeItemFactory_Factory(Provider2<NoticeEventFormatter> eventFormatterProvider,
      Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<MessageInformationDataFactory> informationDataFactoryProvider,
      Provider2<AvatarSizeProvider> avatarSizeProvider) {
    this.eventFormatterProvider = eventFormatterProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.informationDataFactoryProvider = informationDataFactoryProvider;
    this.avatarSizeProvider = avatarSizeProvider;
  }

  @Override
  public NoticeItemFactory get() {
    // Resolves all four providers each time, in parameter order. If a provider throws, no factory
    // is built.
    return newInstance(eventFormatterProvider.get(), avatarRendererProvider.get(), informationDataFactoryProvider.get(), avatarSizeProvider.get());
  }

  public static NoticeItemFactory_Factory create(
      Provider2<NoticeEventFormatter> eventFormatterProvider,
      Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<MessageInformationDataFactory> informationDataFactoryProvider,
      Provider2<AvatarSizeProvider> avatarSizeProvider) {
    return new NoticeItemFactory_Factory(eventFormatterProvider, avatarRendererProvider, informationDataFactoryProvider, avatarSizeProvider);
  }

  /**
   * Builds a NoticeItemFactory directly from existing dependencies without going through any
   * provider.
   */
  public static NoticeItemFactory newInstance(NoticeEventFormatter eventFormatter,
      AvatarRenderer avatarRenderer, MessageInformationDataFactory informationDataFactory,
      AvatarSizeProvider avatarSizeProvider) {
    return new NoticeItemFactory(eventFormatter, avatarRenderer, informationDataFactory, avatarSizeProvider);
  }
}
