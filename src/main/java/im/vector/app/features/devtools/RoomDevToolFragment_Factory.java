/*
 * Dagger Factory that creates a RoomDevToolFragment, passing the fragment its
 * RoomDevToolRootController through the constructor.
 */
package im.vector.app.features.devtools;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RoomDevToolFragment_Factory implements Factory<RoomDevToolFragment> {
  private final Provider<RoomDevToolRootController> epoxyControllerProvider;

  public RoomDevToolFragment_Factory(
      Provider<RoomDevToolRootController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public RoomDevToolFragment get() {
    // Reads the controller provider on each call, so each fragment gets whatever instance that
    // provider returns.
    return newInstance(epoxyControllerProvider.get());
  }

  public static RoomDevToolFragment_Factory create(
      Provider<RoomDevToolRootController> epoxyControllerProvider) {
    return new RoomDevToolFragment_Factory(epoxyControllerProvider);
  }

  /**
   * Builds a fragment around a controller the caller supplies.
   */
  public static RoomDevToolFragment newInstance(RoomDevToolRootController epoxyController) {
    return new RoomDevToolFragment(epoxyController);
  }
}
