package im.vector.app.features.crypto.keysbackup.restore;

import dagger.internal.Factory;
import im.vector.app.core.resources.StringProvider;
import javax.inject.Provider;

/**
 * Builds a new KeysBackupRestoreSharedViewModel on every get call; the view model map hands it to the ViewModelProvider.
 */
public final class KeysBackupRestoreSharedViewModel_Factory implements Factory<KeysBackupRestoreSharedViewModel> {
  private final Provider<StringProvider> stringProviderProvider;

  public KeysBackupRestoreSharedViewModel_Factory(Provider<StringProvider> stringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public KeysBackupRestoreSharedViewModel get() {
    return newInstance(stringProviderProvider.get());
  }

  public static KeysBackupRestoreSharedViewModel_Factory create(Provider<StringProvider> stringProviderProvider) {
    return new KeysBackupRestoreSharedViewModel_Factory(stringProviderProvider);
  }

  public static KeysBackupRestoreSharedViewModel newInstance(StringProvider stringProvider) {
    return new KeysBackupRestoreSharedViewModel(stringProvider);
  }
}
