package im.vector.app.features.home;

import im.vector.app.AppStateHandler;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.createdirect.DirectRoomHelper;
import im.vector.app.features.invite.AutoAcceptInvites;
import im.vector.app.features.ui.UiStateRepository;

import org.gallarel.android.sdk.api.session.Session;

import javax.inject.Provider;

/**
 * Builds a HomeDetailViewModel from the initial state and six providers, asked again on every get().
 */
public final class HomeDetailViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<UiStateRepository> uiStateRepositoryProvider;

  private final Provider<WebRtcCallManager> callManagerProvider;

  private final Provider<DirectRoomHelper> directRoomHelperProvider;

  private final Provider<AppStateHandler> appStateHandlerProvider;

  private final Provider<AutoAcceptInvites> autoAcceptInvitesProvider;

  public HomeDetailViewModel_Factory(Provider<Session> sessionProvider,
      Provider<UiStateRepository> uiStateRepositoryProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider,
      Provider<AppStateHandler> appStateHandlerProvider,
      Provider<AutoAcceptInvites> autoAcceptInvitesProvider) {
    this.sessionProvider = sessionProvider;
    this.uiStateRepositoryProvider = uiStateRepositoryProvider;
    this.callManagerProvider = callManagerProvider;
    this.directRoomHelperProvider = directRoomHelperProvider;
    this.appStateHandlerProvider = appStateHandlerProvider;
    this.autoAcceptInvitesProvider = autoAcceptInvitesProvider;
  }

  public HomeDetailViewModel get(HomeDetailViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), uiStateRepositoryProvider.get(),
        callManagerProvider.get(), directRoomHelperProvider.get(), appStateHandlerProvider.get(),
        autoAcceptInvitesProvider.get());
  }

  public static HomeDetailViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<UiStateRepository> uiStateRepositoryProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider,
      Provider<AppStateHandler> appStateHandlerProvider,
      Provider<AutoAcceptInvites> autoAcceptInvitesProvider) {
    return new HomeDetailViewModel_Factory(sessionProvider, uiStateRepositoryProvider,
        callManagerProvider, directRoomHelperProvider, appStateHandlerProvider,
        autoAcceptInvitesProvider);
  }

  public static HomeDetailViewModel newInstance(HomeDetailViewState initialState, Session session,
      UiStateRepository uiStateRepository, WebRtcCallManager callManager,
      DirectRoomHelper directRoomHelper, AppStateHandler appStateHandler,
      AutoAcceptInvites autoAcceptInvites) {
    return new HomeDetailViewModel(initialState, session, uiStateRepository, callManager,
        directRoomHelper, appStateHandler, autoAcceptInvites);
  }
}
