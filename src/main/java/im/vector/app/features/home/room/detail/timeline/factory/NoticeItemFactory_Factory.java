/*
 * Supplies NoticeItemFactory objects through javax.inject.Provider, keeping providers for a
 * NoticeEventFormatter, an AvatarRenderer, a MessageInformationDataFactory and an
 * AvatarSizeProvider. create wraps the providers, get resolves all four and hands them to
 * newInstance, and newInstance calls the NoticeItemFactory constructor, so every get call returns
 * a new NoticeItemFactory. Because this class implements Provider of NoticeItemFactory, it can be
 * passed where MessageItemFactory_Factory expects its noticeItemFactoryProvider.
 */
package im.vector.app.features.home.room.detail.timeline.factory;

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.format.NoticeEventFormatter;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;

import javax.inject.Provider;

public final class NoticeItemFactory_Factory implements Provider<NoticeItemFactory> {
  private final Provider<NoticeEventFormatter> eventFormatterProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<MessageInformationDataFactory> informationDataFactoryProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  /**
   * Records the providers only, so nothing is resolved until get is called.
   */
  public NoticeItemFactory_Factory(Provider<NoticeEventFormatter> eventFormatterProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MessageInformationDataFactory> informationDataFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider) {
    this.eventFormatterProvider = eventFormatterProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.informationDataFactoryProvider = informationDataFactoryProvider;
    this.avatarSizeProvider = avatarSizeProvider;
  }

  @Override
  public NoticeItemFactory get() {
    // Resolves the formatter, avatar renderer, information data factory and avatar size provider
    // in that order, which is the order newInstance expects.
    return newInstance(eventFormatterProvider.get(), avatarRendererProvider.get(), informationDataFactoryProvider.get(), avatarSizeProvider.get());
  }

  public static NoticeItemFactory_Factory create(
      Provider<NoticeEventFormatter> eventFormatterProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MessageInformationDataFactory> informationDataFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider) {
    return new NoticeItemFactory_Factory(eventFormatterProvider, avatarRendererProvider, informationDataFactoryProvider, avatarSizeProvider);
  }

  public static NoticeItemFactory newInstance(NoticeEventFormatter eventFormatter,
      AvatarRenderer avatarRenderer, MessageInformationDataFactory informationDataFactory,
      AvatarSizeProvider avatarSizeProvider) {
    // Direct constructor call, for use by get or by callers that already hold the four
    // dependencies.
    return new NoticeItemFactory(eventFormatter, avatarRenderer, informationDataFactory, avatarSizeProvider);
  }
}
