package im.vector.app.features.crypto.keys;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

/**
 * Builds a new KeysExporter for the current session on every get call.
 */
public final class KeysExporter_Factory implements Factory<KeysExporter> {
  private final Provider<Session> sessionProvider;

  private final Provider<Context> contextProvider;

  public KeysExporter_Factory(Provider<Session> sessionProvider, Provider<Context> contextProvider) {
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public KeysExporter get() {
    return newInstance(sessionProvider.get(), contextProvider.get());
  }

  public static KeysExporter_Factory create(Provider<Session> sessionProvider, Provider<Context> contextProvider) {
    return new KeysExporter_Factory(sessionProvider, contextProvider);
  }

  public static KeysExporter newInstance(Session session, Context context) {
    return new KeysExporter(session, context);
  }
}
