package unnamed;

/**
 * The cross-signing private keys this device holds (base64, null when not known here): master,
 * self-signing and user-signing key.
 */
public final class KeysInfo {
    public final String master;
    public final String selfSigned;
    public final String user;

    public KeysInfo(String master, String selfSigned, String user) {
        this.master = master;
        this.selfSigned = selfSigned;
        this.user = user;
    }
}
