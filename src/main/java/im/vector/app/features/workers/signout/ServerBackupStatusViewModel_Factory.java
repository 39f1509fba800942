package im.vector.app.features.workers.signout;

import javax.inject.Provider;
import unnamed.Session2;

/**
 * Builds ServerBackupStatusViewModel instances from an initial state supplied by the caller and a
 * session taken from the provider.
 */
public final class ServerBackupStatusViewModel_Factory {
  private final Provider<Session2> sessionProvider;

  public ServerBackupStatusViewModel_Factory(Provider<Session2> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static ServerBackupStatusViewModel_Factory create(Provider<Session2> sessionProvider) {
    return new ServerBackupStatusViewModel_Factory(sessionProvider);
  }

  public static ServerBackupStatusViewModel newInstance(ServerBackupStatusViewState initialState,
      Session2 session) {
    return new ServerBackupStatusViewModel(initialState, session);
  }

  /**
   * The session is fetched from the provider on every call, not once when the factory is
   * constructed.
   */
  public ServerBackupStatusViewModel get(ServerBackupStatusViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
