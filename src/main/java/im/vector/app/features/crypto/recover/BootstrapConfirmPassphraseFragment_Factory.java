/*
 * Creates BootstrapConfirmPassphraseFragment objects, which need no dependencies, so the factory
 * holds no state and one shared copy serves all callers.
 */
package im.vector.app.features.crypto.recover;

import dagger.internal.Factory;

public final class BootstrapConfirmPassphraseFragment_Factory implements Factory<BootstrapConfirmPassphraseFragment> {
  @Override
  public BootstrapConfirmPassphraseFragment get() {
    return newInstance();
  }

  public static BootstrapConfirmPassphraseFragment_Factory create() {
    // Returns the single factory held by InstanceHolder instead of allocating a new one, which
    // works because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static BootstrapConfirmPassphraseFragment newInstance() {
    return new BootstrapConfirmPassphraseFragment();
  }

  public static final class InstanceHolder {
    /**
     * The JVM sets this once, the first time InstanceHolder is touched, which is the first create
     * call.
     */
    private static final BootstrapConfirmPassphraseFragment_Factory INSTANCE = new BootstrapConfirmPassphraseFragment_Factory();

    private InstanceHolder() {}
  }
}
