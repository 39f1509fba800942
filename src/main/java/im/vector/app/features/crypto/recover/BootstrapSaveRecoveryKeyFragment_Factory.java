package im.vector.app.features.crypto.recover;

import im.vector.app.core.resources.ColorProvider;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Creates a BootstrapSaveRecoveryKeyFragment with a ColorProvider taken from the provider on every
 * get() call.
 */
public final class BootstrapSaveRecoveryKeyFragment_Factory implements Provider4<BootstrapSaveRecoveryKeyFragment> {
  private final Provider2<ColorProvider> colorProvider;

  public BootstrapSaveRecoveryKeyFragment_Factory(Provider2<ColorProvider> colorProvider) {
    this.colorProvider = colorProvider;
  }

  @Override
  public BootstrapSaveRecoveryKeyFragment get() {
    return newInstance(colorProvider.get());
  }

  /**
   * Only wraps the provider; the ColorProvider is not fetched until get runs.
   */
  public static BootstrapSaveRecoveryKeyFragment_Factory create(
      Provider2<ColorProvider> colorProvider) {
    return new BootstrapSaveRecoveryKeyFragment_Factory(colorProvider);
  }

  public static BootstrapSaveRecoveryKeyFragment newInstance(ColorProvider colorProvider) {
    return new BootstrapSaveRecoveryKeyFragment(colorProvider);
  }
}
