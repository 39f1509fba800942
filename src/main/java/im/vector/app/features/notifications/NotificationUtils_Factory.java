package im.vector.app.features.notifications;

import android.content.Context;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.settings.VectorPreferences;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Builds a new NotificationUtils on every get() call. Each of the three providers is asked once
 * per call, in the order context, strings, preferences.
 */
public final class NotificationUtils_Factory implements Provider4<NotificationUtils> {
  private final Provider2<Context> contextProvider;

  private final Provider2<StringProvider> stringProvider;

  private final Provider2<VectorPreferences> vectorPreferencesProvider;

  public NotificationUtils_Factory(Provider2<Context> contextProvider,
      Provider2<StringProvider> stringProvider, Provider2<VectorPreferences> vectorPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public NotificationUtils get() {
    return newInstance(contextProvider.get(), stringProvider.get(), vectorPreferencesProvider.get());
  }

  public static NotificationUtils_Factory create(Provider2<Context> contextProvider,
      Provider2<StringProvider> stringProvider,
      Provider2<VectorPreferences> vectorPreferencesProvider) {
    return new NotificationUtils_Factory(contextProvider, stringProvider, vectorPreferencesProvider);
  }

  /**
   * Builds directly from existing dependencies, bypassing the providers. The argument order
   * follows the NotificationUtils constructor.
   */
  public static NotificationUtils newInstance(Context context, StringProvider stringProvider,
      VectorPreferences vectorPreferences) {
    return new NotificationUtils(context, stringProvider, vectorPreferences);
  }
}
