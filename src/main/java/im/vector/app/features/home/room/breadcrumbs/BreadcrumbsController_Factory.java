package im.vector.app.features.home.room.breadcrumbs;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds BreadcrumbsController from the avatar renderer provider, a new controller on each call.
 */
public final class BreadcrumbsController_Factory implements Factory<BreadcrumbsController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public BreadcrumbsController_Factory(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public BreadcrumbsController get() {
    return newInstance(avatarRendererProvider.get());
  }

  public static BreadcrumbsController_Factory create(Provider<AvatarRenderer> avatarRendererProvider) {
    return new BreadcrumbsController_Factory(avatarRendererProvider);
  }

  public static BreadcrumbsController newInstance(AvatarRenderer avatarRenderer) {
    return new BreadcrumbsController(avatarRenderer);
  }
}
