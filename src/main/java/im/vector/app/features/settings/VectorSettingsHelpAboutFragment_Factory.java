package im.vector.app.features.settings;

import im.vector.app.features.version.VersionProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates VectorSettingsHelpAboutFragment instances for Dagger, passing a VersionProvider into the
 * fragment constructor. Every get() call reads the stored provider once and delegates to
 * newInstance, so each call returns a new fragment.
 */
public final class VectorSettingsHelpAboutFragment_Factory implements Factory<VectorSettingsHelpAboutFragment> {
  private final Provider<VersionProvider> versionProvider;

  public VectorSettingsHelpAboutFragment_Factory(Provider<VersionProvider> versionProvider) {
    this.versionProvider = versionProvider;
  }

  @Override
  public VectorSettingsHelpAboutFragment get() {
    return newInstance(versionProvider.get());
  }

  public static VectorSettingsHelpAboutFragment_Factory create(
      Provider<VersionProvider> versionProvider) {
    return new VectorSettingsHelpAboutFragment_Factory(versionProvider);
  }

  /**
   * Static, so a caller already holding a VersionProvider can build the fragment without going
   * through a provider.
   */
  public static VectorSettingsHelpAboutFragment newInstance(VersionProvider versionProvider) {
    return new VectorSettingsHelpAboutFragment(versionProvider);
  }
}
