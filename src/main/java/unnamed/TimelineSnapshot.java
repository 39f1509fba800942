/*
 * Exposes one slice of a timeline: its start and end tokens, a limited flag, and its timeline and
 * state events.
 */
package unnamed;

import java.util.List;

import org.gallarel.android.sdk.api.session.events.model.Event;

public interface TimelineSnapshot {
    String getStartToken();

    String getEndToken();

    boolean isLimited();

    List<Event> getTimelineEvents();

    List<Event> getStateEvents();
}
