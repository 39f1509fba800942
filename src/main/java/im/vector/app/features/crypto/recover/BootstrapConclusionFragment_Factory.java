package im.vector.app.features.crypto.recover;

import im.vector.app.core.resources.ColorProvider;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Creates a BootstrapConclusionFragment with a ColorProvider taken from the provider on every
 * get() call.
 */
public final class BootstrapConclusionFragment_Factory implements Provider4<BootstrapConclusionFragment> {
  private final Provider2<ColorProvider> colorProvider;

  public BootstrapConclusionFragment_Factory(Provider2<ColorProvider> colorProvider) {
    this.colorProvider = colorProvider;
  }

  @Override
  public BootstrapConclusionFragment get() {
    return newInstance(colorProvider.get());
  }

  /**
   * Only wraps the provider; nothing is fetched until get runs.
   */
  public static BootstrapConclusionFragment_Factory create(
      Provider2<ColorProvider> colorProvider) {
    return new BootstrapConclusionFragment_Factory(colorProvider);
  }

  public static BootstrapConclusionFragment newInstance(ColorProvider colorProvider) {
    return new BootstrapConclusionFragment(colorProvider);
  }
}
