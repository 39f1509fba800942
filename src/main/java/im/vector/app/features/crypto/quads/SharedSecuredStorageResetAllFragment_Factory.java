/*
 * Supplies SharedSecuredStorageResetAllFragment objects through Dagger's Factory interface. The
 * factory has no state, so create() returns one shared instance, while each get() builds a new
 * fragment.
 */
package im.vector.app.features.crypto.quads;

import dagger.internal.Factory;

public final class SharedSecuredStorageResetAllFragment_Factory implements Factory<SharedSecuredStorageResetAllFragment> {
  @Override
  public SharedSecuredStorageResetAllFragment get() {
    return newInstance();
  }

  public static SharedSecuredStorageResetAllFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedSecuredStorageResetAllFragment newInstance() {
    return new SharedSecuredStorageResetAllFragment();
  }

  /**
   * The holder delays building the shared factory until create() first touches it, because Java
   * initializes a nested class lazily, and it is built at most once.
   */
  public static final class InstanceHolder {
    private static final SharedSecuredStorageResetAllFragment_Factory INSTANCE = new SharedSecuredStorageResetAllFragment_Factory();

    private InstanceHolder() {}
  }
}
