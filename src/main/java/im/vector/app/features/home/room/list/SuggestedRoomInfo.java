/*
 * Pairs a list of SpaceChildSummary entries with a joinEcho map from string keys to Async<Unit>
 * results. The constructor rejects null arguments and stores both references as given.
 */
package im.vector.app.features.home.room.list;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import com.airbnb.mvrx.Async;
import unnamed.SpaceChildSummary;
import kotlin.Unit;

public final class SuggestedRoomInfo {
    private final List<SpaceChildSummary> rooms;

    private final Map<String, Async<Unit>> joinEcho;

    public final Map<String, Async<Unit>> getJoinEcho() {
        return this.joinEcho;
    }

    public final List<SpaceChildSummary> getRooms() {
        return this.rooms;
    }

    public SuggestedRoomInfo(List<SpaceChildSummary> rooms, Map<String, ? extends Async<Unit>> joinEcho) {
        Intrinsics.checkNotNullParameter(rooms, "rooms");
        Intrinsics.checkNotNullParameter(joinEcho, "joinEcho");
        this.rooms =rooms;
        // The unchecked cast only widens the value type from ? extends Async<Unit> to Async<Unit>;
        // the map itself is not copied.
        this.joinEcho =(Map<String, Async<Unit>>) (Map)joinEcho;
    }
}
