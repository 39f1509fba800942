/*
 * Produces RoomDirectoryPickerFragment instances for Dagger, each built from a
 * RoomDirectoryPickerViewModel.Factory and a RoomDirectoryPickerController. The fragment is handed
 * the view-model factory rather than a view model. The view model itself is built later from a
 * state through RoomDirectoryPickerViewModel_Factory_Impl.
 */
package im.vector.app.features.roomdirectory.picker;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomDirectoryPickerFragment_Factory implements dagger.internal.Factory<RoomDirectoryPickerFragment> {
  // RoomDirectoryPickerViewModel_Factory_Impl implements this interface, and the static create
  // method of that class returns a Provider of exactly this type.
  private final Provider<RoomDirectoryPickerViewModel.Factory> roomDirectoryPickerViewModelFactoryProvider;

  private final Provider<RoomDirectoryPickerController> roomDirectoryPickerControllerProvider;

  public RoomDirectoryPickerFragment_Factory(
      Provider<RoomDirectoryPickerViewModel.Factory> roomDirectoryPickerViewModelFactoryProvider,
      Provider<RoomDirectoryPickerController> roomDirectoryPickerControllerProvider) {
    this.roomDirectoryPickerViewModelFactoryProvider = roomDirectoryPickerViewModelFactoryProvider;
    this.roomDirectoryPickerControllerProvider = roomDirectoryPickerControllerProvider;
  }

  @Override
  public RoomDirectoryPickerFragment get() {
    // Each call to get() requests a new pair of values from the two providers and builds the
    // fragment through newInstance.
    return newInstance(roomDirectoryPickerViewModelFactoryProvider.get(), roomDirectoryPickerControllerProvider.get());
  }

  public static RoomDirectoryPickerFragment_Factory create(
      Provider<RoomDirectoryPickerViewModel.Factory> roomDirectoryPickerViewModelFactoryProvider,
      Provider<RoomDirectoryPickerController> roomDirectoryPickerControllerProvider) {
    return new RoomDirectoryPickerFragment_Factory(roomDirectoryPickerViewModelFactoryProvider, roomDirectoryPickerControllerProvider);
  }

  public static RoomDirectoryPickerFragment newInstance(
      RoomDirectoryPickerViewModel.Factory roomDirectoryPickerViewModelFactory,
      RoomDirectoryPickerController roomDirectoryPickerController) {
    return new RoomDirectoryPickerFragment(roomDirectoryPickerViewModelFactory, roomDirectoryPickerController);
  }
}
