/*
 * Dagger factory for RoomUploadsFilesFragment, whose only dependency is an UploadsFileController.
 * Each get call pulls a controller from the provider and passes it to the constructor through
 * newInstance. create wraps a provider in a new factory.
 */
package im.vector.app.features.roomprofile.uploads.files;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RoomUploadsFilesFragment_Factory implements Factory<RoomUploadsFilesFragment> {
  private final Provider<UploadsFileController> controllerProvider;

  public RoomUploadsFilesFragment_Factory(Provider<UploadsFileController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public RoomUploadsFilesFragment get() {
    return newInstance(controllerProvider.get());
  }

  public static RoomUploadsFilesFragment_Factory create(
      Provider<UploadsFileController> controllerProvider) {
    return new RoomUploadsFilesFragment_Factory(controllerProvider);
  }

  public static RoomUploadsFilesFragment newInstance(UploadsFileController controller) {
    return new RoomUploadsFilesFragment(controller);
  }
}
