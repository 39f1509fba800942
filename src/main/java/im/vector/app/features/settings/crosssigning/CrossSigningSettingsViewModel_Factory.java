/*
 * Builds a CrossSigningSettingsViewModel from an initial view state given by the caller, plus a
 * Session, a ReAuthHelper and a StringProvider read from providers. Because get() needs the state
 * argument, this class does not implement Dagger's Factory. An Impl adapter exposes it through
 * CrossSigningSettingsViewModel.Factory.
 */
package im.vector.app.features.settings.crosssigning;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.login.ReAuthHelper;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class CrossSigningSettingsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<ReAuthHelper> reAuthHelperProvider;

  private final Provider<StringProvider> stringProvider;

  public CrossSigningSettingsViewModel_Factory(Provider<Session> sessionProvider,
      Provider<ReAuthHelper> reAuthHelperProvider,
      Provider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.reAuthHelperProvider = reAuthHelperProvider;
    this.stringProvider = stringProvider;
  }

  public static CrossSigningSettingsViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<ReAuthHelper> reAuthHelperProvider,
      Provider<StringProvider> stringProvider) {
    return new CrossSigningSettingsViewModel_Factory(sessionProvider, reAuthHelperProvider, stringProvider);
  }

  public static CrossSigningSettingsViewModel newInstance(
      CrossSigningSettingsViewState initialState, Session session,
      ReAuthHelper reAuthHelper, StringProvider stringProvider) {
    return new CrossSigningSettingsViewModel(initialState, session, reAuthHelper, stringProvider);
  }

  /**
   * Reads all three providers on every call, so each view model gets whatever the bindings return
   * at that moment. The state passes through unchanged as the first constructor argument.
   */
  public CrossSigningSettingsViewModel get(CrossSigningSettingsViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), reAuthHelperProvider.get(), stringProvider.get());
  }
}
