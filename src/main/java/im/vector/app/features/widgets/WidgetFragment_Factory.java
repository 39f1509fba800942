/*
 * Supplies WidgetFragment instances that need no dependencies, building a new fragment on each
 * get().
 */
package im.vector.app.features.widgets;

import dagger.internal.Factory;

public final class WidgetFragment_Factory implements Factory<WidgetFragment> {
  @Override
  public WidgetFragment get() {
    return newInstance();
  }

  public static WidgetFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetFragment newInstance() {
    return new WidgetFragment();
  }

  /**
   * Holds the one shared factory, created when this holder class is first loaded through create().
   */
  public static final class InstanceHolder {
    private static final WidgetFragment_Factory INSTANCE = new WidgetFragment_Factory();

    private InstanceHolder() {}
  }
}
