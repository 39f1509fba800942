package im.vector.app.features.devtools;

import unnamed.am1;
import unnamed.ea0;

/**
 * Builds RoomDevToolFragment around a RoomDevToolRootController from the held provider.
 */
public final class RoomDevToolFragment_Factory implements ea0<RoomDevToolFragment> {
  private final am1<RoomDevToolRootController> epoxyControllerProvider;

  public RoomDevToolFragment_Factory(
      am1<RoomDevToolRootController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public RoomDevToolFragment get() {
    return newInstance(epoxyControllerProvider.get());
  }

  public static RoomDevToolFragment_Factory create(
      am1<RoomDevToolRootController> epoxyControllerProvider) {
    return new RoomDevToolFragment_Factory(epoxyControllerProvider);
  }

  /**
   * Direct constructor call that needs no provider.
   */
  public static RoomDevToolFragment newInstance(RoomDevToolRootController epoxyController) {
    return new RoomDevToolFragment(epoxyController);
  }
}
