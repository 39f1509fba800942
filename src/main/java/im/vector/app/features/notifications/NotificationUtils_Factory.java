/*
 * Builds NotificationUtils from a Context, a StringProvider and VectorPreferences, each fetched
 * from its Provider at every get call. The static create builds the factory from the three
 * providers, and newInstance calls the NotificationUtils constructor directly with ready values.
 */
package im.vector.app.features.notifications;

import android.content.Context;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class NotificationUtils_Factory implements Factory<NotificationUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public NotificationUtils_Factory(Provider<Context> contextProvider,
      Provider<StringProvider> stringProvider, Provider<VectorPreferences> vectorPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public NotificationUtils get() {
    // Nothing is cached, so each call constructs a fresh NotificationUtils; the providers are
    // asked in constructor order: context, strings, then preferences.
    return newInstance(contextProvider.get(), stringProvider.get(), vectorPreferencesProvider.get());
  }

  public static NotificationUtils_Factory create(Provider<Context> contextProvider,
      Provider<StringProvider> stringProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new NotificationUtils_Factory(contextProvider, stringProvider, vectorPreferencesProvider);
  }

  public static NotificationUtils newInstance(Context context, StringProvider stringProvider,
      VectorPreferences vectorPreferences) {
    return new NotificationUtils(context, stringProvider, vectorPreferences);
  }
}
