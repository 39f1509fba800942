/*
 * Dagger member injector that supplies a SpaceSettingsMenuBottomSheet with navigation, the active
 * session, avatar rendering, user preferences and colours. The five providers are stored by the
 * constructor. injectMembers then pulls one value from each and hands it to a matching public
 * static helper, which writes a single field. The helpers allow one dependency to be set alone.
 * They appear in alphabetical order, but injectMembers calls them in constructor order, and the
 * order does not matter because each writes a different field.
 */
package im.vector.app.features.spaces;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.navigation.Navigator;
import im.vector.app.features.settings.VectorPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SpaceSettingsMenuBottomSheet_MembersInjector implements MembersInjector<SpaceSettingsMenuBottomSheet> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<ColorProvider> colorProvider;

  /**
   * The parameter order here is the contract that create and any caller must follow.
   */
  public SpaceSettingsMenuBottomSheet_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<ColorProvider> colorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.colorProvider = colorProvider;
  }

  public static MembersInjector<SpaceSettingsMenuBottomSheet> create(
      Provider<Navigator> navigatorProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<ColorProvider> colorProvider) {
    return new SpaceSettingsMenuBottomSheet_MembersInjector(navigatorProvider, activeSessionHolderProvider, avatarRendererProvider, vectorPreferencesProvider, colorProvider);
  }

  @Override
  public void injectMembers(SpaceSettingsMenuBottomSheet instance) {
    // Each get() runs here, once per injection, so a provider that fails throws before the later
    // fields are set, which leaves the sheet partly injected.
    injectNavigator(instance, navigatorProvider.get());
    injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectColorProvider(instance, colorProvider.get());
  }

  /**
   * Each helper overwrites one field and leaves the others alone, so repeated calls only keep the
   * last value given.
   */
  public static void injectActiveSessionHolder(SpaceSettingsMenuBottomSheet instance,
      ActiveSessionHolder activeSessionHolder) {
    instance.activeSessionHolder = activeSessionHolder;
  }

  public static void injectAvatarRenderer(SpaceSettingsMenuBottomSheet instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectColorProvider(SpaceSettingsMenuBottomSheet instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  public static void injectNavigator(SpaceSettingsMenuBottomSheet instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectVectorPreferences(SpaceSettingsMenuBottomSheet instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }
}
