package im.vector.app.features.devtools;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;

import unnamed.am1;
import unnamed.ea0;

/**
 * Builds RoomStateListController from string and colour providers and keeps no controller itself.
 */
public final class RoomStateListController_Factory implements ea0<RoomStateListController> {
  private final am1<StringProvider> stringProvider;

  private final am1<ColorProvider> colorProvider;

  public RoomStateListController_Factory(am1<StringProvider> stringProvider,
      am1<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public RoomStateListController get() {
    return newInstance(stringProvider.get(), colorProvider.get());
  }

  public static RoomStateListController_Factory create(am1<StringProvider> stringProvider,
      am1<ColorProvider> colorProvider) {
    return new RoomStateListController_Factory(stringProvider, colorProvider);
  }

  /**
   * Direct constructor call in the controller's argument order.
   */
  public static RoomStateListController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider) {
    return new RoomStateListController(stringProvider, colorProvider);
  }
}
