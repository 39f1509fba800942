/*
 * Factory that makes a new RxConfig on each get() call, using VectorPreferences taken from the
 * injected provider. create() wraps a provider. newInstance() builds directly from a preferences
 * object that is already available.
 */
package im.vector.app.core.rx;

import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RxConfig_Factory implements Factory<RxConfig> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public RxConfig_Factory(Provider<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public RxConfig get() {
    // The provider is queried on every call and nothing is cached, so each result is a separate
    // RxConfig.
    return newInstance(vectorPreferencesProvider.get());
  }

  public static RxConfig_Factory create(Provider<VectorPreferences> vectorPreferencesProvider) {
    return new RxConfig_Factory(vectorPreferencesProvider);
  }

  public static RxConfig newInstance(VectorPreferences vectorPreferences) {
    return new RxConfig(vectorPreferences);
  }
}
