/*
 * Supplies SharedPreferencesUiStateRepository objects through Dagger's Factory interface. Both
 * providers are kept from construction. Each get call asks the shared preferences provider first
 * and the vector preferences provider second, then hands both values to newInstance, which calls
 * the repository constructor directly. The static create is shorthand for the constructor.
 */
package im.vector.app.features.ui;

import android.content.SharedPreferences;

import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SharedPreferencesUiStateRepository_Factory implements Factory<SharedPreferencesUiStateRepository> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<VectorPreferences> vectorPreferencesProvider;

    public SharedPreferencesUiStateRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<VectorPreferences> vectorPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.vectorPreferencesProvider = vectorPreferencesProvider;
    }

    @Override
    public SharedPreferencesUiStateRepository get() {
        // A new repository is built on every call; whether its two arguments are shared between
        // repositories depends only on what the providers return.
        return newInstance(sharedPreferencesProvider.get(), vectorPreferencesProvider.get());
    }

    public static SharedPreferencesUiStateRepository_Factory create(Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<VectorPreferences> vectorPreferencesProvider) {
        return new SharedPreferencesUiStateRepository_Factory(sharedPreferencesProvider, vectorPreferencesProvider);
    }

    public static SharedPreferencesUiStateRepository newInstance(SharedPreferences sharedPreferences,
            VectorPreferences vectorPreferences) {
        return new SharedPreferencesUiStateRepository(sharedPreferences, vectorPreferences);
    }
}
