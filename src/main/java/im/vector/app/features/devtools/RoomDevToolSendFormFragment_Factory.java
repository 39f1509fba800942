/*
 * Dagger Factory that creates a RoomDevToolSendFormFragment, passing it a
 * RoomDevToolSendFormController from the injected provider.
 */
package im.vector.app.features.devtools;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RoomDevToolSendFormFragment_Factory implements Factory<RoomDevToolSendFormFragment> {
  private final Provider<RoomDevToolSendFormController> epoxyControllerProvider;

  public RoomDevToolSendFormFragment_Factory(
      Provider<RoomDevToolSendFormController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public RoomDevToolSendFormFragment get() {
    // Asks the provider for a controller on each call, so every fragment built here gets whatever
    // instance that provider returns.
    return newInstance(epoxyControllerProvider.get());
  }

  public static RoomDevToolSendFormFragment_Factory create(
      Provider<RoomDevToolSendFormController> epoxyControllerProvider) {
    return new RoomDevToolSendFormFragment_Factory(epoxyControllerProvider);
  }

  /**
   * Builds a fragment around a controller the caller supplies.
   */
  public static RoomDevToolSendFormFragment newInstance(
      RoomDevToolSendFormController epoxyController) {
    return new RoomDevToolSendFormFragment(epoxyController);
  }
}
