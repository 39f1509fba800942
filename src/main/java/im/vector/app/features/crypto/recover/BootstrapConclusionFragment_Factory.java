/*
 * Supplies BootstrapConclusionFragment instances whose only constructor dependency is a
 * ColorProvider. The get method takes a ColorProvider from the stored provider and passes it to
 * newInstance, so each call yields a new fragment.
 */
package im.vector.app.features.crypto.recover;

import im.vector.app.core.resources.ColorProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BootstrapConclusionFragment_Factory implements Factory<BootstrapConclusionFragment> {
  private final Provider<ColorProvider> colorProvider;

  public BootstrapConclusionFragment_Factory(Provider<ColorProvider> colorProvider) {
    this.colorProvider = colorProvider;
  }

  @Override
  public BootstrapConclusionFragment get() {
    // Nothing is cached here, so every get call builds a separate fragment object.
    return newInstance(colorProvider.get());
  }

  public static BootstrapConclusionFragment_Factory create(
      Provider<ColorProvider> colorProvider) {
    return new BootstrapConclusionFragment_Factory(colorProvider);
  }

  public static BootstrapConclusionFragment newInstance(ColorProvider colorProvider) {
    return new BootstrapConclusionFragment(colorProvider);
  }
}
