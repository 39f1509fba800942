/*
 * Account data service for one room. Writes run the update task as a suspending call with this
 * room id. Reads ask the data source for events of a single type in this room and take the first.
 * The nested factory creates one instance per room id.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.gallarel.android.sdk.api.session.room.accountdata.RoomAccountDataEvent;
import org.gallarel.android.sdk.internal.session.room.accountdata.RoomAccountDataDataSource;
import org.gallarel.android.sdk.internal.session.room.accountdata.UpdateRoomAccountDataTask;

public final class RoomAccountDataTask
        implements RoomAccountDataService {
    public final UpdateRoomAccountDataTask updateRoomAccountDataTask;
    public final RoomAccountDataDataSource dataSource;
    public final String roomId;

    /**
     * roomId is not null-checked here; getAccountData checks it on each read.
     */
    public RoomAccountDataTask(String roomId, RoomAccountDataDataSource dataSource, UpdateRoomAccountDataTask updateRoomAccountDataTask) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        Intrinsics.checkNotNullParameter(updateRoomAccountDataTask, "updateRoomAccountDataTask");
        this.roomId = roomId;
        this.dataSource = dataSource;
        this.updateRoomAccountDataTask = updateRoomAccountDataTask;
    }

    @Override
    public final Object updateAccountData(String type, Map<String, Object> content, Continuation<? super Unit> continuation) {
        Object result = this.updateRoomAccountDataTask.execute(new UpdateRoomAccountDataTask.Params(this.roomId, type, content), continuation);
        // When the task suspends, the suspension marker must be passed back so the coroutine
        // resumes later. Any other result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final RoomAccountDataEvent getAccountData(String type) {
        RoomAccountDataDataSource roomAccountDataDataSource = this.dataSource;
        String roomId = this.roomId;
        roomAccountDataDataSource.getClass();
        // Throws if this service was created with a null room id.
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        // Returns null when no event of the requested type exists for the room.
        return kotlin.collections.CollectionsKt.firstOrNull(roomAccountDataDataSource.getAccountDataEvents(roomId, CollectionUtils.setOf(type)));
    }

    /**
     * Binds a room id when creating a service.
     */
    public static interface Factory {
        public RoomAccountDataTask create(String roomId);
    }
}
