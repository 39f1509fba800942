package im.vector.app.core.date;

import android.content.Context;
import im.vector.app.core.resources.LocaleProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() asks the providers again and builds a new DefaultDateFormatterProvider.
 */
public final class DefaultDateFormatterProvider_Factory implements Factory<DefaultDateFormatterProvider> {
  private final Provider<Context> contextProvider;
  private final Provider<LocaleProvider> localeProviderProvider;

  public DefaultDateFormatterProvider_Factory(Provider<Context> contextProvider, Provider<LocaleProvider> localeProviderProvider) {
    this.contextProvider = contextProvider;
    this.localeProviderProvider = localeProviderProvider;
  }

  @Override
  public DefaultDateFormatterProvider get() {
    return newInstance(contextProvider.get(), localeProviderProvider.get());
  }

  public static DefaultDateFormatterProvider_Factory create(Provider<Context> contextProvider, Provider<LocaleProvider> localeProviderProvider) {
    return new DefaultDateFormatterProvider_Factory(contextProvider, localeProviderProvider);
  }

  public static DefaultDateFormatterProvider newInstance(Context context, LocaleProvider localeProvider) {
    return new DefaultDateFormatterProvider(context, localeProvider);
  }
}
