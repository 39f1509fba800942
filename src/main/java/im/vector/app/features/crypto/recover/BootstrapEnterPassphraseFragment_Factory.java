/*
 * Creates BootstrapEnterPassphraseFragment objects, which take no dependencies, so the factory is
 * stateless and one shared copy is handed out.
 */
package im.vector.app.features.crypto.recover;

import dagger.internal.Factory;

public final class BootstrapEnterPassphraseFragment_Factory implements Factory<BootstrapEnterPassphraseFragment> {
  @Override
  public BootstrapEnterPassphraseFragment get() {
    return newInstance();
  }

  public static BootstrapEnterPassphraseFragment_Factory create() {
    // Hands back the shared factory from InstanceHolder rather than a new factory; this is enough
    // because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static BootstrapEnterPassphraseFragment newInstance() {
    return new BootstrapEnterPassphraseFragment();
  }

  public static final class InstanceHolder {
    /**
     * Initialised once by the JVM on the first access to InstanceHolder, that is, on the first
     * create call.
     */
    private static final BootstrapEnterPassphraseFragment_Factory INSTANCE = new BootstrapEnterPassphraseFragment_Factory();

    private InstanceHolder() {}
  }
}
