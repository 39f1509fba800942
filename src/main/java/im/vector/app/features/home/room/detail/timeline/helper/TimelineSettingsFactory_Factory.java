package im.vector.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;
import im.vector.app.core.resources.UserPreferencesProvider;
import javax.inject.Provider;

public final class TimelineSettingsFactory_Factory implements Factory<TimelineSettingsFactory> {
  private final Provider<UserPreferencesProvider> userPreferencesProviderProvider;

  public TimelineSettingsFactory_Factory(Provider<UserPreferencesProvider> userPreferencesProviderProvider) {
    this.userPreferencesProviderProvider = userPreferencesProviderProvider;
  }

  @Override
  public TimelineSettingsFactory get() {
    return newInstance(userPreferencesProviderProvider.get());
  }

  public static TimelineSettingsFactory_Factory create(Provider<UserPreferencesProvider> userPreferencesProviderProvider) {
    return new TimelineSettingsFactory_Factory(userPreferencesProviderProvider);
  }

  public static TimelineSettingsFactory newInstance(UserPreferencesProvider userPreferencesProvider) {
    return new TimelineSettingsFactory(userPreferencesProvider);
  }
}
