/*
 * Data-access contract for pack records. Mutations take a Kotlin Continuation and return Object,
 * the compiled form of suspend functions. observeAll exposes LiveData, while queryAll, getCount
 * and getPack return their results directly. The nested DefaultImpl holds a static helper that
 * works on a SessionDataSource rather than on this interface.
 */
package unnamed;
import kotlin.Unit;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

public interface PackDao {
    Object insertPack(final ThreePidEntity ent, final Continuation<? super Unit> continuation);

    Object deletePack(final String s, final Continuation<? super Unit> continuation);

    Object updateState(final String s, final String s2, final Continuation<? super Unit> continuation);

    Object updateProgress(final String s, final String s2, final Continuation<? super Unit> continuation);

    /**
     * Unlike the other updates, this one takes a list of strings rather than a single string
     * value.
     */
    Object updateFiles(final String s, final List<String> list, final Continuation<? super Unit> continuation);

    Object updateError(final String s, final String s2, final Continuation<? super Unit> continuation);

    Object updateLocation(final String s, final String s2, final Continuation<? super Unit> continuation);

    Object deleteAll(final Continuation<? super Unit> continuation);

    LiveData<List<PackEntity>> observeAll(final RoomMemberQueryParams queryParams);

    List<PackEntity> queryAll(final RoomMemberQueryParams queryParams);

    int getCount();

    PackEntity getPack(final String s);

    final class DefaultImpl {
        // Calls updateFiles without a pack id and with an empty file list
        public static Object clearAllFiles(SessionDataSource dataSource, Continuation<? super Unit> c) {
            // EmptyList.INSTANCE is Kotlin's shared empty list, so no new list is allocated per
            // call.
            return dataSource.updateFiles(null, EmptyList.INSTANCE, c);
        }
    }
}
