package unnamed;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One event of a room's timeline as received from the sync or from pagination, with its content as
 * JSON and its place in the room's history (displayIndex grows with later events).
 */
public class TimelineEventEntity extends RealmObject {
    @PrimaryKey
    public String eventId;
    public String roomId;
    public String type;
    public String senderId;
    public String stateKey;
    public String contentJson;
    public long originServerTs;
    public int displayIndex;
    /**
     * The token to fetch, backwards from it, the events that a limited sync left out between the event stored
     * before this one and this one; null when none are missing.
     */
    public String prevToken;

    public TimelineEventEntity() {
    }
}
