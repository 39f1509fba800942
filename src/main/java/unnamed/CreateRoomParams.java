package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.gallarel.android.sdk.api.session.room.model.PowerLevelsContent;

/**
 * The parameters of a room creation (CreateRoomTask answers with the new room's id). customContent is
 * sent as the room's creation content; powerLevels, when set, overrides the homeserver's default
 * power levels of the new room.
 */
public class CreateRoomParams {
    public final Map<String, Object> customContent = new HashMap<>();
    public PowerLevelsContent powerLevels;
}
