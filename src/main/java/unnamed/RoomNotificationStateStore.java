/*
 * Exposes a room's notification state as LiveData and changes it through a suspend function, which
 * Java sees as taking a Continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import androidx.lifecycle.LiveData;

import org.gallarel.android.sdk.api.session.room.notification.RoomNotificationState;

public interface RoomNotificationStateStore {
    LiveData<RoomNotificationState> getNotificationState();

    Object setNotificationState(RoomNotificationState roomNotificationState, Continuation<? super Unit> continuation);
}
