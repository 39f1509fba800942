package im.vector.app.features.settings.homeserver;

import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.settings.VectorPreferences;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Builds a HomeserverSettingsController from three providers. Each get() asks every provider
 * again, so whether the dependencies are shared is decided by those providers, not here.
 */
public final class HomeserverSettingsController_Factory implements Provider4<HomeserverSettingsController> {
  private final Provider2<StringProvider> stringProvider;

  private final Provider2<ErrorFormatter> errorFormatterProvider;

  private final Provider2<VectorPreferences> vectorPreferencesProvider;

  public HomeserverSettingsController_Factory(Provider2<StringProvider> stringProvider,
      Provider2<ErrorFormatter> errorFormatterProvider,
      Provider2<VectorPreferences> vectorPreferencesProvider) {
    this.stringProvider = stringProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public HomeserverSettingsController get() {
    // Providers are read in the controller constructor's argument order: strings, error formatter,
    // then preferences.
    return newInstance(stringProvider.get(), errorFormatterProvider.get(), vectorPreferencesProvider.get());
  }

  public static HomeserverSettingsController_Factory create(
      Provider2<StringProvider> stringProvider, Provider2<ErrorFormatter> errorFormatterProvider,
      Provider2<VectorPreferences> vectorPreferencesProvider) {
    return new HomeserverSettingsController_Factory(stringProvider, errorFormatterProvider, vectorPreferencesProvider);
  }

  /**
   * Direct construction for callers that already hold the three dependencies. get() also goes
   * through here.
   */
  public static HomeserverSettingsController newInstance(StringProvider stringProvider,
      ErrorFormatter errorFormatter, VectorPreferences vectorPreferences) {
    return new HomeserverSettingsController(stringProvider, errorFormatter, vectorPreferences);
  }
}
