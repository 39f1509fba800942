package im.vector.app.features.roomprofile.settings;

import im.vector.app.features.settings.VectorPreferences;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

/**
 * Not a provider itself, because the initial state changes per call; the preferences and the session come from providers.
 */
public final class RoomSettingsViewModel_Factory {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<Session> sessionProvider;

  public RoomSettingsViewModel_Factory(Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<Session> sessionProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  public static RoomSettingsViewModel_Factory create(Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<Session> sessionProvider) {
    return new RoomSettingsViewModel_Factory(vectorPreferencesProvider, sessionProvider);
  }

  public static RoomSettingsViewModel newInstance(RoomSettingsViewState initialState, VectorPreferences vectorPreferences, Session session) {
    return new RoomSettingsViewModel(initialState, vectorPreferences, session);
  }

  public RoomSettingsViewModel get(RoomSettingsViewState initialState) {
    return newInstance(initialState, vectorPreferencesProvider.get(), sessionProvider.get());
  }
}
