/*
 * Creates KeysBackupSettingsFragment instances for Dagger, passing each new fragment the recycler
 * view controller that its provider yields. get asks the provider once per call and builds through
 * newInstance, which can also be called directly with a controller in hand.
 */
package im.vector.app.features.crypto.keysbackup.settings;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class KeysBackupSettingsFragment_Factory implements Factory<KeysBackupSettingsFragment> {
    private final Provider<KeysBackupSettingsRecyclerViewController> keysBackupSettingsRecyclerViewControllerProvider;

    public KeysBackupSettingsFragment_Factory(Provider<KeysBackupSettingsRecyclerViewController> keysBackupSettingsRecyclerViewControllerProvider) {
        this.keysBackupSettingsRecyclerViewControllerProvider = keysBackupSettingsRecyclerViewControllerProvider;
    }

    @Override
    public KeysBackupSettingsFragment get() {
        // A fresh fragment is returned on every call, and only the controller may be shared,
        // depending on the provider's scope.
        return newInstance(keysBackupSettingsRecyclerViewControllerProvider.get());
    }

    public static KeysBackupSettingsFragment_Factory create(Provider<KeysBackupSettingsRecyclerViewController> keysBackupSettingsRecyclerViewControllerProvider) {
        return new KeysBackupSettingsFragment_Factory(keysBackupSettingsRecyclerViewControllerProvider);
    }

    public static KeysBackupSettingsFragment newInstance(
            KeysBackupSettingsRecyclerViewController keysBackupSettingsRecyclerViewController) {
        return new KeysBackupSettingsFragment(keysBackupSettingsRecyclerViewController);
    }
}
