/*
 * Supplies TimelineFactory objects for Dagger by storing a Session provider and a
 * TimelineSettingsFactory provider, and resolving both only when get() runs. create builds this
 * factory from providers. newInstance builds a TimelineFactory directly from two ready instances.
 */
package im.vector.app.features.home.room.detail.timeline.factory;

import im.vector.app.features.home.room.detail.timeline.helper.TimelineSettingsFactory;

import javax.inject.Provider;
import dagger.internal.Factory;
import org.gallarel.android.sdk.api.session.Session;

public final class TimelineFactory_Factory implements Factory<TimelineFactory> {
  private final Provider<Session> sessionProvider;

  private final Provider<TimelineSettingsFactory> timelineSettingsFactoryProvider;

  public TimelineFactory_Factory(Provider<Session> sessionProvider,
      Provider<TimelineSettingsFactory> timelineSettingsFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.timelineSettingsFactoryProvider = timelineSettingsFactoryProvider;
  }

  @Override
  public TimelineFactory get() {
    // Each call resolves both providers again and returns a new TimelineFactory, so any sharing of
    // the session or settings factory comes from the providers' own scoping.
    return newInstance(sessionProvider.get(), timelineSettingsFactoryProvider.get());
  }

  public static TimelineFactory_Factory create(Provider<Session> sessionProvider,
      Provider<TimelineSettingsFactory> timelineSettingsFactoryProvider) {
    return new TimelineFactory_Factory(sessionProvider, timelineSettingsFactoryProvider);
  }

  public static TimelineFactory newInstance(Session session,
      TimelineSettingsFactory timelineSettingsFactory) {
    return new TimelineFactory(session, timelineSettingsFactory);
  }
}
