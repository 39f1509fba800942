/*
 * Supplies RoomAliasBottomSheetSharedActionViewModel objects through Dagger; the view model takes
 * no constructor arguments, so get() simply calls newInstance.
 */
package im.vector.app.features.roomprofile.alias.detail;

import dagger.internal.Factory;

public final class RoomAliasBottomSheetSharedActionViewModel_Factory implements Factory<RoomAliasBottomSheetSharedActionViewModel> {
  @Override
  public RoomAliasBottomSheetSharedActionViewModel get() {
    return newInstance();
  }

  public static RoomAliasBottomSheetSharedActionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomAliasBottomSheetSharedActionViewModel newInstance() {
    return new RoomAliasBottomSheetSharedActionViewModel();
  }

  /**
   * Class-initialisation holder: the JVM creates INSTANCE only when create() first reads it, and
   * that initialisation runs once without extra locking.
   */
  public static final class InstanceHolder {
    private static final RoomAliasBottomSheetSharedActionViewModel_Factory INSTANCE = new RoomAliasBottomSheetSharedActionViewModel_Factory();

    private InstanceHolder() {}
  }
}
