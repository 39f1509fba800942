package im.vector.app.features.home.room.detail.timeline.factory;

import im.vector.app.core.epoxy.VectorEpoxyModel;
import im.vector.app.core.resources.UserPreferencesProvider;
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider;
import im.vector.app.features.home.room.detail.timeline.format.EventType;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import im.vector.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory;
import im.vector.app.features.home.room.detail.timeline.item.CallTileTimelineItem;
import im.vector.app.features.home.room.detail.timeline.item.CallTileTimelineItem_;
import im.vector.app.features.home.room.detail.timeline.item.MessageInformationData;

import java.util.Map;

import org.gallarel.android.sdk.api.session.Session;
import org.gallarel.android.sdk.api.session.events.model.Event;
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the rows of call events (invite, answer, reject, hangup) as call tiles. An invite whose
 * offer carries a video track is a video call. Call events without a call id fall back to the
 * notice row.
 */
public final class CallItemFactory {
    private final MessageInformationDataFactory messageInformationDataFactory;
    private final MessageItemAttributesFactory messageItemAttributesFactory;
    private final AvatarSizeProvider avatarSizeProvider;
    private final NoticeItemFactory noticeItemFactory;

    public CallItemFactory(UserPreferencesProvider userPreferencesProvider, MessageColorProvider messageColorProvider,
            MessageInformationDataFactory messageInformationDataFactory,
            MessageItemAttributesFactory messageItemAttributesFactory, AvatarSizeProvider avatarSizeProvider,
            Session session, NoticeItemFactory noticeItemFactory) {
        Intrinsics.checkNotNullParameter(messageInformationDataFactory, "messageInformationDataFactory");
        Intrinsics.checkNotNullParameter(messageItemAttributesFactory, "messageItemAttributesFactory");
        Intrinsics.checkNotNullParameter(avatarSizeProvider, "avatarSizeProvider");
        Intrinsics.checkNotNullParameter(noticeItemFactory, "noticeItemFactory");
        this.messageInformationDataFactory = messageInformationDataFactory;
        this.messageItemAttributesFactory = messageItemAttributesFactory;
        this.avatarSizeProvider = avatarSizeProvider;
        this.noticeItemFactory = noticeItemFactory;
    }

    public final VectorEpoxyModel<?> create(TimelineItemFactoryParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        TimelineEvent event = params.getEvent();
        Event root = event.getRoot();
        Map<String, Object> content = root.content;
        Object callId = content != null ? content.get("call_id") : null;
        if (!(callId instanceof String)) {
            return this.noticeItemFactory.create(params);
        }
        CallTileTimelineItem.CallStatus callStatus;
        if (Intrinsics.areEqual(root.type, EventType.CALL_INVITE)) {
            callStatus = CallTileTimelineItem.CallStatus.INVITED;
        } else if (Intrinsics.areEqual(root.type, EventType.CALL_ANSWER)) {
            callStatus = CallTileTimelineItem.CallStatus.IN_CALL;
        } else if (Intrinsics.areEqual(root.type, EventType.CALL_REJECT)) {
            callStatus = CallTileTimelineItem.CallStatus.REJECTED;
        } else {
            callStatus = CallTileTimelineItem.CallStatus.ENDED;
        }
        MessageInformationData informationData = this.messageInformationDataFactory.create(event, params.getPrevEvent());
        CallTileTimelineItem.Attributes attributes = new CallTileTimelineItem.Attributes((String) callId, callStatus,
                isVideoOffer(content), informationData, this.messageItemAttributesFactory.create(informationData).getAvatarRenderer());
        return new CallTileTimelineItem_()
                .leftGuideline(this.avatarSizeProvider.getLeftGuideline())
                .highlighted(params.isHighlighted())
                .attributes(attributes);
    }

    /**
     * Whether the SDP offer of an invite has a video media line; the other call events carry no
     * offer.
     */
    private static boolean isVideoOffer(Map<String, Object> content) {
        Object offer = content.get("offer");
        Object sdp = offer instanceof Map ? ((Map<?, ?>) offer).get("sdp") : null;
        return sdp instanceof String && ((String) sdp).contains("m=video");
    }
}
