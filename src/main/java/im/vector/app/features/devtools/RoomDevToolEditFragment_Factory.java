/*
 * Dagger Factory for RoomDevToolEditFragment, which needs no dependencies, so a single factory
 * instance serves all callers and each get returns a new fragment.
 */
package im.vector.app.features.devtools;

import dagger.internal.Factory;

public final class RoomDevToolEditFragment_Factory implements Factory<RoomDevToolEditFragment> {
  @Override
  public RoomDevToolEditFragment get() {
    return newInstance();
  }

  public static RoomDevToolEditFragment_Factory create() {
    // Returns the one shared factory; the holder class is loaded and its instance built on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static RoomDevToolEditFragment newInstance() {
    return new RoomDevToolEditFragment();
  }

  /**
   * Holder class for the shared factory instance; its private constructor prevents creating the
   * holder itself.
   */
  public static final class InstanceHolder {
    private static final RoomDevToolEditFragment_Factory INSTANCE = new RoomDevToolEditFragment_Factory();

    private InstanceHolder() {
    }
  }
}
