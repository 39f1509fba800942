/*
 * Dagger factory for QuadSLoadingFragment, which has no dependencies. One shared factory instance
 * is served through a holder class, and each get() builds a new fragment.
 */
package im.vector.app.features.crypto.verification;

import dagger.internal.Factory;

public final class QuadSLoadingFragment_Factory implements Factory<QuadSLoadingFragment> {
  @Override
  public QuadSLoadingFragment get() {
    return newInstance();
  }

  public static QuadSLoadingFragment_Factory create() {
    // InstanceHolder is initialised on first access, so the shared factory is created lazily and
    // only once per class loader.
    return InstanceHolder.INSTANCE;
  }

  public static QuadSLoadingFragment newInstance() {
    return new QuadSLoadingFragment();
  }

  public static final class InstanceHolder {
    private static final QuadSLoadingFragment_Factory INSTANCE = new QuadSLoadingFragment_Factory();

    private InstanceHolder() {
    }
  }
}
