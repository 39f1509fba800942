package im.vector.app.features.spaces.create;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.roomdirectory.createroom.RoomAliasErrorFormatter;

import unnamed.Provider2;
import unnamed.Provider3;

/**
 * Supplies SpaceDetailEpoxyController. The string provider, avatar renderer and room alias error
 * formatter are fetched again on each get().
 */
public final class SpaceDetailEpoxyController_Factory implements Provider3<SpaceDetailEpoxyController> {
  private final Provider2<StringProvider> stringProvider;

  private final Provider2<AvatarRenderer> avatarRendererProvider;

  private final Provider2<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider;

  public SpaceDetailEpoxyController_Factory(Provider2<StringProvider> stringProvider,
      Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.roomAliasErrorFormatterProvider = roomAliasErrorFormatterProvider;
  }

  @Override
  public SpaceDetailEpoxyController get() {
    return newInstance(stringProvider.get(), avatarRendererProvider.get(), roomAliasErrorFormatterProvider.get());
  }

  public static SpaceDetailEpoxyController_Factory create(Provider2<StringProvider> stringProvider,
      Provider2<AvatarRenderer> avatarRendererProvider,
      Provider2<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider) {
    return new SpaceDetailEpoxyController_Factory(stringProvider, avatarRendererProvider, roomAliasErrorFormatterProvider);
  }

  /**
   * Argument order must follow the controller constructor: strings, then the avatar renderer, then
   * the alias error formatter.
   */
  public static SpaceDetailEpoxyController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer, RoomAliasErrorFormatter roomAliasErrorFormatter) {
    return new SpaceDetailEpoxyController(stringProvider, avatarRenderer, roomAliasErrorFormatter);
  }
}
