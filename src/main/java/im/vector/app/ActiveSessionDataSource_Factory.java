package im.vector.app;

import dagger.internal.Factory;

/**
 * create() always returns the one shared factory; the graph scopes the data source itself, so
 * get() builds a new one on every call.
 */
public final class ActiveSessionDataSource_Factory implements Factory<ActiveSessionDataSource> {
  @Override
  public ActiveSessionDataSource get() {
    return newInstance();
  }

  public static ActiveSessionDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActiveSessionDataSource newInstance() {
    return new ActiveSessionDataSource();
  }

  public static final class InstanceHolder {
    private static final ActiveSessionDataSource_Factory INSTANCE = new ActiveSessionDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
