/*
 * Builds HomeActivityViewModel from two values the caller supplies, the initial state and the
 * args, plus three dependencies resolved from providers. get combines both kinds of input and
 * forwards them to newInstance, which calls the constructor directly.
 */
package im.vector.app.features.home;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.login.ReAuthHelper;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

public final class HomeActivityViewModel_Factory {
  /**
   * These providers are read only in get, once per view model created.
   */
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<ReAuthHelper> reAuthHelperProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public HomeActivityViewModel_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<ReAuthHelper> reAuthHelperProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.reAuthHelperProvider = reAuthHelperProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  public static HomeActivityViewModel_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<ReAuthHelper> reAuthHelperProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new HomeActivityViewModel_Factory(activeSessionHolderProvider, reAuthHelperProvider, vectorPreferencesProvider);
  }

  /**
   * The argument order matches the view model constructor: caller values first, then the session
   * holder, re-auth helper and preferences.
   */
  public static HomeActivityViewModel newInstance(HomeActivityViewState initialState,
      HomeActivityArgs args, ActiveSessionHolder activeSessionHolder, ReAuthHelper reAuthHelper,
      VectorPreferences vectorPreferences) {
    return new HomeActivityViewModel(initialState, args, activeSessionHolder, reAuthHelper, vectorPreferences);
  }

  /**
   * Each call resolves fresh provider values and builds a new view model from the given state and
   * args.
   */
  public HomeActivityViewModel get(HomeActivityViewState initialState, HomeActivityArgs args) {
    return newInstance(initialState, args, activeSessionHolderProvider.get(), reAuthHelperProvider.get(), vectorPreferencesProvider.get());
  }
}
