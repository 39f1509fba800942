/*
 * Assembles CreateSpaceViewModelTask from a Session, VectorPreferences and a SuspendStringMapper,
 * each taken from its own provider. get resolves the three providers at call time and passes them
 * to newInstance. A task built later therefore sees whatever the providers return then, not values
 * captured when the factory was made.
 */
package im.vector.app.features.spaces.create;

import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;
import unnamed.SuspendStringMapper;

public final class CreateSpaceViewModelTask_Factory implements Provider<CreateSpaceViewModelTask> {
  private final Provider<Session> sessionProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  /**
   * Held under the name rawServiceProvider and passed on as the task's rawService argument.
   */
  private final Provider<SuspendStringMapper> rawServiceProvider;

  public CreateSpaceViewModelTask_Factory(Provider<Session> sessionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<SuspendStringMapper> rawServiceProvider) {
    this.sessionProvider = sessionProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.rawServiceProvider = rawServiceProvider;
  }

  @Override
  public CreateSpaceViewModelTask get() {
    // Resolved in declaration order: session, then preferences, then the string mapper.
    return newInstance(sessionProvider.get(), vectorPreferencesProvider.get(), rawServiceProvider.get());
  }

  public static CreateSpaceViewModelTask_Factory create(Provider<Session> sessionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<SuspendStringMapper> rawServiceProvider) {
    return new CreateSpaceViewModelTask_Factory(sessionProvider, vectorPreferencesProvider, rawServiceProvider);
  }

  public static CreateSpaceViewModelTask newInstance(Session session,
      VectorPreferences vectorPreferences, SuspendStringMapper rawService) {
    return new CreateSpaceViewModelTask(session, vectorPreferences, rawService);
  }
}
