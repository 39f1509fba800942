package im.vector.app.features.roomdirectory.picker;

import unnamed.am1;
import unnamed.ea0;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomDirectoryPickerFragment_Factory implements ea0<RoomDirectoryPickerFragment> {
  private final am1<RoomDirectoryPickerViewModel.Factory> roomDirectoryPickerViewModelFactoryProvider;

  private final am1<RoomDirectoryPickerController> roomDirectoryPickerControllerProvider;

  public RoomDirectoryPickerFragment_Factory(
      am1<RoomDirectoryPickerViewModel.Factory> roomDirectoryPickerViewModelFactoryProvider,
      am1<RoomDirectoryPickerController> roomDirectoryPickerControllerProvider) {
    this.roomDirectoryPickerViewModelFactoryProvider = roomDirectoryPickerViewModelFactoryProvider;
    this.roomDirectoryPickerControllerProvider = roomDirectoryPickerControllerProvider;
  }

  @Override
  public RoomDirectoryPickerFragment get() {
    // The fragment gets a factory, not a view model, because a view model needs a
    // RoomDirectoryPickerViewState that is supplied later through Factory.create.
    return newInstance(roomDirectoryPickerViewModelFactoryProvider.get(), roomDirectoryPickerControllerProvider.get());
  }

  public static RoomDirectoryPickerFragment_Factory create(
      am1<RoomDirectoryPickerViewModel.Factory> roomDirectoryPickerViewModelFactoryProvider,
      am1<RoomDirectoryPickerController> roomDirectoryPickerControllerProvider) {
    return new RoomDirectoryPickerFragment_Factory(roomDirectoryPickerViewModelFactoryProvider, roomDirectoryPickerControllerProvider);
  }

  public static RoomDirectoryPickerFragment newInstance(
      RoomDirectoryPickerViewModel.Factory roomDirectoryPickerViewModelFactory,
      RoomDirectoryPickerController roomDirectoryPickerController) {
    return new RoomDirectoryPickerFragment(roomDirectoryPickerViewModelFactory, roomDirectoryPickerController);
  }
}
