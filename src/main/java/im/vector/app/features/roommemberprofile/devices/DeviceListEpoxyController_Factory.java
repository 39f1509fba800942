package im.vector.app.features.roommemberprofile.devices;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.settings.VectorPreferences;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Each get() builds a new DeviceListEpoxyController, reading all four providers at that moment.
 */
public final class DeviceListEpoxyController_Factory implements Provider4<DeviceListEpoxyController> {
  private final Provider2<StringProvider> stringProvider;

  private final Provider2<ColorProvider> colorProvider;

  private final Provider2<DimensionConverter> dimensionConverterProvider;

  private final Provider2<VectorPreferences> vectorPreferencesProvider;

  public DeviceListEpoxyController_Factory(Provider2<StringProvider> stringProvider,
      Provider2<ColorProvider> colorProvider, Provider2<DimensionConverter> dimensionConverterProvider,
      Provider2<VectorPreferences> vectorPreferencesProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  /**
   * Providers are read in constructor order: strings, colors, dimension converter, then
   * preferences. Each is read once per call.
   */
  @Override
  public DeviceListEpoxyController get() {
    return newInstance(stringProvider.get(), colorProvider.get(), dimensionConverterProvider.get(), vectorPreferencesProvider.get());
  }

  public static DeviceListEpoxyController_Factory create(Provider2<StringProvider> stringProvider,
      Provider2<ColorProvider> colorProvider, Provider2<DimensionConverter> dimensionConverterProvider,
      Provider2<VectorPreferences> vectorPreferencesProvider) {
    return new DeviceListEpoxyController_Factory(stringProvider, colorProvider, dimensionConverterProvider, vectorPreferencesProvider);
  }

  /**
   * Lets callers that already hold the four dependencies skip the providers. The arguments go
   * straight to the controller constructor, unchecked.
   */
  public static DeviceListEpoxyController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, DimensionConverter dimensionConverter,
      VectorPreferences vectorPreferences) {
    return new DeviceListEpoxyController(stringProvider, colorProvider, dimensionConverter, vectorPreferences);
  }
}
