package im.vector.app.features.settings.threepids;

import dagger.internal.Factory;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import javax.inject.Provider;

/**
 * Builds a new ThreePidsSettingsController on every get call.
 */
public final class ThreePidsSettingsController_Factory implements Factory<ThreePidsSettingsController> {
  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<ColorProvider> colorProviderProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public ThreePidsSettingsController_Factory(Provider<StringProvider> stringProviderProvider, Provider<ColorProvider> colorProviderProvider, Provider<ErrorFormatter> errorFormatterProvider) {
    this.stringProviderProvider = stringProviderProvider;
    this.colorProviderProvider = colorProviderProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  @Override
  public ThreePidsSettingsController get() {
    return newInstance(stringProviderProvider.get(), colorProviderProvider.get(), errorFormatterProvider.get());
  }

  public static ThreePidsSettingsController_Factory create(Provider<StringProvider> stringProviderProvider, Provider<ColorProvider> colorProviderProvider, Provider<ErrorFormatter> errorFormatterProvider) {
    return new ThreePidsSettingsController_Factory(stringProviderProvider, colorProviderProvider, errorFormatterProvider);
  }

  public static ThreePidsSettingsController newInstance(StringProvider stringProvider, ColorProvider colorProvider, ErrorFormatter errorFormatter) {
    return new ThreePidsSettingsController(stringProvider, colorProvider, errorFormatter);
  }
}
