/*
 * Builds PushersManager objects for Dagger's dependency graph from four providers: the active
 * session holder, locale, string and app name providers. Each call to get() asks every provider
 * for a value at that moment and passes the four results to newInstance, which runs the
 * PushersManager constructor, so every call yields a new PushersManager. create() only wraps the
 * providers, and nothing is fetched until get() runs.
 */
package im.vector.app.core.pushers;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.resources.AppNameProvider;
import im.vector.app.core.resources.LocaleProvider;
import im.vector.app.core.resources.StringProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushersManager_Factory implements Factory<PushersManager> {
  /**
   * Providers are held instead of their values so that resolution waits until get() is called.
   */
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<AppNameProvider> appNameProvider;

  public PushersManager_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<StringProvider> stringProvider,
      Provider<AppNameProvider> appNameProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.localeProvider = localeProvider;
    this.stringProvider = stringProvider;
    this.appNameProvider = appNameProvider;
  }

  @Override
  public PushersManager get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor
    // parameter order.
    return newInstance(activeSessionHolderProvider.get(), localeProvider.get(), stringProvider.get(), appNameProvider.get());
  }

  public static PushersManager_Factory create(Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<AppNameProvider> appNameProvider) {
    return new PushersManager_Factory(activeSessionHolderProvider, localeProvider, stringProviderProvider, appNameProvider);
  }

  public static PushersManager newInstance(ActiveSessionHolder activeSessionHolder,
      LocaleProvider localeProvider, StringProvider stringProvider, AppNameProvider appNameProvider) {
    return new PushersManager(activeSessionHolder, localeProvider, stringProvider, appNameProvider);
  }
}
