/*
 * Supplies EncryptionItemFactory objects through the javax.inject.Provider interface by keeping
 * one Provider for each of its six constructor dependencies. Control runs from create, which wraps
 * the providers in this class, to get, which asks every provider for a value and hands the results
 * to newInstance, which calls the EncryptionItemFactory constructor. The only state is the six
 * final provider fields set once in the constructor, so every get call builds a new
 * EncryptionItemFactory.
 */
package im.vector.app.features.home.room.detail.timeline.factory;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import im.vector.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class EncryptionItemFactory_Factory implements Provider<EncryptionItemFactory> {
  private final Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider;

  private final Provider<MessageColorProvider> messageColorProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<MessageInformationDataFactory> informationDataFactoryProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Only stores the providers and does not call them, so no dependency is resolved until get runs.
   */
  public EncryptionItemFactory_Factory(
      Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider<MessageColorProvider> messageColorProvider,
      Provider<StringProvider> stringProvider,
      Provider<MessageInformationDataFactory> informationDataFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider, Provider<Session> sessionProvider) {
    this.messageItemAttributesFactoryProvider = messageItemAttributesFactoryProvider;
    this.messageColorProvider = messageColorProvider;
    this.stringProvider = stringProvider;
    this.informationDataFactoryProvider = informationDataFactoryProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public EncryptionItemFactory get() {
    // Each provider is queried again on every call, so whether two EncryptionItemFactory objects
    // share a Session or StringProvider depends on the providers passed in. The arguments follow
    // newInstance's parameter order.
    return newInstance(messageItemAttributesFactoryProvider.get(), messageColorProvider.get(), stringProvider.get(), informationDataFactoryProvider.get(), avatarSizeProvider.get(), sessionProvider.get());
  }

  /**
   * Static entry point that builds this factory from the same six providers, in the same order as
   * the constructor.
   */
  public static EncryptionItemFactory_Factory create(
      Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider<MessageColorProvider> messageColorProvider,
      Provider<StringProvider> stringProvider,
      Provider<MessageInformationDataFactory> informationDataFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider, Provider<Session> sessionProvider) {
    return new EncryptionItemFactory_Factory(messageItemAttributesFactoryProvider, messageColorProvider, stringProvider, informationDataFactoryProvider, avatarSizeProvider, sessionProvider);
  }

  /**
   * Builds EncryptionItemFactory directly from dependencies that are already resolved, without any
   * provider. get uses it, and so can code that holds the six objects itself.
   */
  public static EncryptionItemFactory newInstance(
      MessageItemAttributesFactory messageItemAttributesFactory,
      MessageColorProvider messageColorProvider, StringProvider stringProvider,
      MessageInformationDataFactory informationDataFactory, AvatarSizeProvider avatarSizeProvider,
      Session session) {
    return new EncryptionItemFactory(messageItemAttributesFactory, messageColorProvider, stringProvider, informationDataFactory, avatarSizeProvider, session);
  }
}
