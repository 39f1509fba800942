package unnamed;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * What the homeserver last said about one of the account's own devices: its id, display name,
 * when it was last seen and from which address.
 */
public class ObjectRecord extends RealmObject {
    @PrimaryKey
    public String recordId;
    public String name;
    public Long timestamp;
    public String description;

    public String getRecordId() {
        return this.recordId;
    }

    public String getName() {
        return this.name;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public String getDescription() {
        return this.description;
    }
}
