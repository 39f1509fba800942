package im.vector.app.features.home.room.detail.timeline.helper;

import android.content.res.Resources;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a TimelineMediaSizeProvider from the app resources; the screen scope keeps one per screen.
 */
public final class TimelineMediaSizeProvider_Factory implements Factory<TimelineMediaSizeProvider> {
  private final Provider<Resources> resourcesProvider;

  public TimelineMediaSizeProvider_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TimelineMediaSizeProvider get() {
    return newInstance(resourcesProvider.get());
  }

  public static TimelineMediaSizeProvider_Factory create(Provider<Resources> resourcesProvider) {
    return new TimelineMediaSizeProvider_Factory(resourcesProvider);
  }

  public static TimelineMediaSizeProvider newInstance(Resources resources) {
    return new TimelineMediaSizeProvider(resources);
  }
}
