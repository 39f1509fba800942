package im.vector.app.features.home.room.detail.timeline.factory;

import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the item factories need to build the row of one event: the event, its neighbours as the
 * timeline shows them (null at either end), the event the timeline highlights and whether the room
 * is a direct chat.
 */
public final class TimelineItemFactoryParams {
    private final TimelineEvent event;
    private final TimelineEvent prevEvent;
    private final TimelineEvent nextEvent;
    private final String highlightedEventId;
    private final boolean isDirect;

    public TimelineItemFactoryParams(TimelineEvent event, TimelineEvent prevEvent, TimelineEvent nextEvent,
            String highlightedEventId, boolean isDirect) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.event = event;
        this.prevEvent = prevEvent;
        this.nextEvent = nextEvent;
        this.highlightedEventId = highlightedEventId;
        this.isDirect = isDirect;
    }

    public final TimelineEvent getEvent() {
        return this.event;
    }

    /** The event shown just above, the older one. */
    public final TimelineEvent getPrevEvent() {
        return this.prevEvent;
    }

    /** The event shown just below, the newer one. */
    public final TimelineEvent getNextEvent() {
        return this.nextEvent;
    }

    public final String getHighlightedEventId() {
        return this.highlightedEventId;
    }

    public final boolean isDirect() {
        return this.isDirect;
    }

    public final boolean isHighlighted() {
        return this.highlightedEventId != null && Intrinsics.areEqual(this.event.getEventId(), this.highlightedEventId);
    }
}
