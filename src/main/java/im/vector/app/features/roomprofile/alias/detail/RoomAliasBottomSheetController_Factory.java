/*
 * Produces RoomAliasBottomSheetController objects, which need no dependencies, and get() builds a
 * new controller on every call.
 */
package im.vector.app.features.roomprofile.alias.detail;

import dagger.internal.Factory;

public final class RoomAliasBottomSheetController_Factory implements Factory<RoomAliasBottomSheetController> {
  @Override
  public RoomAliasBottomSheetController get() {
    return newInstance();
  }

  public static RoomAliasBottomSheetController_Factory create() {
    // The factory holds no state, so every create() returns the one shared instance, built when
    // InstanceHolder is first touched.
    return InstanceHolder.INSTANCE;
  }

  public static RoomAliasBottomSheetController newInstance() {
    return new RoomAliasBottomSheetController();
  }

  public static final class InstanceHolder {
    private static final RoomAliasBottomSheetController_Factory INSTANCE = new RoomAliasBottomSheetController_Factory();

    private InstanceHolder() {}
  }
}
