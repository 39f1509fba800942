package im.vector.app.features.spaces.create;

import unnamed.Provider2;
import unnamed.Provider3;

/**
 * Supplies CreateSpaceDefaultRoomsFragment. The epoxy controller is fetched on every get(), so
 * each new fragment receives whatever the provider yields at that moment. This factory caches
 * nothing.
 */
public final class CreateSpaceDefaultRoomsFragment_Factory implements Provider3<CreateSpaceDefaultRoomsFragment> {
  private final Provider2<SpaceDefaultRoomEpoxyController> epoxyControllerProvider;

  public CreateSpaceDefaultRoomsFragment_Factory(
      Provider2<SpaceDefaultRoomEpoxyController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public CreateSpaceDefaultRoomsFragment get() {
    return newInstance(epoxyControllerProvider.get());
  }

  public static CreateSpaceDefaultRoomsFragment_Factory create(
      Provider2<SpaceDefaultRoomEpoxyController> epoxyControllerProvider) {
    return new CreateSpaceDefaultRoomsFragment_Factory(epoxyControllerProvider);
  }

  public static CreateSpaceDefaultRoomsFragment newInstance(
      SpaceDefaultRoomEpoxyController epoxyController) {
    return new CreateSpaceDefaultRoomsFragment(epoxyController);
  }
}
