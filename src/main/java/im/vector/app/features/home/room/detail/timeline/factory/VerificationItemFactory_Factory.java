package im.vector.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.core.resources.UserPreferencesProvider;
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import im.vector.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class VerificationItemFactory_Factory implements Factory<VerificationItemFactory> {
  private final Provider<MessageColorProvider> messageColorProviderProvider;

  private final Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider;

  private final Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProviderProvider;

  private final Provider<NoticeItemFactory> noticeItemFactoryProvider;

  private final Provider<UserPreferencesProvider> userPreferencesProviderProvider;

  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<Session> sessionProvider;

  public VerificationItemFactory_Factory(Provider<MessageColorProvider> messageColorProviderProvider,
      Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProviderProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<UserPreferencesProvider> userPreferencesProviderProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<Session> sessionProvider) {
    this.messageColorProviderProvider = messageColorProviderProvider;
    this.messageInformationDataFactoryProvider = messageInformationDataFactoryProvider;
    this.messageItemAttributesFactoryProvider = messageItemAttributesFactoryProvider;
    this.avatarSizeProviderProvider = avatarSizeProviderProvider;
    this.noticeItemFactoryProvider = noticeItemFactoryProvider;
    this.userPreferencesProviderProvider = userPreferencesProviderProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public VerificationItemFactory get() {
    return newInstance(messageColorProviderProvider.get(), messageInformationDataFactoryProvider.get(), messageItemAttributesFactoryProvider.get(), avatarSizeProviderProvider.get(), noticeItemFactoryProvider.get(), userPreferencesProviderProvider.get(), stringProviderProvider.get(), sessionProvider.get());
  }

  public static VerificationItemFactory_Factory create(Provider<MessageColorProvider> messageColorProviderProvider,
      Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProviderProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<UserPreferencesProvider> userPreferencesProviderProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<Session> sessionProvider) {
    return new VerificationItemFactory_Factory(messageColorProviderProvider, messageInformationDataFactoryProvider, messageItemAttributesFactoryProvider, avatarSizeProviderProvider, noticeItemFactoryProvider, userPreferencesProviderProvider, stringProviderProvider, sessionProvider);
  }

  public static VerificationItemFactory newInstance(MessageColorProvider messageColorProvider,
      MessageInformationDataFactory messageInformationDataFactory,
      MessageItemAttributesFactory messageItemAttributesFactory,
      AvatarSizeProvider avatarSizeProvider,
      NoticeItemFactory noticeItemFactory,
      UserPreferencesProvider userPreferencesProvider,
      StringProvider stringProvider,
      Session session) {
    return new VerificationItemFactory(messageColorProvider, messageInformationDataFactory, messageItemAttributesFactory, avatarSizeProvider, noticeItemFactory, userPreferencesProvider, stringProvider, session);
  }
}
