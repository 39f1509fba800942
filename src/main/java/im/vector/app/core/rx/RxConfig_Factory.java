package im.vector.app.core.rx;

import im.vector.app.features.settings.VectorPreferences;

import unnamed.am1;
import unnamed.ea0;

/**
 * Each get() builds a new RxConfig, reading the preferences from the provider at that call rather
 * than when the factory is built.
 */
public final class RxConfig_Factory implements ea0<RxConfig> {
  private final am1<VectorPreferences> vectorPreferencesProvider;

  public RxConfig_Factory(am1<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public RxConfig get() {
    return newInstance(vectorPreferencesProvider.get());
  }

  public static RxConfig_Factory create(am1<VectorPreferences> vectorPreferencesProvider) {
    return new RxConfig_Factory(vectorPreferencesProvider);
  }

  public static RxConfig newInstance(VectorPreferences vectorPreferences) {
    return new RxConfig(vectorPreferences);
  }
}
