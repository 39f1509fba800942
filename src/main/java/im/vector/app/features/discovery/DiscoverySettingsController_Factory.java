package im.vector.app.features.discovery;

import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;

import unnamed.am1;
import unnamed.ea0;

/**
 * Builds a new DiscoverySettingsController on every get(), since newInstance always calls the
 * constructor. No controller is cached here.
 */
public final class DiscoverySettingsController_Factory implements ea0<DiscoverySettingsController> {
  private final am1<ColorProvider> colorProvider;

  private final am1<StringProvider> stringProvider;

  private final am1<ErrorFormatter> errorFormatterProvider;

  public DiscoverySettingsController_Factory(am1<ColorProvider> colorProvider,
      am1<StringProvider> stringProvider, am1<ErrorFormatter> errorFormatterProvider) {
    this.colorProvider = colorProvider;
    this.stringProvider = stringProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  @Override
  public DiscoverySettingsController get() {
    // Each provider is read on every call rather than once at construction. Arguments must keep
    // the constructor's order: color, string, error formatter.
    return newInstance(colorProvider.get(), stringProvider.get(), errorFormatterProvider.get());
  }

  public static DiscoverySettingsController_Factory create(
      am1<ColorProvider> colorProvider, am1<StringProvider> stringProvider,
      am1<ErrorFormatter> errorFormatterProvider) {
    return new DiscoverySettingsController_Factory(colorProvider, stringProvider, errorFormatterProvider);
  }

  public static DiscoverySettingsController newInstance(ColorProvider colorProvider,
      StringProvider stringProvider, ErrorFormatter errorFormatter) {
    return new DiscoverySettingsController(colorProvider, stringProvider, errorFormatter);
  }
}
