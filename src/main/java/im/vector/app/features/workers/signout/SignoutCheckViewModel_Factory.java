/*
 * Builds SignoutCheckViewModel instances from a caller-supplied initial state plus a Session and a
 * KeysExporter taken from injected providers. The static create and newInstance only call
 * constructors. get is the path used with a runtime state: it fetches both dependencies from their
 * providers on every call, then constructs the view model.
 */
package im.vector.app.features.workers.signout;

import im.vector.app.features.crypto.keys.KeysExporter;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class SignoutCheckViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<KeysExporter> keysExporterProvider;

  public SignoutCheckViewModel_Factory(Provider<Session> sessionProvider,
      Provider<KeysExporter> keysExporterProvider) {
    this.sessionProvider = sessionProvider;
    this.keysExporterProvider = keysExporterProvider;
  }

  public static SignoutCheckViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<KeysExporter> keysExporterProvider) {
    return new SignoutCheckViewModel_Factory(sessionProvider, keysExporterProvider);
  }

  public static SignoutCheckViewModel newInstance(SignoutCheckViewState initialState,
      Session session, KeysExporter keysExporter) {
    return new SignoutCheckViewModel(initialState, session, keysExporter);
  }

  public SignoutCheckViewModel get(SignoutCheckViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), keysExporterProvider.get());
  }
}
