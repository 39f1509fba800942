/*
 * Declares a source that returns a list of Event objects and registers EventCallback listeners.
 */
package unnamed;

import java.util.List;

import org.gallarel.android.sdk.api.session.events.model.Event;

public interface EventSource
{
    List<Event> getEvents();
    
    void addListener(final EventCallback callback);
}
