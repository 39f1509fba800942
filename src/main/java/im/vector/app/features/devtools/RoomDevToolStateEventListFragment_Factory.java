package im.vector.app.features.devtools;

import unnamed.am1;
import unnamed.ea0;

/**
 * Builds RoomDevToolStateEventListFragment with a RoomStateListController from the held provider.
 */
public final class RoomDevToolStateEventListFragment_Factory implements ea0<RoomDevToolStateEventListFragment> {
  private final am1<RoomStateListController> epoxyControllerProvider;

  public RoomDevToolStateEventListFragment_Factory(
      am1<RoomStateListController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public RoomDevToolStateEventListFragment get() {
    return newInstance(epoxyControllerProvider.get());
  }

  public static RoomDevToolStateEventListFragment_Factory create(
      am1<RoomStateListController> epoxyControllerProvider) {
    return new RoomDevToolStateEventListFragment_Factory(epoxyControllerProvider);
  }

  /**
   * Direct constructor call that needs no provider.
   */
  public static RoomDevToolStateEventListFragment newInstance(
      RoomStateListController epoxyController) {
    return new RoomDevToolStateEventListFragment(epoxyController);
  }
}
