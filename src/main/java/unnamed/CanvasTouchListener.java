package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the introduction pages' canvas: a horizontal fling is reported as a swipe to
 * the left or to the right. A fling counts when it moves further sideways than up or down, by at
 * least SWIPE_MIN_DISTANCE pixels and faster than SWIPE_MIN_VELOCITY pixels per second.
 */
public class CanvasTouchListener implements View.OnTouchListener {
    public static final int SWIPE_MIN_DISTANCE = 100;
    public static final int SWIPE_MIN_VELOCITY = 100;

    public final GestureDetector gestureDetector;

    public CanvasTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claims the gesture, so the fling that may follow is delivered.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
                if (start == null) {
                    return false;
                }
                float dx = end.getX() - start.getX();
                float dy = end.getY() - start.getY();
                if (Math.abs(dx) <= Math.abs(dy) || Math.abs(dx) < SWIPE_MIN_DISTANCE || Math.abs(velocityX) < SWIPE_MIN_VELOCITY) {
                    return false;
                }
                if (dx < 0) {
                    onSwipeLeft();
                } else {
                    onSwipeRight();
                }
                return true;
            }
        });
    }

    /** The finger moved right to left. */
    public void onSwipeLeft() {
    }

    /** The finger moved left to right. */
    public void onSwipeRight() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
