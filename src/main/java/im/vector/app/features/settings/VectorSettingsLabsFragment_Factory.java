/*
 * Creates VectorSettingsLabsFragment instances for Dagger with a VectorPreferences dependency.
 * get() reads the stored provider on each call and passes the value to newInstance; the factory
 * keeps no fragment, so every call constructs a new one.
 */
package im.vector.app.features.settings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VectorSettingsLabsFragment_Factory implements Factory<VectorSettingsLabsFragment> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public VectorSettingsLabsFragment_Factory(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public VectorSettingsLabsFragment get() {
    return newInstance(vectorPreferencesProvider.get());
  }

  public static VectorSettingsLabsFragment_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    // create does nothing beyond calling the constructor, so the two ways of building this factory
    // are interchangeable.
    return new VectorSettingsLabsFragment_Factory(vectorPreferencesProvider);
  }

  public static VectorSettingsLabsFragment newInstance(VectorPreferences vectorPreferences) {
    return new VectorSettingsLabsFragment(vectorPreferences);
  }
}
