package im.vector.app.core.date;

import im.vector.app.core.resources.LocaleProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() asks the providers again and builds a new AbbrevDateFormatterProvider.
 */
public final class AbbrevDateFormatterProvider_Factory implements Factory<AbbrevDateFormatterProvider> {
  private final Provider<LocaleProvider> localeProviderProvider;

  public AbbrevDateFormatterProvider_Factory(Provider<LocaleProvider> localeProviderProvider) {
    this.localeProviderProvider = localeProviderProvider;
  }

  @Override
  public AbbrevDateFormatterProvider get() {
    return newInstance(localeProviderProvider.get());
  }

  public static AbbrevDateFormatterProvider_Factory create(Provider<LocaleProvider> localeProviderProvider) {
    return new AbbrevDateFormatterProvider_Factory(localeProviderProvider);
  }

  public static AbbrevDateFormatterProvider newInstance(LocaleProvider localeProvider) {
    return new AbbrevDateFormatterProvider(localeProvider);
  }
}
