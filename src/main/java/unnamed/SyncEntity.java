package unnamed;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The sync position of a session: the next_batch token the following sync request starts from.
 */
public class SyncEntity extends RealmObject {
    @PrimaryKey
    public String id = "sync";
    public String nextBatch;

    public SyncEntity() {
    }
}
