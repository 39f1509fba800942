/*
 * Builds VectorSettingsPreferencesFragment objects for Dagger, injecting VectorPreferences through
 * the fragment constructor. Each get() fetches one VectorPreferences from the stored provider and
 * calls newInstance, which constructs a new fragment every time; nothing is cached here, so
 * whether the preferences object is reused depends only on the provider's binding.
 */
package im.vector.app.features.settings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VectorSettingsPreferencesFragment_Factory implements Factory<VectorSettingsPreferencesFragment> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public VectorSettingsPreferencesFragment_Factory(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public VectorSettingsPreferencesFragment get() {
    return newInstance(vectorPreferencesProvider.get());
  }

  public static VectorSettingsPreferencesFragment_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new VectorSettingsPreferencesFragment_Factory(vectorPreferencesProvider);
  }

  public static VectorSettingsPreferencesFragment newInstance(
      VectorPreferences vectorPreferences) {
    return new VectorSettingsPreferencesFragment(vectorPreferences);
  }
}
