package im.vector.app.features.home;

import im.vector.app.features.settings.VectorPreferences;

import org.gallarel.android.sdk.api.session.Session;

import javax.inject.Provider;

/**
 * Builds an UnknownDeviceDetectorSharedViewModel from the initial state and two providers, asked
 * again on every get().
 */
public final class UnknownDeviceDetectorSharedViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public UnknownDeviceDetectorSharedViewModel_Factory(Provider<Session> sessionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.sessionProvider = sessionProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  public UnknownDeviceDetectorSharedViewModel get(UnknownDevicesState initialState) {
    return newInstance(initialState, sessionProvider.get(), vectorPreferencesProvider.get());
  }

  public static UnknownDeviceDetectorSharedViewModel_Factory create(
      Provider<Session> sessionProvider, Provider<VectorPreferences> vectorPreferencesProvider) {
    return new UnknownDeviceDetectorSharedViewModel_Factory(sessionProvider, vectorPreferencesProvider);
  }

  public static UnknownDeviceDetectorSharedViewModel newInstance(UnknownDevicesState initialState,
      Session session, VectorPreferences vectorPreferences) {
    return new UnknownDeviceDetectorSharedViewModel(initialState, session, vectorPreferences);
  }
}
