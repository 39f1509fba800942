package im.vector.app.features.home.room.detail.timeline.factory;

import im.vector.app.core.epoxy.VectorEpoxyModel;
import im.vector.app.features.home.room.detail.timeline.format.EventType;
import im.vector.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper;

import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Builds the row of one timeline event, handing it to the factory of its event type. Events the
 * user doesn't see get no row; events of a type no factory knows, and events whose row fails to
 * build, get the default row naming their type.
 */
public final class TimelineItemFactory {
    private final MessageItemFactory messageItemFactory;
    private final EncryptedItemFactory encryptedItemFactory;
    private final NoticeItemFactory noticeItemFactory;
    private final DefaultItemFactory defaultItemFactory;
    private final EncryptionItemFactory encryptionItemFactory;
    private final RoomCreateItemFactory roomCreateItemFactory;
    private final WidgetItemFactory widgetItemFactory;
    private final VerificationItemFactory verificationConclusionItemFactory;
    private final CallItemFactory callItemFactory;
    private final TimelineEventVisibilityHelper timelineEventVisibilityHelper;

    public TimelineItemFactory(MessageItemFactory messageItemFactory, EncryptedItemFactory encryptedItemFactory,
            NoticeItemFactory noticeItemFactory, DefaultItemFactory defaultItemFactory,
            EncryptionItemFactory encryptionItemFactory, RoomCreateItemFactory roomCreateItemFactory,
            WidgetItemFactory widgetItemFactory, VerificationItemFactory verificationConclusionItemFactory,
            CallItemFactory callItemFactory, TimelineEventVisibilityHelper timelineEventVisibilityHelper) {
        Intrinsics.checkNotNullParameter(messageItemFactory, "messageItemFactory");
        Intrinsics.checkNotNullParameter(encryptedItemFactory, "encryptedItemFactory");
        Intrinsics.checkNotNullParameter(noticeItemFactory, "noticeItemFactory");
        Intrinsics.checkNotNullParameter(defaultItemFactory, "defaultItemFactory");
        Intrinsics.checkNotNullParameter(encryptionItemFactory, "encryptionItemFactory");
        Intrinsics.checkNotNullParameter(roomCreateItemFactory, "roomCreateItemFactory");
        Intrinsics.checkNotNullParameter(widgetItemFactory, "widgetItemFactory");
        Intrinsics.checkNotNullParameter(verificationConclusionItemFactory, "verificationConclusionItemFactory");
        Intrinsics.checkNotNullParameter(callItemFactory, "callItemFactory");
        Intrinsics.checkNotNullParameter(timelineEventVisibilityHelper, "timelineEventVisibilityHelper");
        this.messageItemFactory = messageItemFactory;
        this.encryptedItemFactory = encryptedItemFactory;
        this.noticeItemFactory = noticeItemFactory;
        this.defaultItemFactory = defaultItemFactory;
        this.encryptionItemFactory = encryptionItemFactory;
        this.roomCreateItemFactory = roomCreateItemFactory;
        this.widgetItemFactory = widgetItemFactory;
        this.verificationConclusionItemFactory = verificationConclusionItemFactory;
        this.callItemFactory = callItemFactory;
        this.timelineEventVisibilityHelper = timelineEventVisibilityHelper;
    }

    /**
     * The row of [params]'s event, or null when the event is hidden or its factory has nothing to
     * show for it. The caller gives the row its id.
     */
    public final VectorEpoxyModel<?> create(TimelineItemFactoryParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        TimelineEvent event = params.getEvent();
        if (!this.timelineEventVisibilityHelper.shouldShowEvent(event, params.getHighlightedEventId())) {
            return null;
        }
        try {
            return createForType(params, event.getRoot().type);
        } catch (Throwable throwable) {
            Timber.e(throwable, "failed to create message item");
            return this.defaultItemFactory.create(params, throwable);
        }
    }

    private VectorEpoxyModel<?> createForType(TimelineItemFactoryParams params, String type) {
        if (Intrinsics.areEqual(type, EventType.MESSAGE) || Intrinsics.areEqual(type, EventType.STICKER)
                || Intrinsics.areEqual(type, EventType.POLL_START)) {
            return this.messageItemFactory.create(params);
        }
        if (Intrinsics.areEqual(type, EventType.ENCRYPTED)) {
            return this.encryptedItemFactory.create(params);
        }
        if (Intrinsics.areEqual(type, EventType.STATE_ROOM_CREATE)) {
            return this.roomCreateItemFactory.create(params);
        }
        if (Intrinsics.areEqual(type, EventType.STATE_ROOM_ENCRYPTION)) {
            return this.encryptionItemFactory.create(params);
        }
        if (Intrinsics.areEqual(type, EventType.STATE_ROOM_WIDGET) || Intrinsics.areEqual(type, EventType.STATE_ROOM_WIDGET_LEGACY)) {
            return this.widgetItemFactory.create(params);
        }
        if (Intrinsics.areEqual(type, EventType.KEY_VERIFICATION_DONE) || Intrinsics.areEqual(type, EventType.KEY_VERIFICATION_CANCEL)) {
            return this.verificationConclusionItemFactory.create(params);
        }
        if (Intrinsics.areEqual(type, EventType.CALL_INVITE) || Intrinsics.areEqual(type, EventType.CALL_ANSWER)
                || Intrinsics.areEqual(type, EventType.CALL_HANGUP) || Intrinsics.areEqual(type, EventType.CALL_REJECT)) {
            return this.callItemFactory.create(params);
        }
        if (Intrinsics.areEqual(type, EventType.STATE_ROOM_NAME) || Intrinsics.areEqual(type, EventType.STATE_ROOM_TOPIC)
                || Intrinsics.areEqual(type, EventType.STATE_ROOM_AVATAR) || Intrinsics.areEqual(type, EventType.STATE_ROOM_MEMBER)
                || Intrinsics.areEqual(type, EventType.STATE_ROOM_HISTORY_VISIBILITY)
                || Intrinsics.areEqual(type, EventType.STATE_ROOM_POWER_LEVELS)
                || Intrinsics.areEqual(type, EventType.STATE_ROOM_JOIN_RULES)
                || Intrinsics.areEqual(type, EventType.STATE_ROOM_GUEST_ACCESS)
                || Intrinsics.areEqual(type, EventType.STATE_ROOM_TOMBSTONE)) {
            return this.noticeItemFactory.create(params);
        }
        if (Intrinsics.areEqual(type, EventType.REDACTION) || Intrinsics.areEqual(type, EventType.REACTION)) {
            // They change other events' rows and have none of their own.
            return null;
        }
        return this.defaultItemFactory.create(params, null);
    }
}
