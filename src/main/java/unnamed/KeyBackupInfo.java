package unnamed;

/**
 * What the crypto store remembers of the last key backup on the server: its hash and how many keys
 * it held, to tell whether the server backup changed since.
 */
public final class KeyBackupInfo {
    public final String backupLastServerHash;
    public final Integer backupLastServerNumberOfKeys;

    public KeyBackupInfo(String backupLastServerHash, Integer backupLastServerNumberOfKeys) {
        this.backupLastServerHash = backupLastServerHash;
        this.backupLastServerNumberOfKeys = backupLastServerNumberOfKeys;
    }
}
