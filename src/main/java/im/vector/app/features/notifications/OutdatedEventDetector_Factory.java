/*
 * Supplies OutdatedEventDetector instances built around the ActiveSessionDataSource from a single
 * provider. get reads the provider and hands the value to newInstance, which calls the
 * constructor; that constructor throws on a null source, so a provider returning null fails at
 * get.
 */
package im.vector.app.features.notifications;

import im.vector.app.ActiveSessionDataSource;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class OutdatedEventDetector_Factory implements Factory<OutdatedEventDetector> {
  private final Provider<ActiveSessionDataSource> activeSessionDataSourceProvider;

  public OutdatedEventDetector_Factory(Provider<ActiveSessionDataSource> activeSessionDataSourceProvider) {
    this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
  }

  @Override
  public OutdatedEventDetector get() {
    return newInstance(activeSessionDataSourceProvider.get());
  }

  public static OutdatedEventDetector_Factory create(
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider) {
    return new OutdatedEventDetector_Factory(activeSessionDataSourceProvider);
  }

  public static OutdatedEventDetector newInstance(
      ActiveSessionDataSource activeSessionDataSource) {
    return new OutdatedEventDetector(activeSessionDataSource);
  }
}
