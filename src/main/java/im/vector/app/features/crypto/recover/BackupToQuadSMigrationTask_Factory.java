/*
 * Builds BackupToQuadSMigrationTask objects for Dagger from two providers, one for a Session and
 * one for a StringProvider. The get method draws a value from each provider on every call and
 * hands both to the static newInstance. As a result, get, create and newInstance all end in the
 * same constructor call.
 */
package im.vector.app.features.crypto.recover;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;
import dagger.internal.Factory;
import org.gallarel.android.sdk.api.session.Session;

public final class BackupToQuadSMigrationTask_Factory implements Factory<BackupToQuadSMigrationTask> {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  public BackupToQuadSMigrationTask_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public BackupToQuadSMigrationTask get() {
    // Both providers are queried on every call, and their values are passed in the constructor's
    // own order, session first and strings second.
    return newInstance(sessionProvider.get(), stringProvider.get());
  }

  public static BackupToQuadSMigrationTask_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    return new BackupToQuadSMigrationTask_Factory(sessionProvider, stringProvider);
  }

  public static BackupToQuadSMigrationTask newInstance(Session session,
      StringProvider stringProvider) {
    // The constructor is called directly, so other code can build the task with values it already
    // holds and skip the providers.
    return new BackupToQuadSMigrationTask(session, stringProvider);
  }
}
