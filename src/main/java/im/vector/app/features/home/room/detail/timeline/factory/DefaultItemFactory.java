package im.vector.app.features.home.room.detail.timeline.factory;

import com.aldatia.base_app.R;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import im.vector.app.features.home.room.detail.timeline.item.DefaultItem;
import im.vector.app.features.home.room.detail.timeline.item.DefaultItem_;
import im.vector.app.features.home.room.detail.timeline.item.MessageInformationData;

import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the row of an event no other factory shows: a text naming the event type, or the error
 * met while building its row.
 */
public final class DefaultItemFactory {
    private final AvatarSizeProvider avatarSizeProvider;
    private final AvatarRenderer avatarRenderer;
    private final StringProvider stringProvider;
    private final MessageInformationDataFactory informationDataFactory;

    public DefaultItemFactory(AvatarSizeProvider avatarSizeProvider, AvatarRenderer avatarRenderer,
            StringProvider stringProvider, MessageInformationDataFactory informationDataFactory) {
        Intrinsics.checkNotNullParameter(avatarSizeProvider, "avatarSizeProvider");
        Intrinsics.checkNotNullParameter(avatarRenderer, "avatarRenderer");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(informationDataFactory, "informationDataFactory");
        this.avatarSizeProvider = avatarSizeProvider;
        this.avatarRenderer = avatarRenderer;
        this.stringProvider = stringProvider;
        this.informationDataFactory = informationDataFactory;
    }

    /**
     * [throwable] is the error met while building the event's proper row, or null when the
     * timeline has no row for events of this type.
     */
    public final DefaultItem create(TimelineItemFactoryParams params, Throwable throwable) {
        Intrinsics.checkNotNullParameter(params, "params");
        TimelineEvent event = params.getEvent();
        String text;
        if (throwable == null) {
            text = this.stringProvider.getString(R.string.timeline_rendering_event_not_handled, event.getRoot().type);
        } else {
            text = this.stringProvider.getString(R.string.timeline_rendering_event_error, event.getRoot().type,
                    String.valueOf(throwable.getLocalizedMessage()));
        }
        MessageInformationData informationData = this.informationDataFactory.create(event, params.getPrevEvent());
        return new DefaultItem_()
                .leftGuideline(this.avatarSizeProvider.getLeftGuideline())
                .highlighted(params.isHighlighted())
                .attributes(new DefaultItem.Attributes(informationData, text));
    }
}
