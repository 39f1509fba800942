package im.vector.app.features.crypto.keysbackup.settings;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Each get() builds a new fragment with a controller freshly fetched from the provider; nothing is
 * cached here.
 */
public final class KeysBackupSettingsFragment_Factory implements Provider4<KeysBackupSettingsFragment> {
    private final Provider2<KeysBackupSettingsRecyclerViewController> keysBackupSettingsRecyclerViewControllerProvider;

    public KeysBackupSettingsFragment_Factory(Provider2<KeysBackupSettingsRecyclerViewController> keysBackupSettingsRecyclerViewControllerProvider) {
        this.keysBackupSettingsRecyclerViewControllerProvider = keysBackupSettingsRecyclerViewControllerProvider;
    }

    @Override
    public KeysBackupSettingsFragment get() {
        return newInstance(keysBackupSettingsRecyclerViewControllerProvider.get());
    }

    public static KeysBackupSettingsFragment_Factory create(Provider2<KeysBackupSettingsRecyclerViewController> keysBackupSettingsRecyclerViewControllerProvider) {
        return new KeysBackupSettingsFragment_Factory(keysBackupSettingsRecyclerViewControllerProvider);
    }

    /**
     * Builds the fragment from a controller the caller already holds, without using a provider.
     */
    public static KeysBackupSettingsFragment newInstance(
            KeysBackupSettingsRecyclerViewController keysBackupSettingsRecyclerViewController) {
        return new KeysBackupSettingsFragment(keysBackupSettingsRecyclerViewController);
    }
}
