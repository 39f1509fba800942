package im.vector.app.features.crypto.keysbackup.settings;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.settings.VectorPreferences;

import unnamed.Provider2;
import unnamed.Provider4;
import unnamed.Session2;

/**
 * Each get() returns a new controller. It pulls the three dependencies in constructor order:
 * strings, preferences, session.
 */
public final class KeysBackupSettingsRecyclerViewController_Factory implements Provider4<KeysBackupSettingsRecyclerViewController> {

    private final Provider2<StringProvider> stringProvider;
    private final Provider2<VectorPreferences> vectorPreferencesProvider;
    private final Provider2<Session2> sessionProvider;

    public KeysBackupSettingsRecyclerViewController_Factory(Provider2<StringProvider> stringProvider, Provider2<VectorPreferences> vectorPreferencesProvider, Provider2<Session2> sessionProvider) {
        this.stringProvider = stringProvider;
        this.vectorPreferencesProvider = vectorPreferencesProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public KeysBackupSettingsRecyclerViewController get() {
        return newInstance(stringProvider.get(), vectorPreferencesProvider.get(), sessionProvider.get());
    }

    public static KeysBackupSettingsRecyclerViewController_Factory create(
            Provider2<StringProvider> stringProvider,
            Provider2<VectorPreferences> vectorPreferencesProvider,
            Provider2<Session2> sessionProvider) {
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
