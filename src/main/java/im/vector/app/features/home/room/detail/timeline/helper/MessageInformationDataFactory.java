package im.vector.app.features.home.room.detail.timeline.helper;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.features.home.room.detail.timeline.item.MessageInformationData;
import im.vector.app.features.home.room.detail.timeline.style.TimelineMessageLayoutFactory;

import org.gallarel.android.sdk.api.session.Session;
import org.gallarel.android.sdk.api.session.events.model.Event;
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds what a row shows about its event besides the content: the sender as the room knows them,
 * the time of the event, and whether the sender line shows at all.
 */
public final class MessageInformationDataFactory {
    private final Session session;
    private final VectorDateFormatter dateFormatter;
    private final TimelineMessageLayoutFactory messageLayoutFactory;
    private final ReactionsSummaryFactory reactionsSummaryFactory;

    public MessageInformationDataFactory(Session session, VectorDateFormatter dateFormatter,
            TimelineMessageLayoutFactory messageLayoutFactory, ReactionsSummaryFactory reactionsSummaryFactory) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(dateFormatter, "dateFormatter");
        Intrinsics.checkNotNullParameter(messageLayoutFactory, "messageLayoutFactory");
        Intrinsics.checkNotNullParameter(reactionsSummaryFactory, "reactionsSummaryFactory");
        this.session = session;
        this.dateFormatter = dateFormatter;
        this.messageLayoutFactory = messageLayoutFactory;
        this.reactionsSummaryFactory = reactionsSummaryFactory;
    }

    /**
     * [prevEvent] is the event shown just above [event], or null at the top of the timeline.
     */
    public final MessageInformationData create(TimelineEvent event, TimelineEvent prevEvent) {
        Intrinsics.checkNotNullParameter(event, "event");
        Event root = event.getRoot();
        String senderId = root.senderId == null ? "" : root.senderId;
        CharSequence time = this.dateFormatter.format(root.originServerTs, true);
        boolean showInformation = this.messageLayoutFactory.showInformation(event, prevEvent);
        return new MessageInformationData(event.getEventId(), senderId, event.getSenderDisplayName(),
                event.getSenderAvatar(), time, showInformation);
    }
}
