package im.vector.app.features.home.room.detail.timeline.factory;

import com.aldatia.base_app.R;

import im.vector.app.core.resources.UserPreferencesProvider;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import im.vector.app.features.home.room.detail.timeline.item.MessageInformationData;
import im.vector.app.features.home.room.detail.timeline.item.WidgetTileTimelineItem;
import im.vector.app.features.home.room.detail.timeline.item.WidgetTileTimelineItem_;

import java.util.Map;

import org.gallarel.android.sdk.api.session.events.model.Event;
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the row of a widget state event: a tile with the widget's name and who added, changed or
 * removed it. A widget of no known name is named by its type; one with neither gets no row here.
 */
public final class WidgetItemFactory {
    private final MessageInformationDataFactory informationDataFactory;
    private final AvatarSizeProvider avatarSizeProvider;

    public WidgetItemFactory(MessageInformationDataFactory informationDataFactory, NoticeItemFactory noticeItemFactory,
            AvatarSizeProvider avatarSizeProvider, MessageColorProvider messageColorProvider,
            AvatarRenderer avatarRenderer, UserPreferencesProvider userPreferencesProvider) {
        Intrinsics.checkNotNullParameter(informationDataFactory, "informationDataFactory");
        Intrinsics.checkNotNullParameter(avatarSizeProvider, "avatarSizeProvider");
        this.informationDataFactory = informationDataFactory;
        this.avatarSizeProvider = avatarSizeProvider;
    }

    public final WidgetTileTimelineItem create(TimelineItemFactoryParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        TimelineEvent event = params.getEvent();
        Event root = event.getRoot();
        boolean removed = root.content == null || root.content.isEmpty();
        String widgetName = widgetName(removed ? root.prevContent : root.content);
        if (widgetName == null) {
            return null;
        }
        int textRes;
        if (removed) {
            textRes = R.string.timeline_widget_removed;
        } else if (root.prevContent == null || root.prevContent.isEmpty()) {
            textRes = R.string.timeline_widget_added;
        } else {
            textRes = R.string.timeline_widget_modified;
        }
        MessageInformationData informationData = this.informationDataFactory.create(event, params.getPrevEvent());
        WidgetTileTimelineItem.Attributes attributes = new WidgetTileTimelineItem.Attributes(informationData,
                widgetName, R.drawable.ic_plug, textRes);
        return new WidgetTileTimelineItem_()
                .leftGuideline(this.avatarSizeProvider.getLeftGuideline())
                .highlighted(params.isHighlighted())
                .attributes(attributes);
    }

    private static String widgetName(Map<String, Object> content) {
        if (content == null) {
            return null;
        }
        Object name = content.get("name");
        if (name instanceof String && ((String) name).length() > 0) {
            return (String) name;
        }
        Object type = content.get("type");
        return type instanceof String && ((String) type).length() > 0 ? (String) type : null;
    }
}
