package im.vector.app.features.home.room.detail.timeline.style;

import android.content.res.Resources;

import im.vector.app.core.resources.LocaleProvider;
import im.vector.app.features.home.room.detail.timeline.format.EventType;
import im.vector.app.features.settings.VectorPreferences;

import org.gallarel.android.sdk.api.session.Session;
import org.gallarel.android.sdk.api.session.events.model.Event;
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lays out consecutive messages: a message shows its sender's name and avatar unless it follows a
 * message of the same sender sent shortly before. In the bubble layout the user's own messages
 * never show them, as the side of the bubble says who sent it.
 */
public final class TimelineMessageLayoutFactory {
    /** Messages of one sender this close in time form one group under one name. */
    private static final long GROUPING_WINDOW_MILLIS = 5 * 60 * 1000L;

    private final Session session;
    private final TimelineLayoutSettingsProvider layoutSettingsProvider;
    private final LocaleProvider localeProvider;
    private final Resources resources;
    private final VectorPreferences vectorPreferences;

    public TimelineMessageLayoutFactory(Session session, TimelineLayoutSettingsProvider layoutSettingsProvider,
            LocaleProvider localeProvider, Resources resources, VectorPreferences vectorPreferences) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(layoutSettingsProvider, "layoutSettingsProvider");
        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(vectorPreferences, "vectorPreferences");
        this.session = session;
        this.layoutSettingsProvider = layoutSettingsProvider;
        this.localeProvider = localeProvider;
        this.resources = resources;
        this.vectorPreferences = vectorPreferences;
    }

    /**
     * Whether the row of [event] shows the sender's name and avatar; [prevEvent] is the event
     * shown just above it, or null at the top of the timeline.
     */
    public final boolean showInformation(TimelineEvent event, TimelineEvent prevEvent) {
        Intrinsics.checkNotNullParameter(event, "event");
        Event root = event.getRoot();
        if (this.layoutSettingsProvider.getLayoutSettings() == TimelineLayoutSettings.BUBBLE
                && Intrinsics.areEqual(root.senderId, this.session.getMyUserId())) {
            return false;
        }
        if (prevEvent == null) {
            return true;
        }
        Event prevRoot = prevEvent.getRoot();
        if (!Intrinsics.areEqual(prevRoot.type, EventType.MESSAGE) || !Intrinsics.areEqual(prevRoot.senderId, root.senderId)) {
            return true;
        }
        if (root.originServerTs == null || prevRoot.originServerTs == null) {
            return true;
        }
        return root.originServerTs - prevRoot.originServerTs > GROUPING_WINDOW_MILLIS;
    }
}
