package im.vector.app.features.crypto.keysbackup.restore;

import dagger.internal.Factory;
import im.vector.app.core.resources.StringProvider;
import javax.inject.Provider;

/**
 * Builds a new KeysBackupRestoreFromKeyViewModel on every get call; the view model map hands it to the ViewModelProvider.
 */
public final class KeysBackupRestoreFromKeyViewModel_Factory implements Factory<KeysBackupRestoreFromKeyViewModel> {
  private final Provider<StringProvider> stringProviderProvider;

  public KeysBackupRestoreFromKeyViewModel_Factory(Provider<StringProvider> stringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public KeysBackupRestoreFromKeyViewModel get() {
    return newInstance(stringProviderProvider.get());
  }

  public static KeysBackupRestoreFromKeyViewModel_Factory create(Provider<StringProvider> stringProviderProvider) {
    return new KeysBackupRestoreFromKeyViewModel_Factory(stringProviderProvider);
  }

  public static KeysBackupRestoreFromKeyViewModel newInstance(StringProvider stringProvider) {
    return new KeysBackupRestoreFromKeyViewModel(stringProvider);
  }
}
