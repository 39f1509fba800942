package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The state event of a room that is in force for one type and state key: the last one the sync gave,
 * from the room's state or its timeline. The primary key joins the room id, the type and the state key.
 */
public class CurrentStateEventEntity extends RealmObject {
    @PrimaryKey
    public String primaryKey;
    public String roomId;
    public String type;
    public String stateKey;
    public String eventId;
    public String senderId;
    public String contentJson;
    public long originServerTs;

    public CurrentStateEventEntity() {
    }

    public static String primaryKey(String roomId, String type, String stateKey) {
        return roomId + "|" + type + "|" + stateKey;
    }
}
