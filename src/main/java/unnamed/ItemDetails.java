/*
 * Realm model holding a homeserver, a sync state, a user ID, a device ID and an access token,
 * exposed through the accessors that SessionStore2 declares. Fields are set through those
 * accessors so that Realm's generated proxy subclasses, which override them, reach managed
 * storage.
 */
package unnamed;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import kotlin.jvm.internal.Intrinsics;

public class ItemDetails extends RealmObject implements SessionStore2 {

    public String homeServer;

    public SyncEntity syncState;

    public String userId;

    public String deviceId;

    public String accessToken;

    static {
        new Companion();
    }

    /**
     * Defaults every string to empty and syncState to null, so a new object holds no null strings.
     * The instanceof checks act only when the object is a Realm proxy.
     */
    public ItemDetails() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        this.setHomeServer("");
        this.setSyncState(null);
        this.setUserId("");
        this.setDeviceId("");
        this.setAccessToken("");

        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getHomeServer() {
        return this.homeServer;
    }

    @Override
    public void setHomeServer(String value) {
        this.homeServer = value;
    }

    @Override
    public SyncEntity getSyncState() {
        return this.syncState;
    }

    @Override
    public void setSyncState(SyncEntity value) {
        this.syncState = value;
    }

    @Override
    public String getUserId() {
        return this.userId;
    }

    @Override
    public void setUserId(String value) {
        this.userId = value;
    }

    @Override
    public String getDeviceId() {
        return this.deviceId;
    }

    @Override
    public void setDeviceId(String value) {
        this.deviceId = value;
    }

    @Override
    public String getAccessToken() {
        return this.accessToken;
    }

    @Override
    public void setAccessToken(String value) {
        this.accessToken = value;
    }

    /**
     * Rejects null through checkNotNullParameter and then writes through setHomeServer, so this
     * changes homeServer; the plain setters accept null.
     */
    public final void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.setHomeServer(value);
    }

    public static final class Companion {}

}
