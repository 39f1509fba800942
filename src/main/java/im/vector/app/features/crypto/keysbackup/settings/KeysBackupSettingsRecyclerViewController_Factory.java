package im.vector.app.features.crypto.keysbackup.settings;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;
import unnamed.Session2;

/**
 * Each get() returns a new controller. It pulls the three dependencies in constructor order:
 * strings, preferences, session.
 */
public final class KeysBackupSettingsRecyclerViewController_Factory implements Factory<KeysBackupSettingsRecyclerViewController> {

    private final Provider<StringProvider> stringProvider;
    private final Provider<VectorPreferences> vectorPreferencesProvider;
    private final Provider<Session2> sessionProvider;

    public KeysBackupSettingsRecyclerViewController_Factory(Provider<StringProvider> stringProvider, Provider<VectorPreferences> vectorPreferencesProvider, Provider<Session2> sessionProvider) {
        this.stringProvider = stringProvider;
        this.vectorPreferencesProvider = vectorPreferencesProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public KeysBackupSettingsRecyclerViewController get() {
        return newInstance(stringProvider.get(), vectorPreferencesProvider.get(), sessionProvider.get());
    }

    public static KeysBackupSettingsRecyclerViewController_Factory create(
            Provider<StringProvider> stringProvider,
            Provider<VectorPreferences> vectorPreferencesProvider,
            Provider<Session2> sessionProvider) {
        return new KeysBackupSettingsRecyclerViewController_Factory(stringProvider, vectorPreferencesProvider, sessionProvider);
    }

    /**
     * Arguments are passed through in the constructor's order; nothing here checks them for null.
     */
    public static KeysBackupSettingsRecyclerViewController newInstance(StringProvider stringProvider,
            VectorPreferences vectorPreferences, Session2 session) {
        return new KeysBackupSettingsRecyclerViewController(stringProvider, vectorPreferences, session);
    }
}
