package im.vector.app.features.home;

import dagger.internal.Factory;

/**
 * LoadingFragment has no dependencies, so one factory instance serves every request; each get()
 * still returns a new fragment.
 */
public final class LoadingFragment_Factory implements Factory<LoadingFragment> {
  @Override
  public LoadingFragment get() {
    return newInstance();
  }

  public static LoadingFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadingFragment newInstance() {
    return new LoadingFragment();
  }

  private static final class InstanceHolder {
    private static final LoadingFragment_Factory INSTANCE = new LoadingFragment_Factory();
  }
}
