/*
 * Collects frame-rendering statistics through an optional FrameMetricsAggregator and summarises
 * them as total, slow and frozen frame counts. Tracking works only when the aggregator class was
 * found at construction and the options enable frames tracking; otherwise getFrameCounts returns
 * null. runSafely runs work directly on the main thread and posts it through a handler from other
 * threads, logging failures instead of throwing them.
 */
package unnamed;

import android.os.Handler;
import android.util.SparseIntArray;

import androidx.core.app.FrameMetricsAggregator;

import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroidOptions;

import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class FrameMetricsCollector {

    public final SentryAndroidOptions options;
    public final HandlerWrapper handlerWrapper;
    /**
     * Stays null when the class lookup fails, which turns off all tracking.
     */
    public FrameMetricsAggregator frameMetricsAggregator = null;

    public FrameMetricsCollector(final SentryAndroidOptions options) {
        HandlerWrapper handlerWrapper = new HandlerWrapper(5);
        // only create the aggregator when its class can be loaded
        if (EventListener2.loadClass(
                        "androidx.core.app.FrameMetricsAggregator", options.getLogger())
                != null) {
            frameMetricsAggregator = new FrameMetricsAggregator();
        }
        this.options = options;
        this.handlerWrapper = handlerWrapper;
    }

    public final ConcurrentHashMap pendingSpans =
            new ConcurrentHashMap<>();
    public final WeakHashMap weakSpans =
            new WeakHashMap<>();

    public final boolean isFrameTrackingEnabled() {
        // The option is read on every call, so it is checked together with the aggregator's
        // presence.
        return frameMetricsAggregator != null && options.isEnableFramesTracking();
    }

    public static final class FrameCounts {
        public final int total;
        public final int slow;
        public final int frozen;

        public FrameCounts(int total, int slow, int frozen) {
            this.total = total;
            this.slow = slow;
            this.frozen = frozen;
        }
    }

    public final FrameCounts getFrameCounts() {
        if (!isFrameTrackingEnabled()) {
            return null;
        }

        if (frameMetricsAggregator == null) {
            return null;
        }

        // Index 0 holds the total frame durations, keyed by duration in milliseconds, with frame
        // counts as values.
        final SparseIntArray[] arr = frameMetricsAggregator.getMetrics();
        
        int total = 0;
        int slow = 0;
        int frozen = 0;

        if (arr != null && arr.length > 0 && arr[0] != null) {
            final SparseIntArray metrics = arr[0];

            for (int i = 0; i < metrics.size(); i++) {
                final int frameTime = metrics.keyAt(i);
                final int numFrames = metrics.valueAt(i);

                total += numFrames;

                // A 17 ms frame counts as slow and a 701 ms frame as frozen. A 700 ms frame is
                // still slow, and frames of 16 ms or less only add to the total.
                if (frameTime > 700) { // frozen frames
                    frozen += numFrames;
                } else if (frameTime > 16) { // slow frames
                    slow += numFrames;
                }
            }
        }

        // Returns zero counts, not null, when the aggregator has no data yet.
        return new FrameCounts(total, slow, frozen);
    }

    public final void runSafely(final String origin, final Runnable runnable) {
        try {
            if (StringFormat.isMainThread()) {
                runnable.run();
            } else {
                HandlerWrapper handlerWrapper = this.handlerWrapper;
                // Off the main thread the work is wrapped and posted, so it runs later and this
                // call returns at once.
                SafeRunnable safeRunnable = new SafeRunnable(this, runnable, origin, 3, 0);
                ((Handler) handlerWrapper.handler).post(safeRunnable);
            }
        } catch (Throwable t) {
            if (origin != null) {
                options.getLogger().i(SentryLevel.WARNING, KeyIdUtils.buildMessage("Failed to execute ", origin));
            }
        }
    }
}
