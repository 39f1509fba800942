package im.vector.app.features.html;

import dagger.internal.Factory;

/**
 * No dependencies. Every get() builds a new SpanUtils.
 */
public final class SpanUtils_Factory implements Factory<SpanUtils> {
  @Override
  public SpanUtils get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so one shared instance is returned.
   */
  public static SpanUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpanUtils newInstance() {
    return new SpanUtils();
  }

  public static final class InstanceHolder {
    private static final SpanUtils_Factory INSTANCE = new SpanUtils_Factory();

    private InstanceHolder() {}
  }
}
