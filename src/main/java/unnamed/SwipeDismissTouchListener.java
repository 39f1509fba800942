/*
 * Lets the user drag a view sideways to dismiss it. A touch-down records the start point and, only
 * if canDismiss allows, a VelocityTracker; without a tracker the rest of the gesture is ignored.
 * Moves become a swipe once they pass the touch slop, sliding and fading the view. On lift the
 * view either animates off-screen and then shrinks in height, or slides back. The start point,
 * tracker, drag distance and swiping flag are shared across calls and cleared when a gesture ends
 * in a cancel or a lift.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

public final class SwipeDismissTouchListener implements View.OnTouchListener {

    public boolean swiping;
    public float startX;
    public float startY;
    public int swipeOffset;
    public VelocityTracker velocityTracker;
    /**
     * Starts at the placeholder 1 and is read again from the view on each touch until it is at
     * least 2.
     */
    public int viewWidth;
    public final View view;
    public final int touchSlop;
    public final DismissCallbacks callbacks;
    public float deltaX;
    public final int minFlingVelocity;

    public final long animationDuration;

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB_MR1)
    @Override
    public final boolean onTouch(final View touchedView, final MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(touchedView, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        // Adds the current drag distance to the event's x; deltaX is 0 outside an active swipe.
        motionEvent.offsetLocation(this.deltaX, 0.0f);
        if (this.viewWidth < 2) {
            this.viewWidth = this.view.getWidth();
        }
        switch (motionEvent.getActionMasked()) {
            // Any other action, such as a second pointer going down, clicks the touched view and
            // is not consumed.
            default: {
                touchedView.performClick();
                return false;
            }
            case MotionEvent.ACTION_DOWN: {
                this.startX = motionEvent.getRawX();
                this.startY = motionEvent.getRawY();
                if (this.callbacks.canDismiss()) {
                    (this.velocityTracker = VelocityTracker.obtain()).addMovement(motionEvent);
                }
                // Reported on every touch-down, even when no tracker is created.
                this.callbacks.onSwipeState(touchedView, true);
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                if (this.velocityTracker == null) {
                    return false;
                }
                this.velocityTracker.addMovement(motionEvent);
                final float moveX = motionEvent.getRawX() - this.startX;
                final float moveY = motionEvent.getRawY() - this.startY;
                // A swipe starts once horizontal travel passes the slop while vertical travel
                // stays under half of it. With a slop of 16, a move of (40, 15) qualifies but (40,
                // 25) does not.
                if (Math.abs(moveX) > this.touchSlop && Math.abs(moveY) < Math.abs(moveX) / 2.0f) {
                    this.swiping = true;
                    // The slop is kept as an offset so the view starts from where the swipe was
                    // recognised instead of jumping; at moveX 40 and slop 16 the translation is
                    // 24.
                    this.swipeOffset = moveX > 0 ? this.touchSlop : -this.touchSlop;
                    // Stops the parent, such as a scrolling list, from taking over the gesture.
                    this.view.getParent().requestDisallowInterceptTouchEvent(true);
                    final MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                    Intrinsics.checkNotNullExpressionValue(cancelEvent, "cancelEvent");
                    // Sends the view an ACTION_CANCEL with the same pointer index, so its own
                    // press or click handling for this gesture stops.
                    cancelEvent.setAction(motionEvent.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT | MotionEvent.ACTION_CANCEL);
                    this.view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                if (this.swiping) {
                    this.deltaX = moveX;
                    this.view.setTranslationX(moveX - this.swipeOffset);
                    // Alpha falls linearly and reaches 0 at half the width; a width of 400 and
                    // moveX of 100 give 0.5.
                    this.view.setAlpha(Math.max(0.0f, Math.min(1.0f, 1.0f - Math.abs(moveX) * 2.0f / this.viewWidth)));
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_CANCEL: {
                if (this.velocityTracker == null) {
                    return false;
                }
                // Slides and fades the view back, then falls through to the shared reset.
                this.view.animate().translationX(0.0f).alpha(1.0f).setDuration(this.animationDuration).setListener(null);
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (this.velocityTracker == null) {
                    return false;
                }
                final float upDeltaX = motionEvent.getRawX() - this.startX;
                this.velocityTracker.addMovement(motionEvent);
                this.velocityTracker.computeCurrentVelocity(1000);
                final float xVelocity = this.velocityTracker.getXVelocity();
                final float absVelocityX = Math.abs(xVelocity);
                final float absVelocityY = Math.abs(this.velocityTracker.getYVelocity());
                // Dragging past half the width dismisses in the drag's direction. Otherwise a
                // fling dismisses only after a swipe was recognised, and only if it is at least
                // minFlingVelocity and more horizontal than vertical.
                boolean dismiss = false;
                boolean dismissRight = false;
                // viewWidth / 2 is integer division, so a width of 401 needs more than 200.
                if (Math.abs(upDeltaX) > this.viewWidth / 2 && this.swiping) {
                    dismiss = true;
                    dismissRight = upDeltaX > 0;
                } else if (this.minFlingVelocity <= absVelocityX && absVelocityY < absVelocityX && this.swiping) {
                    // a fling only dismisses when it goes the same way as the drag
                    dismiss = (xVelocity < 0.0f) == (upDeltaX < 0.0f);
                    dismissRight = this.velocityTracker.getXVelocity() > 0.0f;
                }

                if (dismiss) {
                    this.view.animate().translationX(dismissRight ? this.viewWidth : -this.viewWidth).alpha(0.0f).setDuration(this.animationDuration)
                            .setListener(new AnimatorListenerAdapter() {

                                @Override
                                public final void onAnimationEnd(Animator animation) {
                                    Intrinsics.checkNotNullParameter(animation, "animation");
                                    final SwipeDismissTouchListener listener = SwipeDismissTouchListener.this;
                                    ViewGroup.LayoutParams layoutParams = listener.view.getLayoutParams();
                                    final int originalHeight = listener.view.getHeight();

                                    // Once the slide-off ends, the height is animated from its
                                    // current value down to 1. The listeners get the layout
                                    // params, and the end listener also gets the original height.
                                    final ValueAnimator animator = ValueAnimator.ofInt(originalHeight, 1).setDuration(listener.animationDuration);
                                    animator.addListener(new CollapseEndListener(listener, layoutParams, originalHeight));
                                    animator.addUpdateListener(new HeightAnimationListener(listener, layoutParams));
                                    animator.start();
                                }
                            });
                } else if (this.swiping) {
                    this.view.animate().translationX(0.0f).alpha(1.0f).setDuration(this.animationDuration).setListener(null);
                    this.callbacks.onSwipeState(touchedView, false);
                }
                break;
            }
        }
        // Only a cancel or lift that has a tracker reaches this point, so the tracker is non-null
        // here; it is recycled and all gesture state is cleared for the next touch-down.
        this.velocityTracker.recycle();
        this.velocityTracker = null;
        this.deltaX = 0.0f;
        this.startX = 0.0f;
        this.startY = 0.0f;
        this.swiping = false;
        return false;
    }

    public SwipeDismissTouchListener(final LinearLayout view, final AlertDismissListener callbacks) {
        this.view = view;
        this.callbacks = callbacks;
        this.viewWidth = 1;
        final ViewConfiguration vc = ViewConfiguration.get(view.getContext());
        Intrinsics.checkNotNullExpressionValue(vc, "vc");
        this.touchSlop = vc.getScaledTouchSlop();
        // The fling speed needed is 16 times the platform minimum.
        this.minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        final Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "mView.context");
        // The platform short animation time, in milliseconds, is used for every slide, fade and
        // collapse.
        this.animationDuration = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    public interface DismissCallbacks {
        boolean canDismiss();

        void onDismiss(final View view);

        void onSwipeState(final View view, final boolean swiping);
    }


}
