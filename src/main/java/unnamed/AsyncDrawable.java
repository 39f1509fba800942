/*
 * Stands in for an image that arrives later: it draws nothing until result is set, then forwards
 * drawing, opacity and intrinsic size to that result. attachCallback connects it to a host,
 * calling loader.schedule when a load is needed, or cancelling it and pausing any running
 * animation on detach. updateBounds sizes it, asking sizer only once canvasWidth is non-zero.
 * WrappedCallback relays the result's invalidate and schedule calls so the host sees this drawable
 * as their source.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AsyncDrawable extends Drawable {
    public final String destination;
    public final ImageSize imageSize;
    public final Drawable placeholder;
    public final AsyncDrawableScheduler loader;
    public final AsyncDrawableScheduler sizer;
    public Drawable result;
    public int canvasWidth;
    public float textSize;
    public boolean waitingForDimensions;
    public boolean wasRunning = false;
    public WrappedCallback wrappedCallback;

    /**
     * Only destination, loader and sizer come from the caller; imageSize and placeholder stay
     * null, and result stays null until something assigns it.
     */
    public AsyncDrawable(
            @NonNull String destination,
            @NonNull DrawableLoaders.Loader loader,
            @NonNull AsyncDrawableScheduler sizer
    ) {
        this.destination = destination;
        this.loader = loader;
        this.sizer = sizer;
        this.imageSize = null;
        this.placeholder = null;
    }
    /**
     * With canvasWidth still 0 it picks provisional bounds and sets waitingForDimensions;
     * otherwise it asks sizer for final bounds and applies them to both result and this drawable.
     */
    public void updateBounds() {
        if (this.canvasWidth == 0) {
            this.waitingForDimensions = true;
            Drawable current = this.result;
            if (current != null) {
                Rect bounds = current.getBounds();
                if (!bounds.isEmpty()) {
                    this.setBounds(bounds);
                    return;
                }

                // Falls back to the intrinsic size: a result with empty bounds but a 40x20
                // intrinsic size gives bounds (0,0,40,20).
                bounds = new Rect(0, 0, current.getIntrinsicWidth(), current.getIntrinsicHeight());
                if (!bounds.isEmpty()) {
                    this.setBounds(bounds);
                    return;
                }
            }

            // With no usable size at all, a 1x1 box keeps the bounds non-empty, matching the 1x1
            // intrinsic size reported before a result exists.
            this.setBounds(new Rect(0, 0, 1, 1));
        } else {
            this.waitingForDimensions = false;
            // This branch dereferences result, so result must already be set whenever canvasWidth
            // is non-zero.
            Rect bounds = this.sizer.resolveBounds(this);
            this.result.setBounds(bounds);
            this.result.setCallback(this.wrappedCallback);
            this.setBounds(bounds);
            this.invalidateSelf();
        }
    }

    public void attachCallback(@Nullable CallbackHolder.Listener newCallback) {
        if (newCallback == null) {
            this.wrappedCallback = null;
        } else {
            this.wrappedCallback = new WrappedCallback(newCallback);
        }

        // The listener itself is registered as the host callback, while result gets the wrapper so
        // its requests are attributed to this drawable.
        super.setCallback(newCallback);
        if (this.wrappedCallback != null) {
            if (this.result != null && this.result.getCallback() == null) {
                this.result.setCallback(this.wrappedCallback);
            }

            // A load is requested only when there is no result yet or the result is the
            // placeholder; any other result is kept as is.
            boolean needSchedule = true;
            Drawable current = this.result;
            if (current != null && current != this.placeholder) {
                needSchedule = false;
            }

            if (current != null) {
                current.setCallback(this.wrappedCallback);
                if (this.result instanceof Animatable && this.wasRunning) {
                    ((Animatable) this.result).start();
                }
            }
            if (needSchedule) {
                this.loader.schedule(this);
            }
        } else {
            if (this.result != null) {
                this.result.setCallback(null);
                if (this.result instanceof Animatable) {
                    Animatable MAnimatable = (Animatable) this.result;
                    // Remembers whether an animated result was running so that a later attach can
                    // restart it.
                    this.wasRunning = MAnimatable.isRunning();
                    if (this.wasRunning) {
                        MAnimatable.stop();
                    }
                }
            }
            // Detaching cancels any pending load for this drawable, whether or not one was
            // scheduled.
            this.loader.unschedule(this);
        }
    }

    public void draw(@NonNull Canvas canvas) {
        if (this.hasResult()) {
            this.result.draw(canvas);
        }
    }
    public boolean hasResult() {
        return this.result != null;
    }

    public void setAlpha(@IntRange(
            from = 0L,
            to = 255L
    ) int alpha) {
    }

    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    /**
     * Opacity, like the intrinsic sizes below, follows result once present; before that, -2 is
     * returned.
     */
    public int getOpacity() {
        return this.hasResult() ? this.result.getOpacity() : -2;
    }

    public int getIntrinsicHeight() {
        return this.hasResult() ? this.result.getIntrinsicHeight() : 1;
    }

    public int getIntrinsicWidth() {
        return this.hasResult() ? this.result.getIntrinsicWidth() : 1;
    }

    @NonNull
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("AsyncDrawable{destination='");
        StringFormat.appendField(builder, this.destination, '\'', ", imageSize=");
        builder = builder.append(this.imageSize).append(", result=").append(this.result).append(", canvasWidth=").append(this.canvasWidth).append(", textSize=").append(this.textSize).append(", waitingForDimensions=");
        return StringFormat.appendFlag(builder, this.waitingForDimensions, '}');
    }
    /**
     * Each call is forwarded with AsyncDrawable.this in place of the drawable argument, so the d
     * passed in is ignored.
     */
    public final class WrappedCallback implements Drawable.Callback {
        public final Drawable.Callback callback;
        public WrappedCallback(@NonNull CallbackHolder.Listener callback) {
            super();
            this.callback = callback;
        }

        @Override
        public void invalidateDrawable(@NonNull Drawable d) {
            this.callback.invalidateDrawable(AsyncDrawable.this);
        }

        @Override
        public void scheduleDrawable(@NonNull Drawable d, @NonNull Runnable what, long when) {
            this.callback.scheduleDrawable(AsyncDrawable.this, what, when);
        }

        @Override
        public void unscheduleDrawable(@NonNull Drawable d, @NonNull Runnable what) {
            this.callback.unscheduleDrawable(AsyncDrawable.this, what);
        }
    }
}
