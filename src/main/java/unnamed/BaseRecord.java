/*
 * Realm model holding a name and a timestamp. The constructors assign both fields through the
 * setter methods. When the instance is a RealmObjectProxy, they call realm$injectObjectContext
 * before and after that assignment.
 */
package unnamed;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class BaseRecord extends RealmObject implements BaseRecordProxyInterface {

    public String name;
    public long timestamp;

    public BaseRecord() {
        // Mask 3 has bit 0 set, so the name stays null. The two-argument constructor reads only
        // bit 0 of the mask.
        this(null, 3);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public BaseRecord(String name, int defaultsMask) {
        super();
        // bit 0 of the mask means the name argument was left at its default
        if ((defaultsMask & 1) != 0) {
            name = null;
        }
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values go through the overridable setters rather than straight into the fields, so a
        // subclass overriding them receives them. The timestamp always starts at 0.
        setName(name);
        setTimestamp(0L);
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void setName(String str) {
        this.name = str;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setTimestamp(long j) {
        this.timestamp = j;
    }
}
