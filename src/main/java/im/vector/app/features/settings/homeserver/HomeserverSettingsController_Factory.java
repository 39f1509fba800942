/*
 * Builds a HomeserverSettingsController for Dagger from three providers: a string provider, an
 * error formatter and the vector preferences. The constructor and create only store the providers
 * without resolving them. Each get call resolves all three and passes them to newInstance, which
 * calls the controller's constructor in that same argument order.
 */
package im.vector.app.features.settings.homeserver;

import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class HomeserverSettingsController_Factory implements Factory<HomeserverSettingsController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public HomeserverSettingsController_Factory(Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.stringProvider = stringProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public HomeserverSettingsController get() {
    // Every call resolves the three providers again and builds a new controller, so whether those
    // dependencies are shared depends on how their providers are scoped, not on this factory.
    return newInstance(stringProvider.get(), errorFormatterProvider.get(), vectorPreferencesProvider.get());
  }

  public static HomeserverSettingsController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ErrorFormatter> errorFormatterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new HomeserverSettingsController_Factory(stringProvider, errorFormatterProvider, vectorPreferencesProvider);
  }

  public static HomeserverSettingsController newInstance(StringProvider stringProvider,
      ErrorFormatter errorFormatter, VectorPreferences vectorPreferences) {
    return new HomeserverSettingsController(stringProvider, errorFormatter, vectorPreferences);
  }
}
