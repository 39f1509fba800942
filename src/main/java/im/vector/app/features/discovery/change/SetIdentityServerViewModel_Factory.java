/*
 * Creates SetIdentityServerViewModel instances that need a caller-supplied initial state as well
 * as injected dependencies. It does not implement Dagger's Factory because get() needs the
 * SetIdentityServerState argument. The session and string providers are resolved on each get()
 * call and combined with that state in newInstance.
 */
package im.vector.app.features.discovery.change;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class SetIdentityServerViewModel_Factory {
  private final Provider<Session> mxSessionProvider;

  private final Provider<StringProvider> stringProvider;

  public SetIdentityServerViewModel_Factory(Provider<Session> mxSessionProvider,
      Provider<StringProvider> stringProvider) {
    this.mxSessionProvider = mxSessionProvider;
    this.stringProvider = stringProvider;
  }

  public static SetIdentityServerViewModel_Factory create(Provider<Session> mxSessionProvider,
      Provider<StringProvider> stringProvider) {
    return new SetIdentityServerViewModel_Factory(mxSessionProvider, stringProvider);
  }

  public static SetIdentityServerViewModel newInstance(SetIdentityServerState initialState,
      Session mxSession, StringProvider stringProvider) {
    return new SetIdentityServerViewModel(initialState, mxSession, stringProvider);
  }

  /**
   * Each call builds a new view model and passes the given state straight to its constructor.
   */
  public SetIdentityServerViewModel get(SetIdentityServerState initialState) {
    return newInstance(initialState, mxSessionProvider.get(), stringProvider.get());
  }
}
