package im.vector.app.features.roomprofile.uploads.files;

import unnamed.am1;
import unnamed.ea0;

/**
 * Builds RoomUploadsFilesFragment with a controller taken from the provider on every get().
 */
public final class RoomUploadsFilesFragment_Factory implements ea0<RoomUploadsFilesFragment> {
  private final am1<UploadsFileController> controllerProvider;

  public RoomUploadsFilesFragment_Factory(am1<UploadsFileController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public RoomUploadsFilesFragment get() {
    return newInstance(controllerProvider.get());
  }

  public static RoomUploadsFilesFragment_Factory create(
      am1<UploadsFileController> controllerProvider) {
    return new RoomUploadsFilesFragment_Factory(controllerProvider);
  }

  /**
   * Direct path for callers that already hold a controller, with no provider lookup.
   */
  public static RoomUploadsFilesFragment newInstance(UploadsFileController controller) {
    return new RoomUploadsFilesFragment(controller);
  }
}
