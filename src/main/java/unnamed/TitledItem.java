/*
 * A Realm-persisted item with a title and a second text field reached through getName and setName;
 * getName reads the summary field, so name and summary are the same value. The constructor sets
 * both to empty strings instead of null. It injects the Realm object context first when the
 * instance is a RealmObjectProxy.
 */
package unnamed;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class TitledItem extends RealmObject implements StringSink {

    public String title;
    public String summary;

    public static final class Companion {
    }

    static {
        new Companion();
    }

    public TitledItem() {
        boolean managed = this instanceof RealmObjectProxy;
        if (managed) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setTitle("");
        setName("");
        if (managed) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (managed) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public String getName() {
        return this.summary;
    }

    @Override
    public void setName(String summary) {
        this.summary = summary;
    }
}
