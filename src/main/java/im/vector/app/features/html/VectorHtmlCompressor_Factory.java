package im.vector.app.features.html;

import dagger.internal.Factory;

/**
 * No dependencies. Every get() builds a new compressor; the graph keeps one through DoubleCheck.
 */
public final class VectorHtmlCompressor_Factory implements Factory<VectorHtmlCompressor> {
  @Override
  public VectorHtmlCompressor get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so one shared instance is returned.
   */
  public static VectorHtmlCompressor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VectorHtmlCompressor newInstance() {
    return new VectorHtmlCompressor();
  }

  public static final class InstanceHolder {
    private static final VectorHtmlCompressor_Factory INSTANCE = new VectorHtmlCompressor_Factory();

    private InstanceHolder() {}
  }
}
