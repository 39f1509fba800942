/*
 * Contract for matching an Event against four separate filters: room, type, sender and content.
 * Each check takes its own filter type and returns a boolean, leaving any combining of the results
 * to callers.
 */
package unnamed;

import org.gallarel.android.sdk.api.session.events.model.Event;

public interface EventFilter {

    public boolean matchesRoomFilter(Event event, ChannelDefaultsReader filter);

    public boolean matchesTypeFilter(Event event, TypeFilter filter);

    public boolean matchesSenderFilter(Event event, SenderFilter filter);

    public boolean matchesContentFilter(Event event, ContentFilter filter);

}
