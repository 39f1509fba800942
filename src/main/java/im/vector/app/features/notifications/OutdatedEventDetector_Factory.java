package im.vector.app.features.notifications;

import im.vector.app.ActiveSessionDataSource;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Builds a new OutdatedEventDetector per get() call. The data source provider is asked again each
 * time, and the detector's constructor checks that the result is not null.
 */
public final class OutdatedEventDetector_Factory implements Provider4<OutdatedEventDetector> {
  private final Provider2<ActiveSessionDataSource> activeSessionDataSourceProvider;

  public OutdatedEventDetector_Factory(Provider2<ActiveSessionDataSource> activeSessionDataSourceProvider) {
    this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
  }

  @Override
  public OutdatedEventDetector get() {
    return newInstance(activeSessionDataSourceProvider.get());
  }

  public static OutdatedEventDetector_Factory create(
      Provider2<ActiveSessionDataSource> activeSessionDataSourceProvider) {
    return new OutdatedEventDetector_Factory(activeSessionDataSourceProvider);
  }

  public static OutdatedEventDetector newInstance(
      ActiveSessionDataSource activeSessionDataSource) {
    return new OutdatedEventDetector(activeSessionDataSource);
  }
}
