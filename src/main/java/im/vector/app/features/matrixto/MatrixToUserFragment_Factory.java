package im.vector.app.features.matrixto;

import dagger.internal.Factory;
import im.vector.app.features.home.AvatarRenderer;
import javax.inject.Provider;

/**
 * Builds a MatrixToUserFragment with the avatar renderer the provider gives on each get().
 */
public final class MatrixToUserFragment_Factory implements Factory<MatrixToUserFragment> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public MatrixToUserFragment_Factory(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public MatrixToUserFragment get() {
    return newInstance(avatarRendererProvider.get());
  }

  public static MatrixToUserFragment_Factory create(Provider<AvatarRenderer> avatarRendererProvider) {
    return new MatrixToUserFragment_Factory(avatarRendererProvider);
  }

  public static MatrixToUserFragment newInstance(AvatarRenderer avatarRenderer) {
    return new MatrixToUserFragment(avatarRenderer);
  }
}
