package im.vector.app.features.home.room.detail.timeline.style;

import im.vector.app.features.settings.VectorPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the user's timeline layout choice from the preferences each time it is asked, so a change
 * in the settings shows on the next rebuild of the timeline.
 */
public final class TimelineLayoutSettingsProvider {
    private final VectorPreferences vectorPreferences;

    public TimelineLayoutSettingsProvider(VectorPreferences vectorPreferences) {
        Intrinsics.checkNotNullParameter(vectorPreferences, "vectorPreferences");
        this.vectorPreferences = vectorPreferences;
    }

    public final TimelineLayoutSettings getLayoutSettings() {
        return this.vectorPreferences.isBubbleLayoutEnabled() ? TimelineLayoutSettings.BUBBLE : TimelineLayoutSettings.MODERN;
    }
}
