package im.vector.app.features.crypto.keys;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

/**
 * Builds a new KeysImporter for the current session on every get call.
 */
public final class KeysImporter_Factory implements Factory<KeysImporter> {
  private final Provider<Context> contextProvider;

  private final Provider<Session> sessionProvider;

  public KeysImporter_Factory(Provider<Context> contextProvider, Provider<Session> sessionProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public KeysImporter get() {
    return newInstance(contextProvider.get(), sessionProvider.get());
  }

  public static KeysImporter_Factory create(Provider<Context> contextProvider, Provider<Session> sessionProvider) {
    return new KeysImporter_Factory(contextProvider, sessionProvider);
  }

  public static KeysImporter newInstance(Context context, Session session) {
    return new KeysImporter(context, session);
  }
}
