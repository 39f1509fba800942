package unnamed;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One megolm session received for decrypting room messages, keyed by session id and the sender's
 * curve25519 key; the session itself is stored pickled.
 */
public class OlmInboundGroupSessionEntity extends RealmObject {
    @PrimaryKey
    public String primaryKey;
    public String sessionId;
    public String senderKey;
    public String olmInboundGroupSessionData;
    /** Whether the session was sent to the keys backup. */
    public boolean backedUp;

    public OlmInboundGroupSessionEntity() {
    }

    public OlmInboundGroupSessionEntity(String sessionId, String senderKey) {
        this.primaryKey = createPrimaryKey(sessionId, senderKey);
        this.sessionId = sessionId;
        this.senderKey = senderKey;
    }

    public static String createPrimaryKey(String sessionId, String senderKey) {
        return sessionId + '|' + senderKey;
    }
}
