package im.vector.app.features.crypto.recover;

import im.vector.app.core.resources.ColorProvider;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Creates a BootstrapReAuthFragment with a ColorProvider taken from the provider on every get()
 * call.
 */
public final class BootstrapReAuthFragment_Factory implements Provider4<BootstrapReAuthFragment> {
  private final Provider2<ColorProvider> colorProvider;

  public BootstrapReAuthFragment_Factory(Provider2<ColorProvider> colorProvider) {
    this.colorProvider = colorProvider;
  }

  @Override
  public BootstrapReAuthFragment get() {
    return newInstance(colorProvider.get());
  }

  /**
   * Only wraps the provider; nothing is fetched until get runs.
   */
  public static BootstrapReAuthFragment_Factory create(Provider2<ColorProvider> colorProvider) {
    return new BootstrapReAuthFragment_Factory(colorProvider);
  }

  public static BootstrapReAuthFragment newInstance(ColorProvider colorProvider) {
    return new BootstrapReAuthFragment(colorProvider);
  }
}
