/*
 * A sized target that, once its resource arrives and its request reports completion, asks a shared
 * main-looper handler to clear it through the request tracker given at construction. The clear
 * runs later as a queued message, not inside the resource callback.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ClearingTarget<Z> extends SizedTarget<Z> {
    public static final Handler mainHandler =
        new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                // Only code 1 is handled, and its obj must be a ClearingTarget; any other message
                // returns false, so the Handler falls back to its own handleMessage.
                if (message.what == 1) {
                    ClearingTarget<?> target = (ClearingTarget<?>) message.obj;
                    target.tracker.clear(target);
                    return true;
                }
                return false;
            }
        });
    public final RequestTracker tracker;

    public ClearingTarget(final RequestTracker tracker, int width, int height) {
        super(width, height);
        this.tracker = tracker;
    }

    @Override
    public void onLoadCleared(
        @Nullable Drawable placeholder
    ) {
        // Do nothing.
    }

    @Override
    public void onResourceReady(
        @NonNull Z resource,
        @Nullable Transition<? super Z> glideAnimation
    ) {
        Request request = super.request;
        if (request != null && request.isComplete()) {
            // Posting rather than clearing inline means the clear runs only after this callback
            // has returned, even when already on the main thread.
            mainHandler.obtainMessage(1, this).sendToTarget();
        }
    }
}
