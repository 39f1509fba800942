/*
 * Builds a call item factory from seven collaborators, among them the session and a notice item
 * factory. The constructor only stores one provider per collaborator. get() reads all seven and
 * passes them to newInstance, which calls the constructor with them in the same order. No value is
 * read or checked before get() runs.
 */
package im.vector.app.features.home.room.detail.timeline.factory;

import im.vector.app.core.resources.UserPreferencesProvider;
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import im.vector.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory;

import javax.inject.Provider;
import dagger.internal.Factory;
import org.gallarel.android.sdk.api.session.Session;

public final class CallItemFactory_Factory implements Factory<CallItemFactory> {
  private final Provider<UserPreferencesProvider> userPreferencesProvider;

  private final Provider<MessageColorProvider> messageColorProvider;

  private final Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider;

  private final Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  /**
   * The session comes through a provider like the rest, so the one used is whichever the provider
   * returns when get() is called, not when this factory is made.
   */
  private final Provider<Session> sessionProvider;

  /**
   * The notice item factory is itself a dependency here, obtained from its own provider rather
   * than built inline.
   */
  private final Provider<NoticeItemFactory> noticeItemFactoryProvider;

  public CallItemFactory_Factory(Provider<UserPreferencesProvider> userPreferencesProvider,
      Provider<MessageColorProvider> messageColorProvider,
      Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider, Provider<Session> sessionProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider) {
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
    // Each call reads every provider in field order and builds a new CallItemFactory. If any
    // provider throws, no object is built and the exception reaches the caller.
    return newInstance(userPreferencesProvider.get(), messageColorProvider.get(), messageInformationDataFactoryProvider.get(), messageItemAttributesFactoryProvider.get(), avatarSizeProvider.get(), sessionProvider.get(), noticeItemFactoryProvider.get());
  }

  /**
   * Static way to obtain this factory; it is equivalent to calling the constructor with the same
   * seven providers in the same order.
   */
  public static CallItemFactory_Factory create(
      Provider<UserPreferencesProvider> userPreferencesProvider,
      Provider<MessageColorProvider> messageColorProvider,
      Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider, Provider<Session> sessionProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider) {
    return new CallItemFactory_Factory(userPreferencesProvider, messageColorProvider, messageInformationDataFactoryProvider, messageItemAttributesFactoryProvider, avatarSizeProvider, sessionProvider, noticeItemFactoryProvider);
  }

  /**
   * Arguments are passed positionally and must follow the CallItemFactory constructor's parameter
   * order. Every parameter here has a different declared type, and nothing is cached or validated
   * on the way through.
   */
  public static CallItemFactory newInstance(UserPreferencesProvider userPreferencesProvider,
      MessageColorProvider messageColorProvider,
      MessageInformationDataFactory messageInformationDataFactory,
      MessageItemAttributesFactory messageItemAttributesFactory, AvatarSizeProvider avatarSizeProvider,
      Session session, NoticeItemFactory noticeItemFactory) {
    return new CallItemFactory(userPreferencesProvider, messageColorProvider, messageInformationDataFactory, messageItemAttributesFactory, avatarSizeProvider, session, noticeItemFactory);
  }
}
