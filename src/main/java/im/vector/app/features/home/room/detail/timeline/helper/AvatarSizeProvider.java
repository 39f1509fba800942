package im.vector.app.features.home.room.detail.timeline.helper;

import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.home.room.detail.timeline.style.TimelineLayoutSettings;
import im.vector.app.features.home.room.detail.timeline.style.TimelineLayoutSettingsProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Size of the sender avatars in the timeline, in pixels: smaller in the bubble layout, where the
 * avatar sits beside the bubble.
 */
public final class AvatarSizeProvider {
    private static final int AVATAR_SIZE_DP = 28;
    private static final int BUBBLE_AVATAR_SIZE_DP = 28 * 3 / 4;

    private final DimensionConverter dimensionConverter;
    private final TimelineLayoutSettingsProvider layoutSettingsProvider;

    public AvatarSizeProvider(DimensionConverter dimensionConverter, TimelineLayoutSettingsProvider layoutSettingsProvider) {
        Intrinsics.checkNotNullParameter(dimensionConverter, "dimensionConverter");
        Intrinsics.checkNotNullParameter(layoutSettingsProvider, "layoutSettingsProvider");
        this.dimensionConverter = dimensionConverter;
        this.layoutSettingsProvider = layoutSettingsProvider;
    }

    public final int getLeftGuideline() {
        // The text starts after the avatar and an 8 dp margin on each side.
        return getAvatarSize() + this.dimensionConverter.dpToPx(8 * 2);
    }

    public final int getAvatarSize() {
        if (this.layoutSettingsProvider.getLayoutSettings() == TimelineLayoutSettings.BUBBLE) {
            return this.dimensionConverter.dpToPx(BUBBLE_AVATAR_SIZE_DP);
        }
        return this.dimensionConverter.dpToPx(AVATAR_SIZE_DP);
    }
}
