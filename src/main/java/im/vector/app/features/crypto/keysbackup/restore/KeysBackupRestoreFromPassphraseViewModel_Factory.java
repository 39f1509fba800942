package im.vector.app.features.crypto.keysbackup.restore;

import dagger.internal.Factory;
import im.vector.app.core.resources.StringProvider;
import javax.inject.Provider;

/**
 * Builds a new KeysBackupRestoreFromPassphraseViewModel on every get call; the view model map hands it to the ViewModelProvider.
 */
public final class KeysBackupRestoreFromPassphraseViewModel_Factory implements Factory<KeysBackupRestoreFromPassphraseViewModel> {
  private final Provider<StringProvider> stringProviderProvider;

  public KeysBackupRestoreFromPassphraseViewModel_Factory(Provider<StringProvider> stringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public KeysBackupRestoreFromPassphraseViewModel get() {
    return newInstance(stringProviderProvider.get());
  }

  public static KeysBackupRestoreFromPassphraseViewModel_Factory create(Provider<StringProvider> stringProviderProvider) {
    return new KeysBackupRestoreFromPassphraseViewModel_Factory(stringProviderProvider);
  }

  public static KeysBackupRestoreFromPassphraseViewModel newInstance(StringProvider stringProvider) {
    return new KeysBackupRestoreFromPassphraseViewModel(stringProvider);
  }
}
