/*
 * Persists a third-party identifier session as a Realm row: identity server, email, client secret,
 * sid, next link and a send attempt counter. Both constructors pass values through the setters.
 */
package unnamed;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import kotlin.jvm.internal.Intrinsics;

public class ThreePidSession extends RealmObject implements ThreePidBinding {
    public int sendAttempt;
    public String idServer;
    public String email;
    public String clientSecret;
    public String sid;
    public String nextLink;

    public ThreePidSession() {
        // The defaults are null for idServer, email and nextLink, 0 for attempts, and "" for
        // clientSecret and sid, because the main constructor rejects null for those two.
        this(null, null, 0, "", "", null);
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ThreePidSession(String idServer, String email, int sendAttempt, String clientSecret, String sid, String nextLink) {
        // Only clientSecret and sid are null-checked; the other references may be null.
        Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
        Intrinsics.checkNotNullParameter(sid, "sid");
        // Realm proxy subclasses get context injection before the setters run. The setters are
        // overridable, so such a subclass sees the initial values.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setIdServer(idServer);
        setEmail(email);
        setClientSecret(clientSecret);
        setSendAttempt(sendAttempt);
        setSid(sid);
        setNextLink(nextLink);
    }

    @Override
    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    @Override
    public void setNextLink(String nextLink) {
        this.nextLink = nextLink;
    }

    @Override
    public int getSendAttempt() {
        return sendAttempt;
    }

    @Override
    public String getClientSecret() {
        return clientSecret;
    }

    @Override
    public void setSendAttempt(int sendAttempt) {
        this.sendAttempt = sendAttempt;
    }

    @Override
    public String getSid() {
        return sid;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public void setIdServer(String idServer) {
        this.idServer = idServer;
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String getIdServer() {
        return idServer;
    }

    @Override
    public String getNextLink() {
        return nextLink;
    }

    @Override
    public void setSid(String sid) {
        this.sid = sid;
    }
}
