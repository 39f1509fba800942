package im.vector.app.features.home.room.list;

import dagger.internal.Factory;
import im.vector.app.AppStateHandler;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.invite.AutoAcceptInvites;
import im.vector.app.features.settings.VectorPreferences;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class RoomListViewModelFactory_Factory implements Factory<RoomListViewModelFactory> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppStateHandler> appStateHandlerProvider;

  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<AutoAcceptInvites> autoAcceptInvitesProvider;

  public RoomListViewModelFactory_Factory(Provider<Session> sessionProvider,
      Provider<AppStateHandler> appStateHandlerProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<AutoAcceptInvites> autoAcceptInvitesProvider) {
    this.sessionProvider = sessionProvider;
    this.appStateHandlerProvider = appStateHandlerProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.autoAcceptInvitesProvider = autoAcceptInvitesProvider;
  }

  @Override
  public RoomListViewModelFactory get() {
    return newInstance(sessionProvider.get(), appStateHandlerProvider.get(), stringProviderProvider.get(), vectorPreferencesProvider.get(), autoAcceptInvitesProvider.get());
  }

  public static RoomListViewModelFactory_Factory create(Provider<Session> sessionProvider,
      Provider<AppStateHandler> appStateHandlerProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<AutoAcceptInvites> autoAcceptInvitesProvider) {
    return new RoomListViewModelFactory_Factory(sessionProvider, appStateHandlerProvider, stringProviderProvider, vectorPreferencesProvider, autoAcceptInvitesProvider);
  }

  public static RoomListViewModelFactory newInstance(Session session,
      AppStateHandler appStateHandler,
      StringProvider stringProvider,
      VectorPreferences vectorPreferences,
      AutoAcceptInvites autoAcceptInvites) {
    return new RoomListViewModelFactory(session, appStateHandler, stringProvider, vectorPreferences, autoAcceptInvites);
  }
}
