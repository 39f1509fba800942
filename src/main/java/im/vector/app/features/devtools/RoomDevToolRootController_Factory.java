package im.vector.app.features.devtools;

import im.vector.app.core.resources.StringProvider;

import unnamed.am1;
import unnamed.ea0;

/**
 * Builds RoomDevToolRootController from a single string provider.
 */
public final class RoomDevToolRootController_Factory implements ea0<RoomDevToolRootController> {
  private final am1<StringProvider> stringProvider;

  public RoomDevToolRootController_Factory(am1<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public RoomDevToolRootController get() {
    return newInstance(stringProvider.get());
  }

  public static RoomDevToolRootController_Factory create(
      am1<StringProvider> stringProvider) {
    return new RoomDevToolRootController_Factory(stringProvider);
  }

  /**
   * Direct constructor call that needs no provider.
   */
  public static RoomDevToolRootController newInstance(StringProvider stringProvider) {
    return new RoomDevToolRootController(stringProvider);
  }
}
