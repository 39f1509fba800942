package im.vector.app.features.home.room.detail.timeline.helper;

import im.vector.app.core.resources.UserPreferencesProvider;
import im.vector.app.features.home.room.detail.timeline.format.EventType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings;

import kotlin.jvm.internal.Intrinsics;

/**
 * How the room screen's timelines load: a first page of events around the starting point, with
 * only the event types the timeline has rows for, or every type when the user shows hidden events.
 */
public final class TimelineSettingsFactory {
    private static final int INITIAL_SIZE = 30;

    /** The event types the timeline's item factories have a row for, or change a row with. */
    private static final List<String> DISPLAYABLE_TYPES = Collections.unmodifiableList(Arrays.asList(
            EventType.MESSAGE, EventType.STICKER, EventType.ENCRYPTED, EventType.REDACTION, EventType.REACTION,
            EventType.STATE_ROOM_CREATE, EventType.STATE_ROOM_NAME, EventType.STATE_ROOM_TOPIC, EventType.STATE_ROOM_AVATAR,
            EventType.STATE_ROOM_MEMBER, EventType.STATE_ROOM_HISTORY_VISIBILITY, EventType.STATE_ROOM_POWER_LEVELS,
            EventType.STATE_ROOM_JOIN_RULES, EventType.STATE_ROOM_GUEST_ACCESS, EventType.STATE_ROOM_ENCRYPTION,
            EventType.STATE_ROOM_TOMBSTONE, EventType.STATE_ROOM_WIDGET, EventType.STATE_ROOM_WIDGET_LEGACY,
            EventType.CALL_INVITE, EventType.CALL_ANSWER, EventType.CALL_HANGUP, EventType.CALL_REJECT,
            EventType.KEY_VERIFICATION_DONE, EventType.KEY_VERIFICATION_CANCEL, EventType.POLL_START));

    private final UserPreferencesProvider userPreferencesProvider;

    public TimelineSettingsFactory(UserPreferencesProvider userPreferencesProvider) {
        Intrinsics.checkNotNullParameter(userPreferencesProvider, "userPreferencesProvider");
        this.userPreferencesProvider = userPreferencesProvider;
    }

    public final TimelineSettings create() {
        List<String> allowedTypes = this.userPreferencesProvider.shouldShowHiddenEvents()
                ? Collections.<String>emptyList() : DISPLAYABLE_TYPES;
        return new TimelineSettings(INITIAL_SIZE, allowedTypes);
    }
}
