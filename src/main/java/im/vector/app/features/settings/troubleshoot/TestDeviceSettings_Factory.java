package im.vector.app.features.settings.troubleshoot;

import dagger.internal.Factory;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.settings.VectorPreferences;
import javax.inject.Provider;

/**
 * Builds a TestDeviceSettings from its providers. Each get() call returns a new test, so a run
 * keeps no result of an earlier one.
 */
public final class TestDeviceSettings_Factory implements Factory<TestDeviceSettings> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<StringProvider> stringProvider;

  public TestDeviceSettings_Factory(Provider<VectorPreferences> vectorPreferencesProvider, Provider<StringProvider> stringProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TestDeviceSettings get() {
    return newInstance(vectorPreferencesProvider.get(), stringProvider.get());
  }

  public static TestDeviceSettings_Factory create(Provider<VectorPreferences> vectorPreferencesProvider, Provider<StringProvider> stringProvider) {
    return new TestDeviceSettings_Factory(vectorPreferencesProvider, stringProvider);
  }

  public static TestDeviceSettings newInstance(VectorPreferences vectorPreferences, StringProvider stringProvider) {
    return new TestDeviceSettings(vectorPreferences, stringProvider);
  }
}
