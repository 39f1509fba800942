/*
 * Supplies KeysBackupSetupSharedViewModel objects through Dagger's Factory interface. The factory
 * has no state, so create() returns one shared instance, while each get() builds a new view model.
 */
package im.vector.app.features.crypto.keysbackup.setup;

import dagger.internal.Factory;

public final class KeysBackupSetupSharedViewModel_Factory implements Factory<KeysBackupSetupSharedViewModel> {
  @Override
  public KeysBackupSetupSharedViewModel get() {
    return newInstance();
  }

  public static KeysBackupSetupSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeysBackupSetupSharedViewModel newInstance() {
    return new KeysBackupSetupSharedViewModel();
  }

  /**
   * The holder delays building the shared factory until create() first touches it, because Java
   * initializes a nested class lazily.
   */
  public static final class InstanceHolder {
    private static final KeysBackupSetupSharedViewModel_Factory INSTANCE = new KeysBackupSetupSharedViewModel_Factory();

    private InstanceHolder() {}
  }
}
