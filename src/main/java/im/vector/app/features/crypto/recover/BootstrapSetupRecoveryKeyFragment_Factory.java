/*
 * Creates BootstrapSetupRecoveryKeyFragment objects, which need no dependencies, so one stateless
 * factory is shared through InstanceHolder.
 */
package im.vector.app.features.crypto.recover;

import dagger.internal.Factory;

public final class BootstrapSetupRecoveryKeyFragment_Factory implements Factory<BootstrapSetupRecoveryKeyFragment> {
  @Override
  public BootstrapSetupRecoveryKeyFragment get() {
    return newInstance();
  }

  public static BootstrapSetupRecoveryKeyFragment_Factory create() {
    // Returns the shared factory rather than a new one; any caller gets the same object.
    return InstanceHolder.INSTANCE;
  }

  public static BootstrapSetupRecoveryKeyFragment newInstance() {
    return new BootstrapSetupRecoveryKeyFragment();
  }

  public static final class InstanceHolder {
    /**
     * Set once by the JVM when InstanceHolder is first loaded, on the first create call.
     */
    private static final BootstrapSetupRecoveryKeyFragment_Factory INSTANCE = new BootstrapSetupRecoveryKeyFragment_Factory();

    private InstanceHolder() {}
  }
}
