package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Sync operations. The methods that return Object take a Continuation and follow the suspend
 * style.
 */
public interface SyncController {
    Object fetchSyncStatus(Continuation<? super Unit> continuation);

    boolean isRunning();

    Object markEventRead(String eventId, Continuation<? super Unit> continuation);
}
