/*
 * Supplies ReadReceiptsItemFactory objects through javax.inject.Provider from a single
 * AvatarRenderer provider. The path is the same as in the other factories: create wraps the
 * provider, get resolves it, and newInstance builds a new ReadReceiptsItemFactory on each call.
 */
package im.vector.app.features.home.room.detail.timeline.factory;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

public final class ReadReceiptsItemFactory_Factory implements Provider<ReadReceiptsItemFactory> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public ReadReceiptsItemFactory_Factory(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public ReadReceiptsItemFactory get() {
    // The AvatarRenderer provider is asked again on every call.
    return newInstance(avatarRendererProvider.get());
  }

  public static ReadReceiptsItemFactory_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new ReadReceiptsItemFactory_Factory(avatarRendererProvider);
  }

  public static ReadReceiptsItemFactory newInstance(AvatarRenderer avatarRenderer) {
    return new ReadReceiptsItemFactory(avatarRenderer);
  }
}
