package im.vector.app.features.home;

import android.content.Context;
import im.vector.app.core.utils.DimensionConverter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new ShortcutCreator from the application context, avatar renderer and
 * dimension converter the providers give.
 */
public final class ShortcutCreator_Factory implements Factory<ShortcutCreator> {
  private final Provider<Context> contextProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  public ShortcutCreator_Factory(Provider<Context> contextProvider, Provider<AvatarRenderer> avatarRendererProvider, Provider<DimensionConverter> dimensionConverterProvider) {
    this.contextProvider = contextProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
  }

  @Override
  public ShortcutCreator get() {
    return newInstance(contextProvider.get(), avatarRendererProvider.get(), dimensionConverterProvider.get());
  }

  public static ShortcutCreator_Factory create(Provider<Context> contextProvider, Provider<AvatarRenderer> avatarRendererProvider, Provider<DimensionConverter> dimensionConverterProvider) {
    return new ShortcutCreator_Factory(contextProvider, avatarRendererProvider, dimensionConverterProvider);
  }

  public static ShortcutCreator newInstance(Context context, AvatarRenderer avatarRenderer, DimensionConverter dimensionConverter) {
    return new ShortcutCreator(context, avatarRenderer, dimensionConverter);
  }
}
