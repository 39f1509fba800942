/*
 * Builds a new d from nine injected providers on every get call. The constructor only stores the
 * providers. get then asks each one for a value in the order user id, credentials, crypto store,
 * device, olm, session, keys, task and config, and passes the nine values positionally to d's
 * constructor. Nothing is cached, so each call repeats all nine lookups and yields a distinct
 * object.
 */
package unnamed;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.Credentials;

/**
 * Implements the raw Provider type, so get returns Object and callers must cast the result
 * themselves.
 */
public final class CryptoManagerFactory
   implements Provider {

  public final Provider<String> userIdProvider;

  public final Provider<Credentials> credentialsProvider;

  public final Provider<CryptoStore> cryptoStoreProvider;

  public final Provider<DeviceHandler> deviceProvider;

  public final Provider<OlmHandler> olmProvider;

  public final Provider<SessionHandler> sessionProvider;

  public final Provider<KeysHandler> keysProvider;

  public final Provider<TaskHandler> taskProvider;

  public final Provider<CryptoConfig> configProvider;

  public CryptoManagerFactory(
     Provider<String> userIdProvider,
     Provider<Credentials> credentialsProvider,
     Provider<CryptoStore> cryptoStoreProvider,
     Provider<DeviceHandler> deviceProvider,
     Provider<OlmHandler> olmProvider,
     Provider<SessionHandler> sessionProvider,
     Provider<KeysHandler> keysProvider,
     Provider<TaskHandler> taskProvider,
     Provider<CryptoConfig> configProvider) {
    this.userIdProvider = userIdProvider;
    this.credentialsProvider = credentialsProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.deviceProvider = deviceProvider;
    this.olmProvider = olmProvider;
    this.sessionProvider = sessionProvider;
    this.keysProvider = keysProvider;
    this.taskProvider = taskProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // Each local shadows the field of the same name, so from here on the plain name means the
    // fetched value, not the provider.
    String
      userIdProvider = this.userIdProvider.get();
    Credentials
      credentialsProvider = this.credentialsProvider.get();
    CryptoStore
      cryptoStoreProvider = this.cryptoStoreProvider.get();
    DeviceHandler
      deviceProvider = this.deviceProvider.get();
    OlmHandler
      olmProvider = this.olmProvider.get();
    SessionHandler
      sessionProvider = this.sessionProvider.get();
    KeysHandler
      keysProvider = this.keysProvider.get();
    TaskHandler
      taskProvider = this.taskProvider.get();
    CryptoConfig
      configProvider = this.configProvider.get();

    // Fully qualified because d lives in another package and has no import here; the argument
    // order matches the order in which the values were fetched above.
    return new org.gallarel.android.sdk.internal.crypto.d(userIdProvider,
       credentialsProvider, cryptoStoreProvider,
       deviceProvider, olmProvider, sessionProvider,
       keysProvider, taskProvider, configProvider);
  }
}
