package im.vector.app.features.home.room.detail.timeline.factory;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.ExtensionsKt;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.core.resources.UserPreferencesProvider;
import im.vector.app.features.home.room.detail.timeline.item.RoomCreateItem_;

import java.util.Map;

import org.gallarel.android.sdk.api.session.Session;
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the row of a room's creation event. A room that replaced an older one says so, with a
 * link to the last event of the old room; any other room gets the creation notice.
 */
public final class RoomCreateItemFactory {
    private final StringProvider stringProvider;
    private final Session session;
    private final NoticeItemFactory noticeItemFactory;

    public RoomCreateItemFactory(StringProvider stringProvider, UserPreferencesProvider userPreferencesProvider,
            Session session, NoticeItemFactory noticeItemFactory) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(noticeItemFactory, "noticeItemFactory");
        this.stringProvider = stringProvider;
        this.session = session;
        this.noticeItemFactory = noticeItemFactory;
    }

    public final VectorEpoxyModel<?> create(TimelineItemFactoryParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        TimelineEvent event = params.getEvent();
        Map<String, Object> content = event.getRoot().content;
        Object predecessor = content != null ? content.get("predecessor") : null;
        Object predecessorRoomId = predecessor instanceof Map ? ((Map<?, ?>) predecessor).get("room_id") : null;
        if (!(predecessorRoomId instanceof String)) {
            return this.noticeItemFactory.create(params);
        }
        Object predecessorEventId = ((Map<?, ?>) predecessor).get("event_id");
        SpannableStringBuilder text = new SpannableStringBuilder(this.stringProvider.getString(R.string.timeline_room_continuation));
        // The old room can only be opened by a member of it.
        if (this.session.getRoom((String) predecessorRoomId) != null) {
            String link = "https://matrix.to/#/" + predecessorRoomId
                    + (predecessorEventId instanceof String ? "/" + predecessorEventId : "");
            text.append(' ');
            int start = text.length();
            text.append(this.stringProvider.getString(R.string.timeline_room_continuation_link));
            text.setSpan(new URLSpan(link), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return new RoomCreateItem_().text(ExtensionsKt.toEpoxyCharSequence(text));
    }
}
