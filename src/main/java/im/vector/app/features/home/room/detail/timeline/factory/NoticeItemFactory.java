package im.vector.app.features.home.room.detail.timeline.factory;

import im.vector.app.core.epoxy.ExtensionsKt;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.format.NoticeEventFormatter;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import im.vector.app.features.home.room.detail.timeline.item.MessageInformationData;
import im.vector.app.features.home.room.detail.timeline.item.NoticeItem;
import im.vector.app.features.home.room.detail.timeline.item.NoticeItem_;

import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the rows of state and call events: the notice text the formatter writes for the event,
 * beside the sender's avatar. Events the formatter has no text for get no row here.
 */
public final class NoticeItemFactory {
    private final NoticeEventFormatter eventFormatter;
    private final AvatarRenderer avatarRenderer;
    private final MessageInformationDataFactory informationDataFactory;
    private final AvatarSizeProvider avatarSizeProvider;

    public NoticeItemFactory(NoticeEventFormatter eventFormatter, AvatarRenderer avatarRenderer,
            MessageInformationDataFactory informationDataFactory, AvatarSizeProvider avatarSizeProvider) {
        Intrinsics.checkNotNullParameter(eventFormatter, "eventFormatter");
        Intrinsics.checkNotNullParameter(avatarRenderer, "avatarRenderer");
        Intrinsics.checkNotNullParameter(informationDataFactory, "informationDataFactory");
        Intrinsics.checkNotNullParameter(avatarSizeProvider, "avatarSizeProvider");
        this.eventFormatter = eventFormatter;
        this.avatarRenderer = avatarRenderer;
        this.informationDataFactory = informationDataFactory;
        this.avatarSizeProvider = avatarSizeProvider;
    }

    public final NoticeItem create(TimelineItemFactoryParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        TimelineEvent event = params.getEvent();
        CharSequence text = this.eventFormatter.format(event, params.isDirect());
        if (text == null) {
            return null;
        }
        MessageInformationData informationData = this.informationDataFactory.create(event, params.getPrevEvent());
        NoticeItem.Attributes attributes = new NoticeItem.Attributes(informationData,
                ExtensionsKt.toEpoxyCharSequence(text), this.avatarRenderer);
        return new NoticeItem_()
                .leftGuideline(this.avatarSizeProvider.getLeftGuideline())
                .highlighted(params.isHighlighted())
                .attributes(attributes);
    }
}
