/*
 * Builds KeysBackupSettingsViewModel objects that need both a view state known only at creation
 * time and a session from a provider. The state comes in through get, while the session is pulled
 * from the provider on each call.
 */
package im.vector.app.features.crypto.keysbackup.settings;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class KeysBackupSettingsViewModel_Factory {

    private final Provider<Session> sessionProvider;

    public KeysBackupSettingsViewModel_Factory(Provider<Session> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static KeysBackupSettingsViewModel_Factory create(
            Provider<Session> sessionProvider) {
        return new KeysBackupSettingsViewModel_Factory(sessionProvider);
    }

    public static KeysBackupSettingsViewModel newInstance(
            KeysBackupSettingViewState initialState, Session session) {
        return new KeysBackupSettingsViewModel(initialState, session);
    }

    public KeysBackupSettingsViewModel get(KeysBackupSettingViewState state) {
        return newInstance(state, sessionProvider.get());
    }
}
