/*
 * Builds SharedSecureStorageViewModel objects that need both injected services and values known
 * only at runtime. The StringProvider and Session come from stored providers, while the caller
 * passes the initial view state and the activity Args to get(initialState, args). Because its get
 * method takes arguments, it does not implement Dagger's Factory;
 * SharedSecureStorageViewModel_Factory_Impl adapts it to the view model's own Factory interface.
 */
package im.vector.app.features.crypto.quads;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class SharedSecureStorageViewModel_Factory {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  public SharedSecureStorageViewModel_Factory(Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider) {
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  public static SharedSecureStorageViewModel_Factory create(
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    return new SharedSecureStorageViewModel_Factory(stringProvider, sessionProvider);
  }

  public static SharedSecureStorageViewModel newInstance(SharedSecureStorageViewState initialState,
      SharedSecureStorageActivity.Args args, StringProvider stringProvider, Session session) {
    return new SharedSecureStorageViewModel(initialState, args, stringProvider, session);
  }

  /**
   * Fresh StringProvider and Session values are fetched from the providers on every call, then
   * joined with the caller's two arguments.
   */
  public SharedSecureStorageViewModel get(SharedSecureStorageViewState initialState,
      SharedSecureStorageActivity.Args args) {
    return newInstance(initialState, args, stringProvider.get(), sessionProvider.get());
  }
}
