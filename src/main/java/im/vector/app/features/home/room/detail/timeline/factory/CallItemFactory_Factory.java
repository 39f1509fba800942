package im.vector.app.features.home.room.detail.timeline.factory;

import im.vector.app.core.resources.UserPreferencesProvider;
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import im.vector.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory;

import unnamed.Provider2;
import unnamed.Provider4;
import unnamed.Session2;

/**
 * Builds CallItemFactory from seven providers, one of which supplies another item factory,
 * NoticeItemFactory. Nothing is fetched until get() runs.
 */
public final class CallItemFactory_Factory implements Provider4<CallItemFactory> {
  private final Provider2<UserPreferencesProvider> userPreferencesProvider;

  private final Provider2<MessageColorProvider> messageColorProvider;

  private final Provider2<MessageInformationDataFactory> messageInformationDataFactoryProvider;

  private final Provider2<MessageItemAttributesFactory> messageItemAttributesFactoryProvider;

  private final Provider2<AvatarSizeProvider> avatarSizeProvider;

  private final Provider2<Session2> sessionProvider;

  private final Provider2<NoticeItemFactory> noticeItemFactoryProvider;

  public CallItemFactory_Factory(Provider2<UserPreferencesProvider> userPreferencesProvider,
      Provider2<MessageColorProvider> messageColorProvider,
      Provider2<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider2<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider2<AvatarSizeProvider> avatarSizeProvider, Provider2<Session2> sessionProvider,
      Provider2<NoticeItemFactory> noticeItemFactoryProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.messageColorProvider = messageColorProvider;
    this.messageInformationDataFactoryProvider = messageInformationDataFactoryProvider;
    this.messageItemAttributesFactoryProvider = messageItemAttributesFactoryProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.sessionProvider = sessionProvider;
    this.noticeItemFactoryProvider = noticeItemFactoryProvider;
  }

  @Override
  public CallItemFactory get() {
    // Each call reads all seven providers in constructor order and returns a new CallItemFactory.
    // Whether the dependencies themselves are shared depends on the providers.
    return newInstance(userPreferencesProvider.get(), messageColorProvider.get(), messageInformationDataFactoryProvider.get(), messageItemAttributesFactoryProvider.get(), avatarSizeProvider.get(), sessionProvider.get(), noticeItemFactoryProvider.get());
  }

  /**
   * Takes the same seven providers in the same order as the constructor, so a caller can switch
   * between the two without reordering.
   */
  public static CallItemFactory_Factory create(
      Provider2<UserPreferencesProvider> userPreferencesProvider,
      Provider2<MessageColorProvider> messageColorProvider,
      Provider2<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider2<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider2<AvatarSizeProvider> avatarSizeProvider, Provider2<Session2> sessionProvider,
      Provider2<NoticeItemFactory> noticeItemFactoryProvider) {
    return new CallItemFactory_Factory(userPreferencesProvider, messageColorProvider, messageInformationDataFactoryProvider, messageItemAttributesFactoryProvider, avatarSizeProvider, sessionProvider, noticeItemFactoryProvider);
  }

  /**
   * Builds the factory from ready instances and skips the providers. Argument order must match the
   * CallItemFactory constructor. Every parameter has a distinct type, so a swap fails to compile.
   */
  public static CallItemFactory newInstance(UserPreferencesProvider userPreferencesProvider,
      MessageColorProvider messageColorProvider,
      MessageInformationDataFactory messageInformationDataFactory,
      MessageItemAttributesFactory messageItemAttributesFactory, AvatarSizeProvider avatarSizeProvider,
      Session2 session, NoticeItemFactory noticeItemFactory) {
    return new CallItemFactory(userPreferencesProvider, messageColorProvider, messageInformationDataFactory, messageItemAttributesFactory, avatarSizeProvider, session, noticeItemFactory);
  }
}
