/*
 * Builds an encrypted item factory from seven collaborators: message information data, colors,
 * strings, avatar sizes, drawables, item attributes and user preferences. Each arrives as a
 * provider that the constructor only stores. get() reads all seven in field order and passes them
 * to newInstance, which calls the constructor directly in that same order.
 */
package im.vector.app.features.home.room.detail.timeline.factory;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.DrawableProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import im.vector.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class EncryptedItemFactory_Factory implements Factory<EncryptedItemFactory> {
  /**
   * Same MessageInformationDataFactory type that the call and default item factories take; this
   * class holds only its provider.
   */
  private final Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  private final Provider<DrawableProvider> drawableProvider;

  private final Provider<MessageItemAttributesFactory> attributesFactoryProvider;

  /**
   * Preferences come through a provider, so the value used is whatever the provider returns when
   * get() runs, not when this factory is made.
   */
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public EncryptedItemFactory_Factory(
      Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider<ColorProvider> colorProvider, Provider<StringProvider> stringProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<DrawableProvider> drawableProvider,
      Provider<MessageItemAttributesFactory> attributesFactoryProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.messageInformationDataFactoryProvider = messageInformationDataFactoryProvider;
    this.colorProvider = colorProvider;
    this.stringProvider = stringProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.drawableProvider = drawableProvider;
    this.attributesFactoryProvider = attributesFactoryProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public EncryptedItemFactory get() {
    // No result is cached: every call builds a new EncryptedItemFactory from freshly read
    // providers. Any exception from a provider propagates before construction starts.
    return newInstance(messageInformationDataFactoryProvider.get(), colorProvider.get(), stringProvider.get(), avatarSizeProvider.get(), drawableProvider.get(), attributesFactoryProvider.get(), vectorPreferencesProvider.get());
  }

  /**
   * Static form of the constructor, taking the same providers in the same order; nothing is read
   * from them yet.
   */
  public static EncryptedItemFactory_Factory create(
      Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider<ColorProvider> colorProvider, Provider<StringProvider> stringProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<DrawableProvider> drawableProvider,
      Provider<MessageItemAttributesFactory> attributesFactoryProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new EncryptedItemFactory_Factory(messageInformationDataFactoryProvider, colorProvider, stringProvider, avatarSizeProvider, drawableProvider, attributesFactoryProvider, vectorPreferencesProvider);
  }

  /**
   * Arguments are positional and must follow the EncryptedItemFactory constructor's order. The
   * attributes factory is named attributesFactory here but messageItemAttributesFactory in the
   * call item factory, though both have the same type.
   */
  public static EncryptedItemFactory newInstance(
      MessageInformationDataFactory messageInformationDataFactory, ColorProvider colorProvider,
      StringProvider stringProvider, AvatarSizeProvider avatarSizeProvider,
      DrawableProvider drawableProvider, MessageItemAttributesFactory attributesFactory,
      VectorPreferences vectorPreferences) {
    return new EncryptedItemFactory(messageInformationDataFactory, colorProvider, stringProvider, avatarSizeProvider, drawableProvider, attributesFactory, vectorPreferences);
  }
}
