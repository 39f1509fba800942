package im.vector.app.features.matrixto;

import dagger.MembersInjector;
import im.vector.app.features.home.AvatarRenderer;
import javax.inject.Provider;

/**
 * Sets the avatar renderer and the view model factory on a MatrixToBottomSheet that was
 * constructed elsewhere.
 */
public final class MatrixToBottomSheet_MembersInjector implements MembersInjector<MatrixToBottomSheet> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<MatrixToBottomSheetViewModel.Factory> matrixToBottomSheetViewModelFactoryProvider;

  public MatrixToBottomSheet_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MatrixToBottomSheetViewModel.Factory> matrixToBottomSheetViewModelFactoryProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.matrixToBottomSheetViewModelFactoryProvider = matrixToBottomSheetViewModelFactoryProvider;
  }

  public static MembersInjector<MatrixToBottomSheet> create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MatrixToBottomSheetViewModel.Factory> matrixToBottomSheetViewModelFactoryProvider) {
    return new MatrixToBottomSheet_MembersInjector(avatarRendererProvider, matrixToBottomSheetViewModelFactoryProvider);
  }

  public static void injectAvatarRenderer(MatrixToBottomSheet instance, AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectMatrixToBottomSheetViewModelFactory(MatrixToBottomSheet instance,
      MatrixToBottomSheetViewModel.Factory matrixToBottomSheetViewModelFactory) {
    instance.matrixToBottomSheetViewModelFactory = matrixToBottomSheetViewModelFactory;
  }

  /**
   * Both providers are read on every injection, the renderer first.
   */
  @Override
  public void injectMembers(MatrixToBottomSheet instance) {
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectMatrixToBottomSheetViewModelFactory(instance, matrixToBottomSheetViewModelFactoryProvider.get());
  }
}
