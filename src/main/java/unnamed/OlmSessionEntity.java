package unnamed;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One olm session with another device, keyed by session id and the device's curve25519 key; the
 * session itself is stored pickled.
 */
public class OlmSessionEntity extends RealmObject {
    @PrimaryKey
    public String primaryKey;
    public String sessionId;
    public String deviceKey;
    public String olmSessionData;
    public long lastReceivedMessageTs;

    public OlmSessionEntity() {
    }

    public OlmSessionEntity(String sessionId, String deviceKey) {
        this.primaryKey = createPrimaryKey(sessionId, deviceKey);
        this.sessionId = sessionId;
        this.deviceKey = deviceKey;
    }

    public static String createPrimaryKey(String sessionId, String deviceKey) {
        return sessionId + '|' + deviceKey;
    }
}
