package im.vector.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;
import im.vector.app.core.resources.ColorProvider;
import javax.inject.Provider;

/**
 * Builds a MatrixItemColorProvider from the color provider; the component wraps it in a
 * DoubleCheck so one color cache serves the whole app.
 */
public final class MatrixItemColorProvider_Factory implements Factory<MatrixItemColorProvider> {
  private final Provider<ColorProvider> colorProvider;

  public MatrixItemColorProvider_Factory(Provider<ColorProvider> colorProvider) {
    this.colorProvider = colorProvider;
  }

  @Override
  public MatrixItemColorProvider get() {
    return newInstance(colorProvider.get());
  }

  public static MatrixItemColorProvider_Factory create(Provider<ColorProvider> colorProvider) {
    return new MatrixItemColorProvider_Factory(colorProvider);
  }

  public static MatrixItemColorProvider newInstance(ColorProvider colorProvider) {
    return new MatrixItemColorProvider(colorProvider);
  }
}
