package unnamed;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The cross-signing keys known for one user, one row per user.
 */
public class CrossSigningInfoEntity extends RealmObject {
    @PrimaryKey
    public String userId;
    public RealmList<KeyInfoEntity> crossSigningKeys = new RealmList<>();

    public CrossSigningInfoEntity() {
    }

    public CrossSigningInfoEntity(String userId) {
        this.userId = userId;
    }

    /** The user's key with the given usage ("master", "self_signing", "user_signing"), or null. */
    public final KeyInfoEntity getKey(String usage) {
        for (KeyInfoEntity key : crossSigningKeys) {
            if (key.getUsages().contains(usage)) {
                return key;
            }
        }
        return null;
    }
}
