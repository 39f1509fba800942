package im.vector.app.core.date;

import android.content.Context;
import im.vector.app.core.resources.LocaleProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() asks the providers again and builds a new VectorDateFormatter.
 */
public final class VectorDateFormatter_Factory implements Factory<VectorDateFormatter> {
  private final Provider<Context> contextProvider;
  private final Provider<LocaleProvider> localeProviderProvider;
  private final Provider<DateFormatterProviders> dateFormatterProvidersProvider;

  public VectorDateFormatter_Factory(Provider<Context> contextProvider, Provider<LocaleProvider> localeProviderProvider, Provider<DateFormatterProviders> dateFormatterProvidersProvider) {
    this.contextProvider = contextProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.dateFormatterProvidersProvider = dateFormatterProvidersProvider;
  }

  @Override
  public VectorDateFormatter get() {
    return newInstance(contextProvider.get(), localeProviderProvider.get(), dateFormatterProvidersProvider.get());
  }

  public static VectorDateFormatter_Factory create(Provider<Context> contextProvider, Provider<LocaleProvider> localeProviderProvider, Provider<DateFormatterProviders> dateFormatterProvidersProvider) {
    return new VectorDateFormatter_Factory(contextProvider, localeProviderProvider, dateFormatterProvidersProvider);
  }

  public static VectorDateFormatter newInstance(Context context, LocaleProvider localeProvider, DateFormatterProviders dateFormatterProviders) {
    return new VectorDateFormatter(context, localeProvider, dateFormatterProviders);
  }
}
