/*
 * Supplies RoomDirectorySharedActionViewModel instances, which need no dependencies. create()
 * returns one shared factory held in a holder class that is initialised on first use, while get()
 * and newInstance() build a new view model on every call.
 */
package im.vector.app.features.roomdirectory;

import dagger.internal.Factory;

public final class RoomDirectorySharedActionViewModel_Factory implements Factory<RoomDirectorySharedActionViewModel> {
  @Override
  public RoomDirectorySharedActionViewModel get() {
    return newInstance();
  }

  public static RoomDirectorySharedActionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomDirectorySharedActionViewModel newInstance() {
    return new RoomDirectorySharedActionViewModel();
  }

  public static final class InstanceHolder {
    private static final RoomDirectorySharedActionViewModel_Factory INSTANCE = new RoomDirectorySharedActionViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
