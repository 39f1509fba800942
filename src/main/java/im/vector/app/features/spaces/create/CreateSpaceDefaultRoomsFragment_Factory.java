/*
 * Creates CreateSpaceDefaultRoomsFragment with a SpaceDefaultRoomEpoxyController taken from the
 * injected provider. The provider is stored at construction and queried only inside get, so each
 * get asks it again. Whether that yields a new or a shared controller depends on how the provider
 * is bound.
 */
package im.vector.app.features.spaces.create;

import javax.inject.Provider;

public final class CreateSpaceDefaultRoomsFragment_Factory implements Provider<CreateSpaceDefaultRoomsFragment> {
  private final Provider<SpaceDefaultRoomEpoxyController> epoxyControllerProvider;

  public CreateSpaceDefaultRoomsFragment_Factory(
      Provider<SpaceDefaultRoomEpoxyController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public CreateSpaceDefaultRoomsFragment get() {
    // The controller is resolved here, at call time, not when the factory was constructed.
    return newInstance(epoxyControllerProvider.get());
  }

  public static CreateSpaceDefaultRoomsFragment_Factory create(
      Provider<SpaceDefaultRoomEpoxyController> epoxyControllerProvider) {
    return new CreateSpaceDefaultRoomsFragment_Factory(epoxyControllerProvider);
  }

  public static CreateSpaceDefaultRoomsFragment newInstance(
      SpaceDefaultRoomEpoxyController epoxyController) {
    return new CreateSpaceDefaultRoomsFragment(epoxyController);
  }
}
