/*
 * Supplies BootstrapSaveRecoveryKeyFragment instances that depend only on a ColorProvider. get
 * reads the stored provider each time and passes its value to the static newInstance, which other
 * code can also call directly with a ColorProvider it already holds.
 */
package im.vector.app.features.crypto.recover;

import im.vector.app.core.resources.ColorProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BootstrapSaveRecoveryKeyFragment_Factory implements Factory<BootstrapSaveRecoveryKeyFragment> {
  private final Provider<ColorProvider> colorProvider;

  public BootstrapSaveRecoveryKeyFragment_Factory(Provider<ColorProvider> colorProvider) {
    this.colorProvider = colorProvider;
  }

  @Override
  public BootstrapSaveRecoveryKeyFragment get() {
    // A new fragment is created on each call, and the provider is queried afresh.
    return newInstance(colorProvider.get());
  }

  public static BootstrapSaveRecoveryKeyFragment_Factory create(
      Provider<ColorProvider> colorProvider) {
    return new BootstrapSaveRecoveryKeyFragment_Factory(colorProvider);
  }

  public static BootstrapSaveRecoveryKeyFragment newInstance(ColorProvider colorProvider) {
    return new BootstrapSaveRecoveryKeyFragment(colorProvider);
  }
}
