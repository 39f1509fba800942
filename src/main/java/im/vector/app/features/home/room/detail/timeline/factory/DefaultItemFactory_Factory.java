package im.vector.app.features.home.room.detail.timeline.factory;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Builds DefaultItemFactory from four providers, which are fetched only when get() runs.
 */
public final class DefaultItemFactory_Factory implements Provider4<DefaultItemFactory> {
  private final Provider2<AvatarSizeProvider> avatarSizeProvider;

  private final Provider2<AvatarRenderer> avatarRendererProvider;

  private final Provider2<StringProvider> stringProvider;

  private final Provider2<MessageInformationDataFactory> informationDataFactoryProvider;

  public DefaultItemFactory_Factory(Provider2<AvatarSizeProvider> avatarSizeProvider,
      Provider2<AvatarRenderer> avatarRendererProvider, Provider2<StringProvider> stringProvider,
      Provider2<MessageInformationDataFactory> informationDataFactoryProvider) {
    this.avatarSizeProvider = avatarSizeProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
    this.informationDataFactoryProvider = informationDataFactoryProvider;
  }

  @Override
  public DefaultItemFactory get() {
    // Returns a new DefaultItemFactory on every call, with each provider read again.
    return newInstance(avatarSizeProvider.get(), avatarRendererProvider.get(), stringProvider.get(), informationDataFactoryProvider.get());
  }

  public static DefaultItemFactory_Factory create(
      Provider2<AvatarSizeProvider> avatarSizeProvider,
      Provider2<AvatarRenderer> avatarRendererProvider, Provider2<StringProvider> stringProvider,
      Provider2<MessageInformationDataFactory> informationDataFactoryProvider) {
    return new DefaultItemFactory_Factory(avatarSizeProvider, avatarRendererProvider, stringProvider, informationDataFactoryProvider);
  }

  /**
   * Order must match the DefaultItemFactory constructor: avatar size, avatar renderer, strings,
   * information data factory.
   */
  public static DefaultItemFactory newInstance(AvatarSizeProvider avatarSizeProvider,
      AvatarRenderer avatarRenderer, StringProvider stringProvider,
      MessageInformationDataFactory informationDataFactory) {
    return new DefaultItemFactory(avatarSizeProvider, avatarRenderer, stringProvider, informationDataFactory);
  }
}
