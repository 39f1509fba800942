package im.vector.app.features.html;

import android.content.res.Resources;

import dagger.internal.Factory;

import im.vector.app.core.resources.ColorProvider;

import javax.inject.Provider;

/**
 * Builds a new MatrixHtmlPluginConfigure on every get(), from the colour provider and the app's
 * resources.
 */
public final class MatrixHtmlPluginConfigure_Factory implements Factory<MatrixHtmlPluginConfigure> {
  private final Provider<ColorProvider> colorProvider;

  private final Provider<Resources> resourcesProvider;

  public MatrixHtmlPluginConfigure_Factory(Provider<ColorProvider> colorProvider,
      Provider<Resources> resourcesProvider) {
    this.colorProvider = colorProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MatrixHtmlPluginConfigure get() {
    return newInstance(colorProvider.get(), resourcesProvider.get());
  }

  public static MatrixHtmlPluginConfigure_Factory create(Provider<ColorProvider> colorProvider,
      Provider<Resources> resourcesProvider) {
    return new MatrixHtmlPluginConfigure_Factory(colorProvider, resourcesProvider);
  }

  public static MatrixHtmlPluginConfigure newInstance(ColorProvider colorProvider,
      Resources resources) {
    return new MatrixHtmlPluginConfigure(colorProvider, resources);
  }
}
