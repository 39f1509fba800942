package im.vector.app.features.crypto.recover;

import im.vector.app.core.resources.StringProvider;

import unnamed.Provider2;
import unnamed.Provider4;
import unnamed.Session2;

/**
 * Builds a BackupToQuadSMigrationTask from a session and a StringProvider. Both are fetched from
 * their providers on every get() call, not when the factory is created.
 */
public final class BackupToQuadSMigrationTask_Factory implements Provider4<BackupToQuadSMigrationTask> {
  private final Provider2<Session2> sessionProvider;

  private final Provider2<StringProvider> stringProvider;

  public BackupToQuadSMigrationTask_Factory(Provider2<Session2> sessionProvider,
      Provider2<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public BackupToQuadSMigrationTask get() {
    return newInstance(sessionProvider.get(), stringProvider.get());
  }

  public static BackupToQuadSMigrationTask_Factory create(Provider2<Session2> sessionProvider,
      Provider2<StringProvider> stringProvider) {
    return new BackupToQuadSMigrationTask_Factory(sessionProvider, stringProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the task without going through the
   * providers.
   */
  public static BackupToQuadSMigrationTask newInstance(Session2 session,
      StringProvider stringProvider) {
    return new BackupToQuadSMigrationTask(session, stringProvider);
  }
}
