package im.vector.app.features.home.room.detail.timeline.factory;

import com.aldatia.base_app.R;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.core.resources.UserPreferencesProvider;
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider;
import im.vector.app.features.home.room.detail.timeline.format.EventType;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import im.vector.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory;
import im.vector.app.features.home.room.detail.timeline.item.MessageInformationData;
import im.vector.app.features.home.room.detail.timeline.item.StatusTileTimelineItem;
import im.vector.app.features.home.room.detail.timeline.item.StatusTileTimelineItem_;

import java.util.Map;

import org.gallarel.android.sdk.api.session.Session;
import org.gallarel.android.sdk.api.session.events.model.Event;
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the row that concludes a verification done in the room: a status tile saying the
 * verification succeeded or why it was cancelled. Conclusions that refer to no verification request
 * of the room (to-device verifications) get no row.
 */
public final class VerificationItemFactory {
    private final MessageInformationDataFactory messageInformationDataFactory;
    private final AvatarSizeProvider avatarSizeProvider;
    private final StringProvider stringProvider;
    private final Session session;

    public VerificationItemFactory(MessageColorProvider messageColorProvider,
            MessageInformationDataFactory messageInformationDataFactory,
            MessageItemAttributesFactory messageItemAttributesFactory, AvatarSizeProvider avatarSizeProvider,
            NoticeItemFactory noticeItemFactory, UserPreferencesProvider userPreferencesProvider,
            StringProvider stringProvider, Session session) {
        Intrinsics.checkNotNullParameter(messageInformationDataFactory, "messageInformationDataFactory");
        Intrinsics.checkNotNullParameter(avatarSizeProvider, "avatarSizeProvider");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(session, "session");
        this.messageInformationDataFactory = messageInformationDataFactory;
        this.avatarSizeProvider = avatarSizeProvider;
        this.stringProvider = stringProvider;
        this.session = session;
    }

    public final StatusTileTimelineItem create(TimelineItemFactoryParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        TimelineEvent event = params.getEvent();
        Event root = event.getRoot();
        Map<String, Object> content = root.content;
        Object relatesTo = content != null ? content.get("m.relates_to") : null;
        if (!(relatesTo instanceof Map) || !(((Map<?, ?>) relatesTo).get("event_id") instanceof String)) {
            return null;
        }
        String sender = event.getSenderDisplayName() != null ? event.getSenderDisplayName() : root.senderId;
        CharSequence title;
        CharSequence description;
        if (Intrinsics.areEqual(root.type, EventType.KEY_VERIFICATION_DONE)) {
            title = this.stringProvider.getString(R.string.timeline_verification_done);
            description = Intrinsics.areEqual(root.senderId, this.session.getMyUserId())
                    ? this.stringProvider.getString(R.string.timeline_verification_done_by_you)
                    : this.stringProvider.getString(R.string.timeline_verification_done_by, sender);
        } else {
            // The reason is for people; the code ("m.user", "m.timeout" ...) stands in when there is none.
            Object reason = content.get("reason") instanceof String ? content.get("reason") : content.get("code");
            title = this.stringProvider.getString(R.string.timeline_verification_cancelled);
            description = this.stringProvider.getString(R.string.verification_conclusion_not_secure,
                    reason instanceof String ? reason : "");
        }
        MessageInformationData informationData = this.messageInformationDataFactory.create(event, params.getPrevEvent());
        return new StatusTileTimelineItem_()
                .leftGuideline(this.avatarSizeProvider.getLeftGuideline())
                .highlighted(params.isHighlighted())
                .attributes(new StatusTileTimelineItem.Attributes(informationData, title, description));
    }
}
