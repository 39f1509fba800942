/*
 * Gathers many session-level service interfaces into one type. It adds accessors for the session
 * config, the session id, a RoomSummary, and an observable session state.
 */
package unnamed;
import org.gallarel.android.sdk.api.session.crypto.CryptoService;

import androidx.lifecycle.LiveData;

import org.gallarel.android.sdk.api.session.room.model.RoomSummary;
import org.gallarel.android.sdk.api.session.room.read.ReadService;
import org.gallarel.android.sdk.api.session.room.relation.RelationService;

public interface SessionDataSource extends AccountService, CryptoService, EventService, ReadService, SearchService, FileService, PushService, PackDao, EventQueryDao, ValueResolver, RelationService, FilterService, PresenceService, SyncController, RoomNotificationStateStore, TaskService, ProfileService {

    SessionConfig getSessionConfig();
    LiveData<OptionalValue<RoomSummary>> getSessionState();

    String getSessionId();
    /**
     * Its trailing Continuation follows Kotlin's suspend convention: the returned Object is either
     * the result or a suspension marker, and in the second case the result is later delivered to
     * the continuation.
     */
    Object fetchSessionData(String aid, String password, kotlin.coroutines.Continuation continuation);
    RoomSummary getSessionInfo();
}
