/*
 * Builds BootstrapCrossSigningTask objects for Dagger from a Session provider and a StringProvider
 * provider. The get method pulls a value from each provider on every call and forwards both to the
 * static newInstance. So get, create and newInstance all reach the same two-argument constructor,
 * and the provider order must match its parameters.
 */
package im.vector.app.features.crypto.recover;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;
import dagger.internal.Factory;
import org.gallarel.android.sdk.api.session.Session;

public final class BootstrapCrossSigningTask_Factory implements Factory<BootstrapCrossSigningTask> {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  public BootstrapCrossSigningTask_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public BootstrapCrossSigningTask get() {
    // A fresh value is requested from each provider per call; whether the same Session comes back
    // depends on how that provider is scoped.
    return newInstance(sessionProvider.get(), stringProvider.get());
  }

  public static BootstrapCrossSigningTask_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    return new BootstrapCrossSigningTask_Factory(sessionProvider, stringProvider);
  }

  public static BootstrapCrossSigningTask newInstance(Session session,
      StringProvider stringProvider) {
    return new BootstrapCrossSigningTask(session, stringProvider);
  }
}
