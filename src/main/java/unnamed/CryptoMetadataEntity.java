package unnamed;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The crypto store's single row about its own account: who and which device it belongs to, the
 * pickled olm account, the device list sync token and the keys backup version in use.
 */
public class CryptoMetadataEntity extends RealmObject {
    @PrimaryKey
    public String userId;
    public String deviceId;
    public String olmAccountData;
    public String deviceSyncToken;
    public String backupVersion;
    public boolean globalBlacklistUnverifiedDevices;
}
