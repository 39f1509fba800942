/*
 * Builds ServerBackupStatusViewModel instances from a caller-supplied initial state plus a Session
 * from the injected provider. get pulls a Session from the provider on every call and passes both
 * to newInstance, which simply calls the constructor.
 */
package im.vector.app.features.workers.signout;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class ServerBackupStatusViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public ServerBackupStatusViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static ServerBackupStatusViewModel_Factory create(Provider<Session> sessionProvider) {
    return new ServerBackupStatusViewModel_Factory(sessionProvider);
  }

  public static ServerBackupStatusViewModel newInstance(ServerBackupStatusViewState initialState,
      Session session) {
    return new ServerBackupStatusViewModel(initialState, session);
  }

  public ServerBackupStatusViewModel get(ServerBackupStatusViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
