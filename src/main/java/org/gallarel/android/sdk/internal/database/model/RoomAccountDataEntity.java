package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One account data entry of a room as the last sync gave it: its type and its content as JSON. A room
 * holds at most one entry of each type, so the primary key joins the room id and the type.
 */
public class RoomAccountDataEntity extends RealmObject {
    @PrimaryKey
    public String primaryKey;
    public String roomId;
    public String type;
    public String contentJson;

    public RoomAccountDataEntity() {
    }

    public static String primaryKey(String roomId, String type) {
        return roomId + "|" + type;
    }
}
