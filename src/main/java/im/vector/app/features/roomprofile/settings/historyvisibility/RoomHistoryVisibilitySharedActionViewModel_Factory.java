package im.vector.app.features.roomprofile.settings.historyvisibility;

import dagger.internal.Factory;

/**
 * The factory is a stateless singleton; each call creates a new RoomHistoryVisibilitySharedActionViewModel.
 */
public final class RoomHistoryVisibilitySharedActionViewModel_Factory implements Factory<RoomHistoryVisibilitySharedActionViewModel> {
  @Override
  public RoomHistoryVisibilitySharedActionViewModel get() {
    return newInstance();
  }

  public static RoomHistoryVisibilitySharedActionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomHistoryVisibilitySharedActionViewModel newInstance() {
    return new RoomHistoryVisibilitySharedActionViewModel();
  }

  private static final class InstanceHolder {
    private static final RoomHistoryVisibilitySharedActionViewModel_Factory INSTANCE = new RoomHistoryVisibilitySharedActionViewModel_Factory();
  }
}
