/*
 * Data-access contract for stored events and rooms. It has synchronous lookups by string key and
 * by a set of type strings, LiveData variants of the same lookups, and Kotlin suspend functions
 * that clear, insert, delete or update stored events and room state. The nested helper class wraps
 * the synchronous lookups for a SessionDataSource.
 */
package unnamed;

import android.net.Uri;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.gallarel.android.sdk.api.query.QueryStringValue;
import org.gallarel.android.sdk.api.session.events.model.Event;
import org.gallarel.android.sdk.api.session.room.model.GuestAccess;
import org.gallarel.android.sdk.api.session.room.model.RoomHistoryVisibility;
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules;
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRulesAllowEntry;

public interface EventQueryDao {

    /**
     * Both helpers always pass the fixed QueryStringValue.NoCondition.INSTANCE and run against a SessionDataSource.
     * Call the interface methods directly for any other query value.
     */
    public static final class EventQueryHelpers {
        /**
         * Looks up one event through the data source's getEvent, keyed by the given string.
         */
        public static Event findEvent(SessionDataSource sessionDataSource, String str) {
            return sessionDataSource.getEvent(str, QueryStringValue.NoCondition.INSTANCE);
        }

        /**
         * Returns the raw List produced by getEventsByTypes for the given set of type strings.
         */
        public static List findEventsByTypes(SessionDataSource sessionDataSource, Set set) {
            return sessionDataSource.getEventsByTypes(set, QueryStringValue.NoCondition.INSTANCE);
        }
    }

    /**
     * Synchronous single-event lookup; the caller chooses the QueryStringValue condition.
     */
    Event getEvent(String str, QueryStringValue queryStringValue);

    /**
     * getLiveEvent takes the narrower QueryStringValue.NoCondition type, unlike getEvent, which accepts any
     * QueryStringValue.
     */
    LiveData getLiveEvent(String str, QueryStringValue.NoCondition queryStringValue);

    /**
     * Observable form of getEventsByTypes. The LiveData can be watched for changes instead of
     * being queried once.
     */
    LiveData<List<Event>> getLiveEventsByTypes(Set<String> set, QueryStringValue queryStringValue);

    List<Event> getEventsByTypes(Set<String> set, QueryStringValue queryStringValue);

    /**
     * Each method taking a Continuation is a Kotlin suspend function seen from Java. It may return
     * the coroutine-suspended marker, and its result then arrives through the continuation.
     */
    Object clearCache(Continuation<? super Unit> continuation);

    Object clearEvents(Continuation<? super Unit> continuation);

    Object clearRooms(Continuation<? super Unit> continuation);

    Object deleteEvent(String str, Continuation<? super Unit> continuation);

    Object getEventsByIds(String str, List<String> list, Continuation<? super Unit> continuation);

    /**
     * Unlike its neighbours, this one takes a raw ArrayList and a raw Continuation, so element
     * types are not checked here.
     */
    Object insertEvents(ArrayList arrayList, Continuation continuation);

    Object removeRoom(String str, Continuation<? super Unit> continuation);

    Object updateEventContent(String str, String str2, Map<String, Object> map, Continuation<? super Unit> continuation);

    Object updateHistoryVisibility(RoomHistoryVisibility roomHistoryVisibility, Continuation<? super Unit> continuation);

    Object updateRoomAvatar(String str, Uri uri, Continuation continuation);

    /**
     * Takes the join rule, guest access and allow-list entries in one call.
     */
    Object updateRoomJoinRules(RoomJoinRules roomJoinRules, GuestAccess guestAccess, List<RoomJoinRulesAllowEntry> list, Continuation<? super Unit> continuation);
}
