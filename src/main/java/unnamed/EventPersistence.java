/*
 * Contract for persisting an event into a Realm as a suspend call, for deciding whether an event
 * should be inserted, and for a timeline chunk.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import org.gallarel.android.sdk.api.session.events.model.Event;
import org.gallarel.android.sdk.internal.database.model.EventInsertType;

public interface EventPersistence {
   Unit persistEvent(io.realm.Realm realm, Event event, Continuation continuation);

   boolean shouldInsert(String eventId, String eventType, EventInsertType insertType);

   Unit getTimelineChunk();
}
