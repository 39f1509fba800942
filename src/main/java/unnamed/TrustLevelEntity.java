package unnamed;
import io.realm.RealmObject;

/**
 * Trust in a cross-signing key, stored with its KeyInfoEntity: verified through cross-signing
 * and/or locally by the user. Null means not known yet.
 */
public class TrustLevelEntity extends RealmObject {
    public Boolean isCrossSigningVerified;
    public Boolean isLocallyVerified;

    public TrustLevelEntity() {
        this(null, null);
    }

    public TrustLevelEntity(Boolean isCrossSigningVerified, Boolean isLocallyVerified) {
        this.isCrossSigningVerified = isCrossSigningVerified;
        this.isLocallyVerified = isLocallyVerified;
    }

    /** Verified either way. */
    public final boolean isVerified() {
        return Boolean.TRUE.equals(isCrossSigningVerified) || Boolean.TRUE.equals(isLocallyVerified);
    }
}
