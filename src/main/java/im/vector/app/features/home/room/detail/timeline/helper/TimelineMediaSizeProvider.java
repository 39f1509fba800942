package im.vector.app.features.home.room.detail.timeline.helper;

import android.content.res.Resources;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * The largest size an image or video thumbnail may take in the timeline, worked out once from the
 * screen: 60% of the width and 40% of the height (the other way round in landscape), and shared
 * by all timeline rows of the screen.
 */
public final class TimelineMediaSizeProvider {
    private final Resources resources;
    private Pair<Integer, Integer> cachedSize;

    public TimelineMediaSizeProvider(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }

    public final Pair<Integer, Integer> getMaxSize() {
        Pair<Integer, Integer> size = this.cachedSize;
        if (size != null) {
            return size;
        }
        Pair<Integer, Integer> computed = computeMaxSize();
        this.cachedSize = computed;
        return computed;
    }

    private Pair<Integer, Integer> computeMaxSize() {
        int width = this.resources.getDisplayMetrics().widthPixels;
        int height = this.resources.getDisplayMetrics().heightPixels;
        int maxImageWidth;
        int maxImageHeight;
        if (width < height) {
            // portrait
            maxImageWidth = Math.round(width * 0.6f);
            maxImageHeight = Math.round(height * 0.4f);
        } else {
            // landscape
            maxImageWidth = Math.round(width * 0.4f);
            maxImageHeight = Math.round(height * 0.6f);
        }
        return new Pair<>(Integer.valueOf(maxImageWidth), Integer.valueOf(maxImageHeight));
    }
}
