package im.vector.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;

/**
 * No dependencies. Every get() builds a new, empty holder; the graph keeps one through DoubleCheck.
 */
public final class RoomSummariesHolder_Factory implements Factory<RoomSummariesHolder> {
  @Override
  public RoomSummariesHolder get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so one shared instance is returned.
   */
  public static RoomSummariesHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomSummariesHolder newInstance() {
    return new RoomSummariesHolder();
  }

  public static final class InstanceHolder {
    private static final RoomSummariesHolder_Factory INSTANCE = new RoomSummariesHolder_Factory();

    private InstanceHolder() {}
  }
}
