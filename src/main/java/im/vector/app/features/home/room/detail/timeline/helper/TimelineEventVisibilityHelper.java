package im.vector.app.features.home.room.detail.timeline.helper;

import im.vector.app.core.resources.UserPreferencesProvider;
import im.vector.app.features.home.room.detail.timeline.format.EventType;

import java.util.Map;

import org.gallarel.android.sdk.api.session.events.model.Event;
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Decides which events of a timeline get a row. Reactions and redactions never do: they change the
 * row of the event they point at. The highlighted event always shows, so a link to it lands on a
 * row; the others hide when the user chose not to see hidden events.
 */
public final class TimelineEventVisibilityHelper {
    private final UserPreferencesProvider userPreferencesProvider;

    public TimelineEventVisibilityHelper(UserPreferencesProvider userPreferencesProvider) {
        Intrinsics.checkNotNullParameter(userPreferencesProvider, "userPreferencesProvider");
        this.userPreferencesProvider = userPreferencesProvider;
    }

    public final boolean shouldShowEvent(TimelineEvent timelineEvent, String highlightedEventId) {
        Intrinsics.checkNotNullParameter(timelineEvent, "timelineEvent");
        String type = timelineEvent.getRoot().type;
        if (Intrinsics.areEqual(type, EventType.REACTION) || Intrinsics.areEqual(type, EventType.REDACTION)) {
            return false;
        }
        if (Intrinsics.areEqual(timelineEvent.getEventId(), highlightedEventId)) {
            return true;
        }
        return this.userPreferencesProvider.shouldShowHiddenEvents() || !isHiddenEvent(timelineEvent.getRoot());
    }

    /**
     * Whether [event] is one the user sees only with hidden events on: a state event the
     * formatters have no notice for, or a member event that changes nothing but the profile.
     */
    public final boolean isHiddenEvent(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.type == null) {
            return true;
        }
        if (Intrinsics.areEqual(event.type, EventType.STATE_ROOM_MEMBER)) {
            Map<String, Object> content = event.content;
            Map<String, Object> prevContent = event.prevContent;
            if (content == null) {
                return true;
            }
            // A join after a join is a change of name or avatar.
            return prevContent != null && Intrinsics.areEqual(content.get("membership"), prevContent.get("membership"))
                    && !this.userPreferencesProvider.shouldShowAvatarDisplayNameChanges();
        }
        return false;
    }
}
