/*
 * Builds VectorSettingsSecurityPrivacyFragment instances from four dependencies: preferences, the
 * active session holder, and a key exporter and importer. The constructor and create capture the
 * four providers. Each get() call fetches one value from every provider and passes them
 * positionally to newInstance, which calls the fragment constructor. Nothing is cached, so every
 * get() yields a new fragment.
 */
package im.vector.app.features.settings;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.crypto.keys.KeysExporter;
import im.vector.app.features.crypto.keys.KeysImporter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VectorSettingsSecurityPrivacyFragment_Factory implements Factory<VectorSettingsSecurityPrivacyFragment> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<KeysExporter> keysExporterProvider;

  private final Provider<KeysImporter> keysImporterProvider;

  public VectorSettingsSecurityPrivacyFragment_Factory(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<KeysExporter> keysExporterProvider,
      Provider<KeysImporter> keysImporterProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.keysExporterProvider = keysExporterProvider;
    this.keysImporterProvider = keysImporterProvider;
  }

  @Override
  public VectorSettingsSecurityPrivacyFragment get() {
    // Providers are read left to right in the order the fragment constructor expects; because all
    // four parameter types differ, a reordering here fails to compile rather than wiring the wrong
    // object.
    return newInstance(vectorPreferencesProvider.get(), activeSessionHolderProvider.get(), keysExporterProvider.get(), keysImporterProvider.get());
  }

  public static VectorSettingsSecurityPrivacyFragment_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<KeysExporter> keysExporterProvider,
      Provider<KeysImporter> keysImporterProvider) {
    return new VectorSettingsSecurityPrivacyFragment_Factory(vectorPreferencesProvider, activeSessionHolderProvider, keysExporterProvider, keysImporterProvider);
  }

  /**
   * Static, so callers holding plain dependency objects can build the fragment without any
   * provider.
   */
  public static VectorSettingsSecurityPrivacyFragment newInstance(
      VectorPreferences vectorPreferences, ActiveSessionHolder activeSessionHolder,
      KeysExporter keysExporter, KeysImporter keysImporter) {
    return new VectorSettingsSecurityPrivacyFragment(vectorPreferences, activeSessionHolder, keysExporter, keysImporter);
  }
}
