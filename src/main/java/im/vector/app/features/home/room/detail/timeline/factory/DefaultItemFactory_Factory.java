/*
 * Builds a default timeline item factory from an avatar size provider, an avatar renderer, a
 * string provider and a message information data factory. Providers are stored at construction and
 * only read inside get(), which hands the four values to newInstance and so to the constructor.
 */
package im.vector.app.features.home.room.detail.timeline.factory;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DefaultItemFactory_Factory implements Factory<DefaultItemFactory> {
  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * Named informationDataFactoryProvider, yet it supplies the same MessageInformationDataFactory
   * type that the other item factories here take as messageInformationDataFactory.
   */
  private final Provider<MessageInformationDataFactory> informationDataFactoryProvider;

  public DefaultItemFactory_Factory(Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider,
      Provider<MessageInformationDataFactory> informationDataFactoryProvider) {
    this.avatarSizeProvider = avatarSizeProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
    this.informationDataFactoryProvider = informationDataFactoryProvider;
  }

  @Override
  public DefaultItemFactory get() {
    // A new DefaultItemFactory is made on every call; nothing here keeps the previous one, and
    // each provider is asked again.
    return newInstance(avatarSizeProvider.get(), avatarRendererProvider.get(), stringProvider.get(), informationDataFactoryProvider.get());
  }

  public static DefaultItemFactory_Factory create(
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider,
      Provider<MessageInformationDataFactory> informationDataFactoryProvider) {
    return new DefaultItemFactory_Factory(avatarSizeProvider, avatarRendererProvider, stringProvider, informationDataFactoryProvider);
  }

  /**
   * Parameters are positional and must follow the DefaultItemFactory constructor's order. This
   * lets callers that already hold all four objects skip the providers entirely.
   */
  public static DefaultItemFactory newInstance(AvatarSizeProvider avatarSizeProvider,
      AvatarRenderer avatarRenderer, StringProvider stringProvider,
      MessageInformationDataFactory informationDataFactory) {
    return new DefaultItemFactory(avatarSizeProvider, avatarRenderer, stringProvider, informationDataFactory);
  }
}
