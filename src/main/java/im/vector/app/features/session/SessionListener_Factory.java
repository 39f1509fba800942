package im.vector.app.features.session;

import dagger.internal.Factory;

/**
 * create() always returns the one shared factory; get() builds a new listener on every call.
 */
public final class SessionListener_Factory implements Factory<SessionListener> {
  @Override
  public SessionListener get() {
    return newInstance();
  }

  public static SessionListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionListener newInstance() {
    return new SessionListener();
  }

  public static final class InstanceHolder {
    private static final SessionListener_Factory INSTANCE = new SessionListener_Factory();

    private InstanceHolder() {
    }
  }
}
