package im.vector.app.features.devtools;

import unnamed.am1;
import unnamed.ea0;

/**
 * Builds RoomDevToolSendFormFragment around a send-form controller from the held provider.
 */
public final class RoomDevToolSendFormFragment_Factory implements ea0<RoomDevToolSendFormFragment> {
  private final am1<RoomDevToolSendFormController> epoxyControllerProvider;

  public RoomDevToolSendFormFragment_Factory(
      am1<RoomDevToolSendFormController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public RoomDevToolSendFormFragment get() {
    return newInstance(epoxyControllerProvider.get());
  }

  public static RoomDevToolSendFormFragment_Factory create(
      am1<RoomDevToolSendFormController> epoxyControllerProvider) {
    return new RoomDevToolSendFormFragment_Factory(epoxyControllerProvider);
  }

  /**
   * Direct constructor call that needs no provider.
   */
  public static RoomDevToolSendFormFragment newInstance(
      RoomDevToolSendFormController epoxyController) {
    return new RoomDevToolSendFormFragment(epoxyController);
  }
}
