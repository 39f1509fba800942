/*
 * Adapts KeysBackupSettingsViewModel_Factory to the KeysBackupSettingsViewModel.Factory interface
 * by forwarding create to the delegate's get with the same state.
 */
package im.vector.app.features.crypto.keysbackup.settings;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class KeysBackupSettingsViewModel_Factory_Impl implements KeysBackupSettingsViewModel.Factory {
    private final KeysBackupSettingsViewModel_Factory delegateFactory;

    public KeysBackupSettingsViewModel_Factory_Impl(KeysBackupSettingsViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public KeysBackupSettingsViewModel create(KeysBackupSettingViewState state) {
        return delegateFactory.get(state);
    }

    /**
     * Wraps one adapter in an InstanceFactory, so every get on the returned provider yields that
     * same adapter object.
     */
    public static Provider<KeysBackupSettingsViewModel.Factory> create(
            KeysBackupSettingsViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new KeysBackupSettingsViewModel_Factory_Impl(delegateFactory));
    }
}
