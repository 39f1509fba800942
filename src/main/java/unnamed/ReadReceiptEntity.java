package unnamed;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** The latest read receipt of one user in one room, keyed by "roomId|userId". */
public class ReadReceiptEntity extends RealmObject {
    @PrimaryKey
    public String primaryKey;
    public String roomId;
    public String userId;
    public String eventId;
    public long originServerTs;

    public ReadReceiptEntity() {
    }
}
