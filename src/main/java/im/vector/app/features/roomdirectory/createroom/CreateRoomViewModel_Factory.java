package im.vector.app.features.roomdirectory.createroom;

import im.vector.app.features.settings.VectorPreferences;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;
import unnamed.SuspendStringMapper;

/**
 * The view model needs a caller-supplied initial state, so this is no Provider; the other
 * dependencies are fetched from their providers on every call.
 */
public final class CreateRoomViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<SuspendStringMapper> rawServiceProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public CreateRoomViewModel_Factory(Provider<Session> sessionProvider,
      Provider<SuspendStringMapper> rawServiceProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.sessionProvider = sessionProvider;
    this.rawServiceProvider = rawServiceProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  public CreateRoomViewModel get(CreateRoomViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), rawServiceProvider.get(), vectorPreferencesProvider.get());
  }

  public static CreateRoomViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<SuspendStringMapper> rawServiceProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new CreateRoomViewModel_Factory(sessionProvider, rawServiceProvider, vectorPreferencesProvider);
  }

  public static CreateRoomViewModel newInstance(CreateRoomViewState initialState, Session session,
      SuspendStringMapper rawService, VectorPreferences vectorPreferences) {
    return new CreateRoomViewModel(initialState, session, rawService, vectorPreferences);
  }
}
