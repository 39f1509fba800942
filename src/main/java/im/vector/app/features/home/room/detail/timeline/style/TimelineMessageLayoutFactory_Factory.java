package im.vector.app.features.home.room.detail.timeline.style;

import android.content.res.Resources;
import dagger.internal.Factory;
import im.vector.app.core.resources.LocaleProvider;
import im.vector.app.features.settings.VectorPreferences;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class TimelineMessageLayoutFactory_Factory implements Factory<TimelineMessageLayoutFactory> {
  private final Provider<Session> sessionProvider;

  private final Provider<TimelineLayoutSettingsProvider> timelineLayoutSettingsProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public TimelineMessageLayoutFactory_Factory(Provider<Session> sessionProvider, Provider<TimelineLayoutSettingsProvider> timelineLayoutSettingsProvider, Provider<LocaleProvider> localeProvider, Provider<Resources> resourcesProvider, Provider<VectorPreferences> vectorPreferencesProvider) {
    this.sessionProvider = sessionProvider;
    this.timelineLayoutSettingsProvider = timelineLayoutSettingsProvider;
    this.localeProvider = localeProvider;
    this.resourcesProvider = resourcesProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public TimelineMessageLayoutFactory get() {
    return newInstance(sessionProvider.get(), timelineLayoutSettingsProvider.get(), localeProvider.get(), resourcesProvider.get(), vectorPreferencesProvider.get());
  }

  public static TimelineMessageLayoutFactory_Factory create(Provider<Session> sessionProvider, Provider<TimelineLayoutSettingsProvider> timelineLayoutSettingsProvider, Provider<LocaleProvider> localeProvider, Provider<Resources> resourcesProvider, Provider<VectorPreferences> vectorPreferencesProvider) {
    return new TimelineMessageLayoutFactory_Factory(sessionProvider, timelineLayoutSettingsProvider, localeProvider, resourcesProvider, vectorPreferencesProvider);
  }

  public static TimelineMessageLayoutFactory newInstance(Session session, TimelineLayoutSettingsProvider timelineLayoutSettingsProvider, LocaleProvider localeProvider, Resources resources, VectorPreferences vectorPreferences) {
    return new TimelineMessageLayoutFactory(session, timelineLayoutSettingsProvider, localeProvider, resources, vectorPreferences);
  }
}
