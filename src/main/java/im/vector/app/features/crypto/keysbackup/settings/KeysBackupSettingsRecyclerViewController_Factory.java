/*
 * Builds KeysBackupSettingsRecyclerViewController objects from three providers: string resources,
 * app preferences and the current session. The constructor and create only store the providers.
 * get pulls one value from each and passes them to newInstance, which calls the controller
 * constructor in that fixed order.
 */
package im.vector.app.features.crypto.keysbackup.settings;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;
import org.gallarel.android.sdk.api.session.Session;

public final class KeysBackupSettingsRecyclerViewController_Factory implements Factory<KeysBackupSettingsRecyclerViewController> {

    /**
     * Unlike the other two fields, this one lacks the Provider suffix, but it is still a provider
     * and not a StringProvider value.
     */
    private final Provider<StringProvider> stringProvider;
    private final Provider<VectorPreferences> vectorPreferencesProvider;
    private final Provider<Session> sessionProvider;

    public KeysBackupSettingsRecyclerViewController_Factory(Provider<StringProvider> stringProvider, Provider<VectorPreferences> vectorPreferencesProvider, Provider<Session> sessionProvider) {
        this.stringProvider = stringProvider;
        this.vectorPreferencesProvider = vectorPreferencesProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public KeysBackupSettingsRecyclerViewController get() {
        // Providers are read when a controller is built, not when the factory is made, so each
        // controller gets the values current at that moment.
        return newInstance(stringProvider.get(), vectorPreferencesProvider.get(), sessionProvider.get());
    }

    public static KeysBackupSettingsRecyclerViewController_Factory create(
            Provider<StringProvider> stringProvider,
            Provider<VectorPreferences> vectorPreferencesProvider,
            Provider<Session> sessionProvider) {
        return new KeysBackupSettingsRecyclerViewController_Factory(stringProvider, vectorPreferencesProvider, sessionProvider);
    }

    public static KeysBackupSettingsRecyclerViewController newInstance(StringProvider stringProvider,
            VectorPreferences vectorPreferences, Session session) {
        return new KeysBackupSettingsRecyclerViewController(stringProvider, vectorPreferences, session);
    }
}
