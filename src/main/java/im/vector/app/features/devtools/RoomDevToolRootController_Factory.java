/*
 * Dagger Factory that creates a RoomDevToolRootController, whose only dependency is the string
 * provider.
 */
package im.vector.app.features.devtools;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RoomDevToolRootController_Factory implements Factory<RoomDevToolRootController> {
  private final Provider<StringProvider> stringProvider;

  public RoomDevToolRootController_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public RoomDevToolRootController get() {
    // Gets the string provider at call time and builds a new controller, so repeated calls return
    // separate instances.
    return newInstance(stringProvider.get());
  }

  public static RoomDevToolRootController_Factory create(
      Provider<StringProvider> stringProvider) {
    return new RoomDevToolRootController_Factory(stringProvider);
  }

  /**
   * Builds a controller directly from a string provider the caller already holds.
   */
  public static RoomDevToolRootController newInstance(StringProvider stringProvider) {
    return new RoomDevToolRootController(stringProvider);
  }
}
