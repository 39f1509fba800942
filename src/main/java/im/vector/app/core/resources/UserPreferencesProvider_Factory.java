/*
 * Supplies UserPreferencesProvider objects to Dagger from a VectorPreferences provider. get()
 * fetches the current VectorPreferences and passes it to newInstance, which calls the constructor,
 * so each get() returns a new UserPreferencesProvider. create() only stores the provider for later
 * use.
 */
package im.vector.app.core.resources;

import im.vector.app.features.settings.VectorPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserPreferencesProvider_Factory implements Factory<UserPreferencesProvider> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public UserPreferencesProvider_Factory(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public UserPreferencesProvider get() {
    return newInstance(vectorPreferencesProvider.get());
  }

  public static UserPreferencesProvider_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new UserPreferencesProvider_Factory(vectorPreferencesProvider);
  }

  public static UserPreferencesProvider newInstance(VectorPreferences vectorPreferences) {
    return new UserPreferencesProvider(vectorPreferences);
  }
}
