package im.vector.app.features.ui;

import android.content.SharedPreferences;

import im.vector.app.features.settings.VectorPreferences;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Each get() builds a new repository and fetches both dependencies at that moment.
 */
public final class SharedPreferencesUiStateRepository_Factory implements Provider4<SharedPreferencesUiStateRepository> {
    private final Provider2<SharedPreferences> sharedPreferencesProvider;

    private final Provider2<VectorPreferences> vectorPreferencesProvider;

    public SharedPreferencesUiStateRepository_Factory(Provider2<SharedPreferences> sharedPreferencesProvider,
            Provider2<VectorPreferences> vectorPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.vectorPreferencesProvider = vectorPreferencesProvider;
    }

    @Override
    public SharedPreferencesUiStateRepository get() {
        // Arguments follow the constructor order: shared preferences first, then vector
        // preferences.
        return newInstance(sharedPreferencesProvider.get(), vectorPreferencesProvider.get());
    }

    public static SharedPreferencesUiStateRepository_Factory create(Provider2<SharedPreferences> sharedPreferencesProvider,
            Provider2<VectorPreferences> vectorPreferencesProvider) {
        return new SharedPreferencesUiStateRepository_Factory(sharedPreferencesProvider, vectorPreferencesProvider);
    }

    public static SharedPreferencesUiStateRepository newInstance(SharedPreferences sharedPreferences,
            VectorPreferences vectorPreferences) {
        return new SharedPreferencesUiStateRepository(sharedPreferences, vectorPreferences);
    }
}
