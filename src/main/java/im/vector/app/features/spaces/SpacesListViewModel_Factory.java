/*
 * Creates SpacesListViewModel instances that need an initial SpaceListViewState supplied at
 * creation time, alongside four injected dependencies. The constructor and create only store the
 * four providers. get combines the caller's state with one value taken from each provider and
 * hands everything to newInstance, the only place the view model's constructor is called. Because
 * get needs the state argument, this class does not implement Factory.
 * SpacesListViewModel_Factory_Impl wraps it to expose the SpacesListViewModel.Factory interface.
 */
package im.vector.app.features.spaces;

import im.vector.app.AppStateHandler;
import im.vector.app.features.invite.AutoAcceptInvites;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class SpacesListViewModel_Factory {
  private final Provider<AppStateHandler> appStateHandlerProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<AutoAcceptInvites> autoAcceptInvitesProvider;

  public SpacesListViewModel_Factory(Provider<AppStateHandler> appStateHandlerProvider,
      Provider<Session> sessionProvider, Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<AutoAcceptInvites> autoAcceptInvitesProvider) {
    this.appStateHandlerProvider = appStateHandlerProvider;
    this.sessionProvider = sessionProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.autoAcceptInvitesProvider = autoAcceptInvitesProvider;
  }

  public static SpacesListViewModel_Factory create(
      Provider<AppStateHandler> appStateHandlerProvider, Provider<Session> sessionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<AutoAcceptInvites> autoAcceptInvitesProvider) {
    return new SpacesListViewModel_Factory(appStateHandlerProvider, sessionProvider, vectorPreferencesProvider, autoAcceptInvitesProvider);
  }

  public static SpacesListViewModel newInstance(SpaceListViewState initialState,
      AppStateHandler appStateHandler, Session session, VectorPreferences vectorPreferences,
      AutoAcceptInvites autoAcceptInvites) {
    return new SpacesListViewModel(initialState, appStateHandler, session, vectorPreferences, autoAcceptInvites);
  }

  /**
   * Providers are read only at this call, so each view model gets whatever each provider returns
   * at that moment, while initialState passes through unchanged.
   */
  public SpacesListViewModel get(SpaceListViewState initialState) {
    return newInstance(initialState, appStateHandlerProvider.get(), sessionProvider.get(), vectorPreferencesProvider.get(), autoAcceptInvitesProvider.get());
  }
}
