/*
 * Supplies SpaceDefaultRoomEpoxyController, built from a StringProvider and a ColorProvider
 * obtained through injected providers. create stores the providers without resolving them. get
 * resolves both on each call and routes them through newInstance to the controller's constructor,
 * so get and newInstance both lead to the same construction path.
 */
package im.vector.app.features.spaces.create;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

public final class SpaceDefaultRoomEpoxyController_Factory implements Provider<SpaceDefaultRoomEpoxyController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  public SpaceDefaultRoomEpoxyController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public SpaceDefaultRoomEpoxyController get() {
    // Strings first, then colors, matching the constructor's parameter order.
    return newInstance(stringProvider.get(), colorProvider.get());
  }

  public static SpaceDefaultRoomEpoxyController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider) {
    return new SpaceDefaultRoomEpoxyController_Factory(stringProvider, colorProvider);
  }

  public static SpaceDefaultRoomEpoxyController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider) {
    return new SpaceDefaultRoomEpoxyController(stringProvider, colorProvider);
  }
}
