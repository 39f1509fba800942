/*
 * Supplies BootstrapReAuthFragment instances whose one dependency is a ColorProvider. The provider
 * captured in the constructor is read on each get call, and its value is forwarded to newInstance.
 */
package im.vector.app.features.crypto.recover;

import im.vector.app.core.resources.ColorProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BootstrapReAuthFragment_Factory implements Factory<BootstrapReAuthFragment> {
  private final Provider<ColorProvider> colorProvider;

  public BootstrapReAuthFragment_Factory(Provider<ColorProvider> colorProvider) {
    this.colorProvider = colorProvider;
  }

  @Override
  public BootstrapReAuthFragment get() {
    // Every call builds a new fragment; this class caches nothing.
    return newInstance(colorProvider.get());
  }

  public static BootstrapReAuthFragment_Factory create(Provider<ColorProvider> colorProvider) {
    return new BootstrapReAuthFragment_Factory(colorProvider);
  }

  public static BootstrapReAuthFragment newInstance(ColorProvider colorProvider) {
    return new BootstrapReAuthFragment(colorProvider);
  }
}
