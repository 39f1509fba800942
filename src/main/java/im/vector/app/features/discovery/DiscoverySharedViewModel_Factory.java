/*
 * Supplies new DiscoverySharedViewModel instances to Dagger; the view model has no dependencies.
 */
package im.vector.app.features.discovery;

import dagger.internal.Factory;

public final class DiscoverySharedViewModel_Factory implements Factory<DiscoverySharedViewModel> {
  @Override
  public DiscoverySharedViewModel get() {
    return newInstance();
  }

  public static DiscoverySharedViewModel_Factory create() {
    // One factory serves all callers because it holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static DiscoverySharedViewModel newInstance() {
    return new DiscoverySharedViewModel();
  }

  /**
   * The JVM creates INSTANCE only on first access to this holder class.
   */
  public static final class InstanceHolder {
    private static final DiscoverySharedViewModel_Factory INSTANCE = new DiscoverySharedViewModel_Factory();

    private InstanceHolder() {}
  }
}
