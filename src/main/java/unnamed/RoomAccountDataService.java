package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Map;

import org.gallarel.android.sdk.api.session.room.accountdata.RoomAccountDataEvent;

/**
 * The account data of one room: read an entry by type, or replace its content. updateAccountData
 * follows the Kotlin suspend convention and returns Unit or the coroutine suspension marker.
 */
public interface RoomAccountDataService {
    RoomAccountDataEvent getAccountData(String type);

    Object updateAccountData(String type, Map<String, Object> content, Continuation<? super Unit> continuation);
}
