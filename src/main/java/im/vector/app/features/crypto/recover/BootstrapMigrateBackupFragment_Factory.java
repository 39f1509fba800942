/*
 * Supplies BootstrapMigrateBackupFragment instances that need a single ColorProvider. The provider
 * is stored at construction, and each get call asks it for a ColorProvider and passes that value
 * to newInstance.
 */
package im.vector.app.features.crypto.recover;

import im.vector.app.core.resources.ColorProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BootstrapMigrateBackupFragment_Factory implements Factory<BootstrapMigrateBackupFragment> {
  private final Provider<ColorProvider> colorProvider;

  public BootstrapMigrateBackupFragment_Factory(Provider<ColorProvider> colorProvider) {
    this.colorProvider = colorProvider;
  }

  @Override
  public BootstrapMigrateBackupFragment get() {
    // No fragment is reused, so every call produces a new object built with whatever the provider
    // currently returns.
    return newInstance(colorProvider.get());
  }

  public static BootstrapMigrateBackupFragment_Factory create(
      Provider<ColorProvider> colorProvider) {
    return new BootstrapMigrateBackupFragment_Factory(colorProvider);
  }

  public static BootstrapMigrateBackupFragment newInstance(ColorProvider colorProvider) {
    return new BootstrapMigrateBackupFragment(colorProvider);
  }
}
