/*
 * Creates RoomProfileSharedActionViewModel objects, which need no dependencies, so the factory
 * holds no state.
 */
package im.vector.app.features.roomprofile;

import dagger.internal.Factory;

public final class RoomProfileSharedActionViewModel_Factory implements Factory<RoomProfileSharedActionViewModel> {
  @Override
  public RoomProfileSharedActionViewModel get() {
    return newInstance();
  }

  public static RoomProfileSharedActionViewModel_Factory create() {
    // Every create call returns the same factory instance, and get still constructs a new view
    // model each time.
    return InstanceHolder.INSTANCE;
  }

  public static RoomProfileSharedActionViewModel newInstance() {
    return new RoomProfileSharedActionViewModel();
  }

  /**
   * The holder's static field is built on first access through JVM class initialization.
   */
  public static final class InstanceHolder {
    private static final RoomProfileSharedActionViewModel_Factory INSTANCE = new RoomProfileSharedActionViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
