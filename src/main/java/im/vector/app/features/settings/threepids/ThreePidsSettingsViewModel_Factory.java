package im.vector.app.features.settings.threepids;

import im.vector.app.core.resources.StringProvider;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

/**
 * The initial state is passed per call; the Session and the StringProvider come from providers.
 */
public final class ThreePidsSettingsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  public ThreePidsSettingsViewModel_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  public static ThreePidsSettingsViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    return new ThreePidsSettingsViewModel_Factory(sessionProvider, stringProvider);
  }

  public static ThreePidsSettingsViewModel newInstance(ThreePidsSettingsViewState initialState,
      Session session, StringProvider stringProvider) {
    return new ThreePidsSettingsViewModel(initialState, session, stringProvider);
  }

  public ThreePidsSettingsViewModel get(ThreePidsSettingsViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), stringProvider.get());
  }
}
