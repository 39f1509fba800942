/*
 * Supplies VectorSettingsRootFragment objects, which need no dependencies; create hands back one
 * shared factory held in a nested holder class, while get and newInstance build a new fragment on
 * every call.
 */
package im.vector.app.features.settings;

import dagger.internal.Factory;

public final class VectorSettingsRootFragment_Factory implements Factory<VectorSettingsRootFragment> {
  @Override
  public VectorSettingsRootFragment get() {
    return newInstance();
  }

  public static VectorSettingsRootFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VectorSettingsRootFragment newInstance() {
    return new VectorSettingsRootFragment();
  }

  public static final class InstanceHolder {
    private static final VectorSettingsRootFragment_Factory INSTANCE = new VectorSettingsRootFragment_Factory();

    private InstanceHolder() {
    }
  }
}
