/*
 * Provides CurrentSpaceSuggestedRoomListDataSource to Dagger; get builds a new data source on
 * every call.
 */
package im.vector.app.features.home;

import dagger.internal.Factory;

public final class CurrentSpaceSuggestedRoomListDataSource_Factory implements Factory<CurrentSpaceSuggestedRoomListDataSource> {
  @Override
  public CurrentSpaceSuggestedRoomListDataSource get() {
    return newInstance();
  }

  public static CurrentSpaceSuggestedRoomListDataSource_Factory create() {
    // create always returns the one shared factory, which the holder class initializes on first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static CurrentSpaceSuggestedRoomListDataSource newInstance() {
    return new CurrentSpaceSuggestedRoomListDataSource();
  }

  public static final class InstanceHolder {
    private static final CurrentSpaceSuggestedRoomListDataSource_Factory INSTANCE = new CurrentSpaceSuggestedRoomListDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
