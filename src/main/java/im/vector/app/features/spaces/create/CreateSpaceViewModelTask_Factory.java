package im.vector.app.features.spaces.create;

import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;
import unnamed.Session2;
import unnamed.SuspendStringMapper;

/**
 * Builds CreateSpaceViewModelTask from a session, preferences and a SuspendStringMapper. The field
 * is named rawServiceProvider, but its type is SuspendStringMapper. It becomes the task's third
 * constructor argument.
 */
public final class CreateSpaceViewModelTask_Factory implements Provider<CreateSpaceViewModelTask> {
  private final Provider<Session2> sessionProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<SuspendStringMapper> rawServiceProvider;

  public CreateSpaceViewModelTask_Factory(Provider<Session2> sessionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<SuspendStringMapper> rawServiceProvider) {
    this.sessionProvider = sessionProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.rawServiceProvider = rawServiceProvider;
  }

  @Override
  public CreateSpaceViewModelTask get() {
    // The three providers are read in constructor order on each call, and every call builds a new
    // task.
    return newInstance(sessionProvider.get(), vectorPreferencesProvider.get(), rawServiceProvider.get());
  }

  public static CreateSpaceViewModelTask_Factory create(Provider<Session2> sessionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<SuspendStringMapper> rawServiceProvider) {
    return new CreateSpaceViewModelTask_Factory(sessionProvider, vectorPreferencesProvider, rawServiceProvider);
  }

  public static CreateSpaceViewModelTask newInstance(Session2 session,
      VectorPreferences vectorPreferences, SuspendStringMapper rawService) {
    return new CreateSpaceViewModelTask(session, vectorPreferences, rawService);
  }
}
