package im.vector.app.features.roomprofile;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.ShortcutCreator;
import im.vector.app.features.settings.VectorPreferences;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Builds a new RoomProfileController on each get() call, taking one value from each of the four
 * providers.
 */
public final class RoomProfileController_Factory implements Provider4<RoomProfileController> {
  private final Provider2<StringProvider> stringProvider;

  private final Provider2<ColorProvider> colorProvider;

  private final Provider2<VectorPreferences> vectorPreferencesProvider;

  private final Provider2<ShortcutCreator> shortcutCreatorProvider;

  public RoomProfileController_Factory(Provider2<StringProvider> stringProvider,
      Provider2<ColorProvider> colorProvider,
      Provider2<VectorPreferences> vectorPreferencesProvider,
      Provider2<ShortcutCreator> shortcutCreatorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.shortcutCreatorProvider = shortcutCreatorProvider;
  }

  @Override
  public RoomProfileController get() {
    // The providers are read when get() runs, not in the constructor, so each controller gets
    // whatever the providers supply at that moment.
    return newInstance(stringProvider.get(), colorProvider.get(), vectorPreferencesProvider.get(), shortcutCreatorProvider.get());
  }

  public static RoomProfileController_Factory create(
      Provider2<StringProvider> stringProvider, Provider2<ColorProvider> colorProvider,
      Provider2<VectorPreferences> vectorPreferencesProvider,
      Provider2<ShortcutCreator> shortcutCreatorProvider) {
    return new RoomProfileController_Factory(stringProvider, colorProvider, vectorPreferencesProvider, shortcutCreatorProvider);
  }

  /**
   * Builds a controller directly from ready values, without going through the providers.
   */
  public static RoomProfileController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, VectorPreferences vectorPreferences,
      ShortcutCreator shortcutCreator) {
    return new RoomProfileController(stringProvider, colorProvider, vectorPreferences, shortcutCreator);
  }
}
