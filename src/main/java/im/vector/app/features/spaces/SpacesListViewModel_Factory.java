package im.vector.app.features.spaces;

import im.vector.app.AppStateHandler;
import im.vector.app.features.invite.AutoAcceptInvites;
import im.vector.app.features.settings.VectorPreferences;

import unnamed.Provider2;
import unnamed.Session2;

/**
 * The initial view state is supplied by the caller at creation time rather than injected, so this
 * exposes get(initialState) instead of a no-argument provider.
 */
public final class SpacesListViewModel_Factory {
  private final Provider2<AppStateHandler> appStateHandlerProvider;

  private final Provider2<Session2> sessionProvider;

  private final Provider2<VectorPreferences> vectorPreferencesProvider;

  private final Provider2<AutoAcceptInvites> autoAcceptInvitesProvider;

  public SpacesListViewModel_Factory(Provider2<AppStateHandler> appStateHandlerProvider,
      Provider2<Session2> sessionProvider, Provider2<VectorPreferences> vectorPreferencesProvider,
      Provider2<AutoAcceptInvites> autoAcceptInvitesProvider) {
    this.appStateHandlerProvider = appStateHandlerProvider;
    this.sessionProvider = sessionProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.autoAcceptInvitesProvider = autoAcceptInvitesProvider;
  }

  public static SpacesListViewModel_Factory create(
      Provider2<AppStateHandler> appStateHandlerProvider, Provider2<Session2> sessionProvider,
      Provider2<VectorPreferences> vectorPreferencesProvider,
      Provider2<AutoAcceptInvites> autoAcceptInvitesProvider) {
    return new SpacesListViewModel_Factory(appStateHandlerProvider, sessionProvider, vectorPreferencesProvider, autoAcceptInvitesProvider);
  }

  /**
   * Builds the view model directly from explicit arguments, with no providers involved.
   */
  public static SpacesListViewModel newInstance(SpaceListViewState initialState,
      AppStateHandler appStateHandler, Session2 session, VectorPreferences vectorPreferences,
      AutoAcceptInvites autoAcceptInvites) {
    return new SpacesListViewModel(initialState, appStateHandler, session, vectorPreferences, autoAcceptInvites);
  }

  public SpacesListViewModel get(SpaceListViewState initialState) {
    // Each call pulls fresh values from all four providers, and only the initial state comes from
    // the caller.
    return newInstance(initialState, appStateHandlerProvider.get(), sessionProvider.get(), vectorPreferencesProvider.get(), autoAcceptInvitesProvider.get());
  }
}
