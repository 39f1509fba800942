/*
 * Builds RoomProfileViewModel objects where the initial view state is supplied at call time and
 * the other three dependencies come from providers. It does not implement Dagger's Factory,
 * because its get needs that extra argument. RoomProfileViewModel_Factory_Impl exposes it through
 * RoomProfileViewModel.Factory.
 */
package im.vector.app.features.roomprofile;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.ShortcutCreator;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class RoomProfileViewModel_Factory {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ShortcutCreator> shortcutCreatorProvider;

  private final Provider<Session> sessionProvider;

  public RoomProfileViewModel_Factory(Provider<StringProvider> stringProvider,
      Provider<ShortcutCreator> shortcutCreatorProvider, Provider<Session> sessionProvider) {
    this.stringProvider = stringProvider;
    this.shortcutCreatorProvider = shortcutCreatorProvider;
    this.sessionProvider = sessionProvider;
  }

  public static RoomProfileViewModel_Factory create(Provider<StringProvider> stringProvider,
      Provider<ShortcutCreator> shortcutCreatorProvider, Provider<Session> sessionProvider) {
    return new RoomProfileViewModel_Factory(stringProvider, shortcutCreatorProvider, sessionProvider);
  }

  public static RoomProfileViewModel newInstance(RoomProfileViewState initialState,
      StringProvider stringProvider, ShortcutCreator shortcutCreator, Session session) {
    return new RoomProfileViewModel(initialState, stringProvider, shortcutCreator, session);
  }

  /**
   * Combines the caller's initialState with freshly resolved providers, so each call returns a new
   * view model built with the current provider values.
   */
  public RoomProfileViewModel get(RoomProfileViewState initialState) {
    return newInstance(initialState, stringProvider.get(), shortcutCreatorProvider.get(), sessionProvider.get());
  }
}
