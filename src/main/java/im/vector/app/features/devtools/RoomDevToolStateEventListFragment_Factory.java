/*
 * Dagger Factory that creates a RoomDevToolStateEventListFragment, passing it a
 * RoomStateListController taken from the injected provider.
 */
package im.vector.app.features.devtools;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RoomDevToolStateEventListFragment_Factory implements Factory<RoomDevToolStateEventListFragment> {
  private final Provider<RoomStateListController> epoxyControllerProvider;

  public RoomDevToolStateEventListFragment_Factory(
      Provider<RoomStateListController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public RoomDevToolStateEventListFragment get() {
    // Reads the controller provider on each call, so each new fragment receives whatever instance
    // that provider returns at that moment.
    return newInstance(epoxyControllerProvider.get());
  }

  public static RoomDevToolStateEventListFragment_Factory create(
      Provider<RoomStateListController> epoxyControllerProvider) {
    return new RoomDevToolStateEventListFragment_Factory(epoxyControllerProvider);
  }

  /**
   * Builds a fragment around a controller the caller supplies.
   */
  public static RoomDevToolStateEventListFragment newInstance(
      RoomStateListController epoxyController) {
    return new RoomDevToolStateEventListFragment(epoxyController);
  }
}
