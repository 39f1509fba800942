package im.vector.app.features.matrixto;

import dagger.internal.Factory;
import im.vector.app.features.home.AvatarRenderer;
import javax.inject.Provider;

/**
 * Builds a MatrixToRoomSpaceFragment. Argument order follows the fragment constructor: avatar
 * renderer, then card renderer.
 */
public final class MatrixToRoomSpaceFragment_Factory implements Factory<MatrixToRoomSpaceFragment> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<SpaceCardRenderer> spaceCardRendererProvider;

  public MatrixToRoomSpaceFragment_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<SpaceCardRenderer> spaceCardRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.spaceCardRendererProvider = spaceCardRendererProvider;
  }

  @Override
  public MatrixToRoomSpaceFragment get() {
    return newInstance(avatarRendererProvider.get(), spaceCardRendererProvider.get());
  }

  public static MatrixToRoomSpaceFragment_Factory create(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<SpaceCardRenderer> spaceCardRendererProvider) {
    return new MatrixToRoomSpaceFragment_Factory(avatarRendererProvider, spaceCardRendererProvider);
  }

  public static MatrixToRoomSpaceFragment newInstance(AvatarRenderer avatarRenderer,
      SpaceCardRenderer spaceCardRenderer) {
    return new MatrixToRoomSpaceFragment(avatarRenderer, spaceCardRenderer);
  }
}
