/*
 * A Runnable that asks a DefaultTimeline to load count items in one direction. Variant 0 checks
 * three conditions first: pagination is enabled, that direction is not already loading, and more
 * remains to load. If all hold, it logs, paginates from the direction's token and, on success,
 * calls onPaginated. Any other variant hands the request straight to paginateNow with no checks.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;

import org.gallarel.android.sdk.api.session.room.timeline.Timeline;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultTimeline;

public final class TimelinePaginationTask implements Runnable {
    public final int variant;
    public final DefaultTimeline timeline;
    public final int count;

    public final Timeline.Direction direction;

    @Override
    public final void run() {
        // An int flag, where 1 means all three pagination conditions held.
        int canPaginate = 0;
        switch (variant) {
            case 0: {
                DefaultTimeline defaultTimeline = this.timeline;
                Timeline.Direction paginationDirection = this.direction;
                int itemCount = this.count;
                Intrinsics.checkNotNullParameter(defaultTimeline, "this$0");
                Intrinsics.checkNotNullParameter(paginationDirection, "$direction");
                // The three tests short-circuit in order, so hasMoreToLoad is not called when
                // pagination is disabled or already loading.
                if (defaultTimeline.paginationEnabled.get() && !defaultTimeline.getPaginationState(paginationDirection).loading && defaultTimeline.hasMoreToLoad(paginationDirection)) {
                    canPaginate = 1;
                }
                if (canPaginate != 0) {
                    String message = "Paginate " + paginationDirection + " of " + itemCount + " items";
                    Object[] objArr = new Object[0];
                    AppLog.tree.log(message, objArr);
                    // BACKWARDS uses backwardsToken and any other direction uses forwardsToken.
                    // onPaginated runs only when paginate returns true.
                    if (defaultTimeline.paginate(paginationDirection == Timeline.Direction.BACKWARDS ? defaultTimeline.backwardsToken : defaultTimeline.forwardsToken, paginationDirection, itemCount)) {
                        defaultTimeline.onPaginated();
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                DefaultTimeline defaultTimeline = this.timeline;
                Timeline.Direction paginationDirection = this.direction;
                int itemCount = this.count;
                Intrinsics.checkNotNullParameter(defaultTimeline, "this$0");
                Intrinsics.checkNotNullParameter(paginationDirection, "$direction");
                Handler handler = DefaultTimeline.handler;
                // This path skips the enabled, loading and has-more checks.
                defaultTimeline.paginateNow(paginationDirection, itemCount);
                return;
            }
        }
    }

    /**
     * The variant comes last and is the only value that selects the branch in run.
     */
    public TimelinePaginationTask(DefaultTimeline defaultTimeline, Timeline.Direction direction, int count, int variant) {
        this.variant = variant;
        this.timeline = defaultTimeline;
        this.direction = direction;
        this.count = count;
    }
}
