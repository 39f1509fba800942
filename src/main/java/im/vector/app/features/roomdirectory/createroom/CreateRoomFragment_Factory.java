package im.vector.app.features.roomdirectory.createroom;

import dagger.internal.Factory;
import im.vector.app.core.resources.ColorProvider;
import javax.inject.Provider;

/**
 * Builds a new CreateRoomFragment on every get, with a new controller.
 */
public final class CreateRoomFragment_Factory implements Factory<CreateRoomFragment> {
  private final Provider<CreateRoomController> createRoomControllerProvider;

  private final Provider<CreateRoomViewModel.Factory> createRoomViewModelFactoryProvider;

  private final Provider<ColorProvider> colorProvider;

  public CreateRoomFragment_Factory(Provider<CreateRoomController> createRoomControllerProvider,
      Provider<CreateRoomViewModel.Factory> createRoomViewModelFactoryProvider,
      Provider<ColorProvider> colorProvider) {
    this.createRoomControllerProvider = createRoomControllerProvider;
    this.createRoomViewModelFactoryProvider = createRoomViewModelFactoryProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public CreateRoomFragment get() {
    return newInstance(createRoomControllerProvider.get(), createRoomViewModelFactoryProvider.get(), colorProvider.get());
  }

  public static CreateRoomFragment_Factory create(
      Provider<CreateRoomController> createRoomControllerProvider,
      Provider<CreateRoomViewModel.Factory> createRoomViewModelFactoryProvider,
      Provider<ColorProvider> colorProvider) {
    return new CreateRoomFragment_Factory(createRoomControllerProvider, createRoomViewModelFactoryProvider, colorProvider);
  }

  public static CreateRoomFragment newInstance(CreateRoomController createRoomController,
      CreateRoomViewModel.Factory createRoomViewModelFactory, ColorProvider colorProvider) {
    return new CreateRoomFragment(createRoomController, createRoomViewModelFactory, colorProvider);
  }
}
