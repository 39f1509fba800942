package im.vector.app.features.home.room.detail.timeline.factory;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.format.EventType;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper;
import im.vector.app.features.home.room.detail.timeline.item.MergedRoomCreationItem;
import im.vector.app.features.home.room.detail.timeline.item.MergedRoomCreationItem_;
import im.vector.app.features.home.room.detail.timeline.item.MessageInformationData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.gallarel.android.sdk.api.session.Session;
import org.gallarel.android.sdk.api.session.events.model.Event;
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Merges the events that created and set up a room (the creation event and the state events its
 * creator sent right after, before anything else happened) into one row, which shows or hides them.
 */
public final class MergedHeaderItemFactory {
    private final ActiveSessionHolder activeSessionHolder;
    private final AvatarRenderer avatarRenderer;
    private final AvatarSizeProvider avatarSizeProvider;
    private final TimelineEventVisibilityHelper timelineEventVisibilityHelper;

    public MergedHeaderItemFactory(ActiveSessionHolder activeSessionHolder, AvatarRenderer avatarRenderer,
            AvatarSizeProvider avatarSizeProvider, TimelineEventVisibilityHelper timelineEventVisibilityHelper) {
        Intrinsics.checkNotNullParameter(activeSessionHolder, "activeSessionHolder");
        Intrinsics.checkNotNullParameter(avatarRenderer, "avatarRenderer");
        Intrinsics.checkNotNullParameter(avatarSizeProvider, "avatarSizeProvider");
        Intrinsics.checkNotNullParameter(timelineEventVisibilityHelper, "timelineEventVisibilityHelper");
        this.activeSessionHolder = activeSessionHolder;
        this.avatarRenderer = avatarRenderer;
        this.avatarSizeProvider = avatarSizeProvider;
        this.timelineEventVisibilityHelper = timelineEventVisibilityHelper;
    }

    /**
     * The events of [snapshot] (latest first) the creation row stands for, latest first: the
     * creation event and the state events its creator sent after it without interruption. Empty
     * when the snapshot doesn't reach back to the creation of the room.
     */
    public final List<TimelineEvent> findRoomCreationEvents(List<TimelineEvent> snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        int createIndex = -1;
        for (int i = snapshot.size() - 1; i >= 0; i--) {
            if (Intrinsics.areEqual(snapshot.get(i).getRoot().type, EventType.STATE_ROOM_CREATE)) {
                createIndex = i;
                break;
            }
        }
        if (createIndex == -1) {
            return Collections.emptyList();
        }
        String creatorId = snapshot.get(createIndex).getRoot().senderId;
        int newestIndex = createIndex;
        while (newestIndex > 0) {
            Event next = snapshot.get(newestIndex - 1).getRoot();
            if (next.stateKey == null || !Intrinsics.areEqual(next.senderId, creatorId)) {
                break;
            }
            newestIndex--;
        }
        return new ArrayList<>(snapshot.subList(newestIndex, createIndex + 1));
    }

    /**
     * The creation row of [mergedEvents] (as findRoomCreationEvents returns them). The events are
     * hidden while [isCollapsed], unless the highlighted event is one of them.
     */
    public final MergedRoomCreationItem_ create(List<TimelineEvent> mergedEvents, boolean isCollapsed,
            String highlightedEventId, MergedRoomCreationItem.OnCollapsedStateChanged onCollapsedStateChanged) {
        Intrinsics.checkNotNullParameter(mergedEvents, "mergedEvents");
        Intrinsics.checkNotNullParameter(onCollapsedStateChanged, "onCollapsedStateChanged");
        if (mergedEvents.isEmpty()) {
            return null;
        }
        List<String> visibleEventIds = new ArrayList<>();
        for (TimelineEvent event : mergedEvents) {
            if (this.timelineEventVisibilityHelper.shouldShowEvent(event, highlightedEventId)) {
                visibleEventIds.add(event.getEventId());
            }
        }
        TimelineEvent createEvent = mergedEvents.get(mergedEvents.size() - 1);
        Event root = createEvent.getRoot();
        String creatorId = root.senderId != null ? root.senderId : "";
        MessageInformationData creatorInformation = new MessageInformationData(createEvent.getEventId(), creatorId,
                createEvent.getSenderDisplayName() != null ? createEvent.getSenderDisplayName() : creatorId,
                createEvent.getSenderAvatar(), "", true);
        Session session = this.activeSessionHolder.getSafeActiveSession();
        boolean isMine = session != null && Intrinsics.areEqual(session.getMyUserId(), creatorId);
        MergedRoomCreationItem.Attributes attributes = new MergedRoomCreationItem.Attributes(visibleEventIds,
                creatorInformation, isMine, isCollapsed && !visibleEventIds.contains(highlightedEventId),
                this.avatarRenderer, onCollapsedStateChanged);
        return new MergedRoomCreationItem_()
                .leftGuideline(this.avatarSizeProvider.getLeftGuideline())
                .highlighted(false)
                .attributes(attributes);
    }
}
