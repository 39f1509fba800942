package unnamed;
import io.realm.RealmObject;

/**
 * Trust in one device of the crypto store, kept with its device record: verified through
 * cross-signing and/or locally by the user.
 */
public class KeyTrust extends RealmObject {
    public Boolean crossSigningVerified;
    public Boolean locallyVerified;

    public KeyTrust() {
        this(null, null);
    }

    public KeyTrust(Boolean crossSigningVerified, Boolean locallyVerified) {
        this.crossSigningVerified = crossSigningVerified;
        this.locallyVerified = locallyVerified;
    }

    public Boolean getCrossSigningVerified() {
        return this.crossSigningVerified;
    }

    public void setCrossSigningVerified(Boolean crossSigningVerified) {
        this.crossSigningVerified = crossSigningVerified;
    }

    public Boolean getLocallyVerified() {
        return this.locallyVerified;
    }

    public void setLocallyVerified(Boolean locallyVerified) {
        this.locallyVerified = locallyVerified;
    }
}
