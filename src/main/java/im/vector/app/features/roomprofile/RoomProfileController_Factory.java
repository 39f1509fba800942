/*
 * Builds RoomProfileController objects for Dagger from four providers. get resolves each provider
 * and passes the results to newInstance, which calls the controller's constructor. create is a
 * static shortcut to the constructor. newInstance can also be called directly when the four values
 * are already at hand.
 */
package im.vector.app.features.roomprofile;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.ShortcutCreator;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RoomProfileController_Factory implements Factory<RoomProfileController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<ShortcutCreator> shortcutCreatorProvider;

  public RoomProfileController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ShortcutCreator> shortcutCreatorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.shortcutCreatorProvider = shortcutCreatorProvider;
  }

  @Override
  public RoomProfileController get() {
    // Every call resolves all four providers again and constructs a new controller, so this
    // factory itself never caches. Any sharing comes from how the providers are bound.
    return newInstance(stringProvider.get(), colorProvider.get(), vectorPreferencesProvider.get(), shortcutCreatorProvider.get());
  }

  /**
   * Keeps the providers as given without resolving them, so no dependency is created until get is
   * called.
   */
  public static RoomProfileController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ShortcutCreator> shortcutCreatorProvider) {
    return new RoomProfileController_Factory(stringProvider, colorProvider, vectorPreferencesProvider, shortcutCreatorProvider);
  }

  /**
   * Argument order must match the RoomProfileController constructor.
   */
  public static RoomProfileController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, VectorPreferences vectorPreferences,
      ShortcutCreator shortcutCreator) {
    return new RoomProfileController(stringProvider, colorProvider, vectorPreferences, shortcutCreator);
  }
}
