/*
 * Supplies SharedSecuredStorageKeyFragment objects through Dagger's Factory interface. The factory
 * has no state, so create() returns one shared instance, while each get() builds a new fragment.
 */
package im.vector.app.features.crypto.quads;

import dagger.internal.Factory;

public final class SharedSecuredStorageKeyFragment_Factory implements Factory<SharedSecuredStorageKeyFragment> {
  @Override
  public SharedSecuredStorageKeyFragment get() {
    return newInstance();
  }

  public static SharedSecuredStorageKeyFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedSecuredStorageKeyFragment newInstance() {
    return new SharedSecuredStorageKeyFragment();
  }

  /**
   * The holder delays building the shared factory until create() first touches it, because Java
   * initializes a nested class lazily.
   */
  public static final class InstanceHolder {
    private static final SharedSecuredStorageKeyFragment_Factory INSTANCE = new SharedSecuredStorageKeyFragment_Factory();

    private InstanceHolder() {}
  }
}
