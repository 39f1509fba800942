/*
 * Creates BootstrapWaitingFragment objects, which have no dependencies, so a single stateless
 * factory instance serves all callers.
 */
package im.vector.app.features.crypto.recover;

import dagger.internal.Factory;

public final class BootstrapWaitingFragment_Factory implements Factory<BootstrapWaitingFragment> {
  @Override
  public BootstrapWaitingFragment get() {
    return newInstance();
  }

  public static BootstrapWaitingFragment_Factory create() {
    // Always returns the shared instance from InstanceHolder; no new factory is allocated.
    return InstanceHolder.INSTANCE;
  }

  public static BootstrapWaitingFragment newInstance() {
    return new BootstrapWaitingFragment();
  }

  public static final class InstanceHolder {
    /**
     * The JVM sets this once, when InstanceHolder is first accessed by create.
     */
    private static final BootstrapWaitingFragment_Factory INSTANCE = new BootstrapWaitingFragment_Factory();

    private InstanceHolder() {}
  }
}
