package unnamed;
import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * One cross-signing key of a user (master, self-signing or user-signing): the public key, what it
 * is used for, the users it belongs to, its signatures as JSON and the trust put in it.
 */
public class KeyInfoEntity extends RealmObject {
    public String signingKey;
    public RealmList<String> usages = new RealmList<>();
    public RealmList<String> userIds = new RealmList<>();
    public String signaturesJson;
    public TrustLevelEntity trust;
    public String deviceId;

    public RealmList<String> getUsages() {
        return this.usages;
    }
}
