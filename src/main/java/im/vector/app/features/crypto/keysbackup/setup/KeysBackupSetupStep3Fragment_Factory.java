/*
 * Supplies KeysBackupSetupStep3Fragment objects through Dagger's Factory interface. The factory
 * has no state, so create() returns one shared instance, while each get() builds a new fragment.
 */
package im.vector.app.features.crypto.keysbackup.setup;

import dagger.internal.Factory;

public final class KeysBackupSetupStep3Fragment_Factory implements Factory<KeysBackupSetupStep3Fragment> {
  @Override
  public KeysBackupSetupStep3Fragment get() {
    return newInstance();
  }

  public static KeysBackupSetupStep3Fragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeysBackupSetupStep3Fragment newInstance() {
    return new KeysBackupSetupStep3Fragment();
  }

  /**
   * The holder delays building the shared factory until create() first touches it, because Java
   * initializes a nested class lazily.
   */
  public static final class InstanceHolder {
    private static final KeysBackupSetupStep3Fragment_Factory INSTANCE = new KeysBackupSetupStep3Fragment_Factory();

    private InstanceHolder() {}
  }
}
