package im.vector.app.features.home.room.detail.timeline.factory;

import com.aldatia.base_app.R;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider;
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
 * Builds the row of the event that turns on end-to-end encryption in a room: a status tile saying
 * who turned it on and with which algorithm. An event without an algorithm gets no row.
 */
public final class EncryptionItemFactory {
    private final StringProvider stringProvider;
    private final MessageInformationDataFactory informationDataFactory;
    private final AvatarSizeProvider avatarSizeProvider;

    public EncryptionItemFactory(MessageItemAttributesFactory messageItemAttributesFactory,
            MessageColorProvider messageColorProvider, StringProvider stringProvider,
            MessageInformationDataFactory informationDataFactory, AvatarSizeProvider avatarSizeProvider,
            Session session) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(informationDataFactory, "informationDataFactory");
        Intrinsics.checkNotNullParameter(avatarSizeProvider, "avatarSizeProvider");
        this.stringProvider = stringProvider;
        this.informationDataFactory = informationDataFactory;
        this.avatarSizeProvider = avatarSizeProvider;
    }

    public final StatusTileTimelineItem create(TimelineItemFactoryParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        TimelineEvent event = params.getEvent();
        Event root = event.getRoot();
        Map<String, Object> content = root.content;
        Object algorithm = content != null ? content.get("algorithm") : null;
        if (!(algorithm instanceof String)) {
            return null;
        }
        MessageInformationData informationData = this.informationDataFactory.create(event, params.getPrevEvent());
        String sender = event.getSenderDisplayName() != null ? event.getSenderDisplayName() : root.senderId;
        StatusTileTimelineItem.Attributes attributes = new StatusTileTimelineItem.Attributes(informationData,
                this.stringProvider.getString(R.string.timeline_encryption_enabled),
                this.stringProvider.getString(R.string.timeline_encryption_enabled_by, sender, algorithm));
        return new StatusTileTimelineItem_()
                .leftGuideline(this.avatarSizeProvider.getLeftGuideline())
                .highlighted(params.isHighlighted())
                .attributes(attributes);
    }
}
