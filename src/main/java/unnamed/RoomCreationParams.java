/*
 * Mutable holder of room creation settings. The lists and the map are final and start empty, so
 * callers fill them in place. Every other field starts null or false until it is set.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.gallarel.android.sdk.api.session.room.model.GuestAccess;
import org.gallarel.android.sdk.api.session.room.model.PowerLevelsContent;
import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility;
import org.gallarel.android.sdk.api.session.room.model.RoomHistoryVisibility;
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomPreset;

public class RoomCreationParams {
    /**
     * Raw lists, so element types are not checked when entries are added.
     */
    public final ArrayList invites = new ArrayList();
    public final ArrayList invite3pids = new ArrayList();

    /**
     * A LinkedHashMap keeps custom entries in insertion order.
     */
    public final LinkedHashMap customContent = new LinkedHashMap();
    public final ArrayList initialStateEvents = new ArrayList();
    public String name;
    public String userId;
    public String topic;
    public String alias;
    public String displayTopic;
    public Uri avatarUri;
    public boolean isSpace;
    /**
     * Boxed so that null stays distinct from an explicit true or false.
     */
    public Boolean isDirect;
    public CreateRoomPreset preset;
    public RoomDirectoryVisibility directoryVisibility;
    public GuestAccess guestAccess;
    public RoomHistoryVisibility historyVisibility;
    public PowerLevelsContent powerLevels;
    public EventSource encryptionConfig;
}
