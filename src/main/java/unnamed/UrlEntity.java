/*
 * Realm-stored object holding one url string, which SessionHolder's session getter and setter read
 * and write.
 */
package unnamed;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import kotlin.jvm.internal.Intrinsics;

public class UrlEntity extends RealmObject implements SessionHolder {

    // Properties

    public String url;

    // Public Methods

    public UrlEntity() {
        // The no-argument constructor delegates with an empty url; on Realm proxy subclasses the
        // object context is injected.
        this("");
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public UrlEntity(String url) {
        super();
        // A null url throws before anything is stored.
        Intrinsics.checkParameterIsNotNull(url, "url");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The url is stored through setSession, which writes the same field that getSession
        // returns.
        setSession(url);
    }

    @Override
    public void setSession(String session) {
        this.url = session;
    }

    @Override
    public String getSession() {
        return this.url;
    }

}
