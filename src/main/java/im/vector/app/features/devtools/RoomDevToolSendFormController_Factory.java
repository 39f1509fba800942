package im.vector.app.features.devtools;

import im.vector.app.core.resources.StringProvider;

import unnamed.am1;
import unnamed.ea0;

/**
 * Builds RoomDevToolSendFormController from a single string provider.
 */
public final class RoomDevToolSendFormController_Factory implements ea0<RoomDevToolSendFormController> {
  private final am1<StringProvider> stringProvider;

  public RoomDevToolSendFormController_Factory(am1<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public RoomDevToolSendFormController get() {
    return newInstance(stringProvider.get());
  }

  public static RoomDevToolSendFormController_Factory create(
      am1<StringProvider> stringProvider) {
    return new RoomDevToolSendFormController_Factory(stringProvider);
  }

  /**
   * Direct constructor call that needs no provider.
   */
  public static RoomDevToolSendFormController newInstance(StringProvider stringProvider) {
    return new RoomDevToolSendFormController(stringProvider);
  }
}
