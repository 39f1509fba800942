package unnamed;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.RealmList;

public class ResultHolder2 extends RealmObject implements RecordHolder {
    public MasterKeyOwner owner;
    public String description;

    public RealmList<RecordEntity> records;
    public int count;

    static {
        new Marker();
    }

    /**
     * Defaults are a null description, a null owner, an empty record list and a count of zero. For
     * a RealmObjectProxy, realm$injectObjectContext runs once before the setters and twice after them. The
     * setters are overridable, so subclasses see these calls.
     */
    public ResultHolder2() {
        RealmList newRecords = new RealmList();
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setDescription(null);
        setRecords(newRecords);
        setOwner(null);
        setCount(0);
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public RealmList getRecords() {
        return this.records;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public void setCount(int value) {
        this.count = value;
    }

    @Override
    public void setDescription(String value) {
        this.description = value;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public void setOwner(MasterKeyOwner value) {
        this.owner = value;
    }

    @Override
    public MasterKeyOwner getOwner() {
        return this.owner;
    }

    @Override
    public void setRecords(RealmList value) {
        this.records = value;
    }

    public static final class Marker {
    }
}
