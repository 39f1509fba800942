/*
 * Keeps listeners for message send events in a LinkedHashSet, so they stay in insertion order and
 * the same listener is held once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.gallarel.android.sdk.api.session.events.model.Event;
import org.gallarel.android.sdk.api.session.room.send.SendState;

public final class SendStateListenerRegistry {
    public final LinkedHashSet<Listener> listeners = new LinkedHashSet<>();

    /**
     * Callbacks for one event's send state in a room, for a batch of sent events, and for a failed
     * event with a description.
     */
    public interface Listener {
        void onStateChanged(String roomId, String eventId, SendState state);
        void onEventsSent(String roomId, ArrayList events);
        void onFailure(Event event, String description);
    }
}
