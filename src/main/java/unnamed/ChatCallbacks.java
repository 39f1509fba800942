package unnamed;
import io.realm.RealmList;

/**
 * Holds a key id and a list of keys.
 */
public interface ChatCallbacks {
    void setKeys(RealmList<KeyInfoEntity> keys);
    String getKeyId();
    void setKeyId(String keyId);
    RealmList<KeyInfoEntity> getKeys();
}
