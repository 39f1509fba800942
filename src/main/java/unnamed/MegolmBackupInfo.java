package unnamed;

/**
 * The recovery key of the megolm key backup kept on this device (see CryptoStore.storeRecoveryKey)
 * and the backup version it opens.
 */
public final class MegolmBackupInfo {
    public final String recoveryKey;
    public final String version;

    public MegolmBackupInfo(String recoveryKey, String version) {
        this.recoveryKey = recoveryKey;
        this.version = version;
    }
}
