/*
 * Supplies KeysBackupSetupStep1Fragment objects through Dagger's Factory interface. The factory
 * has no state, so create() returns one shared instance, while each get() builds a new fragment.
 */
package im.vector.app.features.crypto.keysbackup.setup;

import dagger.internal.Factory;

public final class KeysBackupSetupStep1Fragment_Factory implements Factory<KeysBackupSetupStep1Fragment> {
  @Override
  public KeysBackupSetupStep1Fragment get() {
    return newInstance();
  }

  public static KeysBackupSetupStep1Fragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeysBackupSetupStep1Fragment newInstance() {
    return new KeysBackupSetupStep1Fragment();
  }

  /**
   * The holder delays building the shared factory until create() first touches it, because Java
   * initializes a nested class lazily.
   */
  public static final class InstanceHolder {
    private static final KeysBackupSetupStep1Fragment_Factory INSTANCE = new KeysBackupSetupStep1Fragment_Factory();

    private InstanceHolder() {}
  }
}
