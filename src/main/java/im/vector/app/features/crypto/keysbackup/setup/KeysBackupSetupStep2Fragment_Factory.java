/*
 * Supplies KeysBackupSetupStep2Fragment objects through Dagger's Factory interface. The factory
 * has no state, so create() returns one shared instance, while each get() builds a new fragment.
 */
package im.vector.app.features.crypto.keysbackup.setup;

import dagger.internal.Factory;

public final class KeysBackupSetupStep2Fragment_Factory implements Factory<KeysBackupSetupStep2Fragment> {
  @Override
  public KeysBackupSetupStep2Fragment get() {
    return newInstance();
  }

  public static KeysBackupSetupStep2Fragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeysBackupSetupStep2Fragment newInstance() {
    return new KeysBackupSetupStep2Fragment();
  }

  /**
   * The holder delays building the shared factory until create() first touches it, because Java
   * initializes a nested class lazily.
   */
  public static final class InstanceHolder {
    private static final KeysBackupSetupStep2Fragment_Factory INSTANCE = new KeysBackupSetupStep2Fragment_Factory();

    private InstanceHolder() {}
  }
}
