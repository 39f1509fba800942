package im.vector.app.features.crypto.recover;

import im.vector.app.core.resources.StringProvider;

import unnamed.Provider2;
import unnamed.Provider4;
import unnamed.Session2;

/**
 * Builds a BootstrapCrossSigningTask from a session and a StringProvider. Both are fetched from
 * their providers on every get() call.
 */
public final class BootstrapCrossSigningTask_Factory implements Provider4<BootstrapCrossSigningTask> {
  private final Provider2<Session2> sessionProvider;

  private final Provider2<StringProvider> stringProvider;

  public BootstrapCrossSigningTask_Factory(Provider2<Session2> sessionProvider,
      Provider2<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public BootstrapCrossSigningTask get() {
    return newInstance(sessionProvider.get(), stringProvider.get());
  }

  public static BootstrapCrossSigningTask_Factory create(Provider2<Session2> sessionProvider,
      Provider2<StringProvider> stringProvider) {
    return new BootstrapCrossSigningTask_Factory(sessionProvider, stringProvider);
  }

  /**
   * Lets a caller that already holds the session and the StringProvider skip the providers.
   */
  public static BootstrapCrossSigningTask newInstance(Session2 session,
      StringProvider stringProvider) {
    return new BootstrapCrossSigningTask(session, stringProvider);
  }
}
