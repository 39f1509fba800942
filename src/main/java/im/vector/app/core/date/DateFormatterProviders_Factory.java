package im.vector.app.core.date;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() asks the providers again and builds a new DateFormatterProviders.
 */
public final class DateFormatterProviders_Factory implements Factory<DateFormatterProviders> {
  private final Provider<DefaultDateFormatterProvider> defaultDateFormatterProviderProvider;
  private final Provider<AbbrevDateFormatterProvider> abbrevDateFormatterProviderProvider;

  public DateFormatterProviders_Factory(Provider<DefaultDateFormatterProvider> defaultDateFormatterProviderProvider, Provider<AbbrevDateFormatterProvider> abbrevDateFormatterProviderProvider) {
    this.defaultDateFormatterProviderProvider = defaultDateFormatterProviderProvider;
    this.abbrevDateFormatterProviderProvider = abbrevDateFormatterProviderProvider;
  }

  @Override
  public DateFormatterProviders get() {
    return newInstance(defaultDateFormatterProviderProvider.get(), abbrevDateFormatterProviderProvider.get());
  }

  public static DateFormatterProviders_Factory create(Provider<DefaultDateFormatterProvider> defaultDateFormatterProviderProvider, Provider<AbbrevDateFormatterProvider> abbrevDateFormatterProviderProvider) {
    return new DateFormatterProviders_Factory(defaultDateFormatterProviderProvider, abbrevDateFormatterProviderProvider);
  }

  public static DateFormatterProviders newInstance(DefaultDateFormatterProvider defaultDateFormatterProvider, AbbrevDateFormatterProvider abbrevDateFormatterProvider) {
    return new DateFormatterProviders(defaultDateFormatterProvider, abbrevDateFormatterProvider);
  }
}
