/*
 * Turns a view's touch events into drags and flings for a ViewAttacher, and into pinch scaling
 * through a ScaleGestureDetector. onTouchEvent tracks one active pointer, its last position, and a
 * VelocityTracker that lives from ACTION_DOWN until ACTION_UP or ACTION_CANCEL. Drags move the
 * attacher's suppMatrix and decide whether the parent may intercept, and a fast enough release
 * starts a FlingRunnable. The listener must be a ViewAttacherListener, since the scale, drag and
 * fling paths all cast it to that type.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public final class TouchGestureHandler {
  public final ScaleGestureDetector scaleDetector;
  
  public final float minFlingVelocity;
  
  public final float touchSlop;
  
  public VelocityTracker velocityTracker;
  
  /**
   * -1 means no pointer is being tracked.
   */
  public int activePointerId;
  
  /**
   * Recomputed at the end of every event, so each event reads coordinates with the index found by
   * the previous one. findPointerIndex can return -1, which is why every getX/getY call below has
   * a fallback.
   */
  public int activePointerIndex;
  
  public float lastX;
  
  public float lastY;
  
  public ScaleCallback listener;
  
  public boolean isDragging;
  
  public TouchGestureHandler(Context context, ScaleCallback listener) {
    ViewConfiguration configuration = ViewConfiguration.get(context);
    this.activePointerId = -1;
    this.activePointerIndex = 0;
    // Both thresholds are ViewConfiguration's density-scaled values, so they are in pixels.
    this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    this.touchSlop = configuration.getScaledTouchSlop();
    this.listener = listener;
    ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
        @Override
        public final boolean onScale(ScaleGestureDetector scaleDetector) {
          float scaleFactor = scaleDetector.getScaleFactor();
          // A NaN or infinite factor is refused; returning false lets the detector keep
          // accumulating movement instead of counting this step as handled.
          if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor))
            return false; 
          if (scaleFactor >= 0.0F)
            ((ViewAttacherListener) TouchGestureHandler.this.listener).scale(scaleFactor, scaleDetector.getFocusX(), scaleDetector.getFocusY()); 
          return true;
        }
        
        @Override
        public final boolean onScaleBegin(ScaleGestureDetector scaleDetector) {
          return true;
        }
        
        @Override
        public final void onScaleEnd(ScaleGestureDetector scaleDetector) {}
      };
    this.scaleDetector = new ScaleGestureDetector(context, scaleListener);
  }
  
  public final void onTouchEvent(MotionEvent event) {
    int action = event.getAction() & 0xff;
    switch (action) {
      case MotionEvent.ACTION_DOWN: {
        this.activePointerId = event.getPointerId(0);
        VelocityTracker tracker = VelocityTracker.obtain();
        this.velocityTracker = tracker;
        if (tracker != null)
          tracker.addMovement(event); 
        float x;
        try {
          // If the stored index is invalid for this event, the exception is swallowed and the
          // first pointer's coordinate is used instead.
          x = event.getX(this.activePointerIndex);
        } catch (Exception e) {
          x = event.getX();
        } 
        this.lastX = x;
        float y;
        try {
          y = event.getY(this.activePointerIndex);
        } catch (Exception e) {
          y = event.getY();
        } 
        this.lastY = y;
        this.isDragging = false;
        break;
      }
      case MotionEvent.ACTION_UP: {
        this.activePointerId = -1;
        if (this.isDragging && this.velocityTracker != null) {
          float x;
          try {
            x = event.getX(this.activePointerIndex);
          } catch (Exception e) {
            x = event.getX();
          } 
          this.lastX = x;
          float y;
          try {
            y = event.getY(this.activePointerIndex);
          } catch (Exception e) {
            y = event.getY();
          } 
          this.lastY = y;
          this.velocityTracker.addMovement(event);
          // 1000 yields pixels per second, the same unit minFlingVelocity uses.
          this.velocityTracker.computeCurrentVelocity(1000);
          float velocityX = this.velocityTracker.getXVelocity();
          float velocityY = this.velocityTracker.getYVelocity();
          if (Math.max(Math.abs(velocityX), Math.abs(velocityY)) >= this.minFlingVelocity) {
            ViewAttacherListener flingListener = (ViewAttacherListener) this.listener;
            ViewAttacher attacher = flingListener.owner;
            attacher.flingRunnable = attacher.new FlingRunnable(attacher.imageView.getContext());
            ViewAttacher.FlingRunnable runnable = attacher.flingRunnable;
            View imageView = attacher.imageView;
            int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
            int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
            // Negated because the scroller works on the image's scroll offset, -rect.left, which
            // falls when the finger moves right.
            int flingVelocityX = (int) -velocityX;
            int flingVelocityY = (int) -velocityY;
            RectF rect = attacher.getDisplayRect();
            if (rect != null) {
              int startX = Math.round(-rect.left);
              float width = viewWidth;
              int maxX;
              int minX;
              // Example: a 500 px wide view showing a 1000 px wide image with left at -200 gives
              // startX 200, minX 0 and maxX 500. If the image is no wider than the view, minX =
              // maxX = startX, so it cannot move on that axis.
              if (width < rect.width()) {
                maxX = Math.round(rect.width() - width);
                minX = 0;
              } else {
                maxX = startX;
                minX = maxX;
              } 
              int startY = Math.round(-rect.top);
              float height = viewHeight;
              int maxY;
              int minY;
              if (height < rect.height()) {
                maxY = Math.round(rect.height() - height);
                minY = 0;
              } else {
                maxY = startY;
                minY = maxY;
              } 
              runnable.currentX = startX;
              runnable.currentY = startY;
              // No fling is started when both start coordinates already equal their maxima. The
              // runnable is still posted below, and it is also posted when the display rect is
              // null.
              if (startX != maxX || startY != maxY)
                runnable.scroller.fling(startX, startY, flingVelocityX, flingVelocityY, minX, maxX, minY, maxY, 0, 0); 
            } 
            attacher.imageView.post(attacher.flingRunnable);
          } 
        } 
        // Recycled on every ACTION_UP, whether or not a fling started.
        VelocityTracker tracker = this.velocityTracker;
        if (tracker != null) {
          tracker.recycle();
          this.velocityTracker = null;
        } 
        break;
      }
      case MotionEvent.ACTION_MOVE: {
        float x;
        try {
          x = event.getX(this.activePointerIndex);
        } catch (Exception e) {
          x = event.getX();
        } 
        float y;
        try {
          y = event.getY(this.activePointerIndex);
        } catch (Exception e) {
          y = event.getY();
        } 
        float dx = x - this.lastX;
        float dy = y - this.lastY;
        // Until the slop is crossed, lastX/lastY stay at the down point, so distance is measured
        // from where the touch began. With dx 6 and dy 8 the distance is 10, which counts as a
        // drag if touchSlop is 10 or less.
        if (!this.isDragging)
          this.isDragging = Math.sqrt(dy * dy + dx * dx) >= this.touchSlop; 
        if (this.isDragging) {
          ViewAttacherListener dragListener = (ViewAttacherListener) this.listener;
          ViewAttacher attacher = dragListener.owner;
          // While a pinch is running, the image is not translated, but the last position is still
          // updated below, so the next drag delta starts from the current finger position.
          if (!attacher.gestureHandler.scaleDetector.isInProgress()) {
            attacher.suppMatrix.postTranslate(dx, dy);
            attacher.checkAndDisplayMatrix();
            ViewParent parent = attacher.imageView.getParent();
            if (attacher.scrollEnabled && !attacher.gestureHandler.scaleDetector.isInProgress() && !attacher.isAnimating) {
              // Edge value 2 always frees the parent. Value 0 frees it when the delta is at least
              // 1, and value 1 when the delta is at most -1; the same rule applies to edgeY with
              // dy. Example: scrollEdgeX 1 with dx -2 frees the parent.
              int edgeX = attacher.scrollEdgeX;
              int edgeY = attacher.scrollEdgeY;
              // once the drag pushes past a reached edge, hand the touch back to the parent
              if (edgeX == 2 || (edgeX == 0 && dx >= 1.0F) || (edgeX == 1 && dx <= -1.0F)
                  || (edgeY == 0 && dy >= 1.0F) || (edgeY == 1 && dy <= -1.0F)) {
                if (parent != null)
                  parent.requestDisallowInterceptTouchEvent(false); 
              } 
            } else if (parent != null) {
              // With scrolling off, a pinch running, or the attacher animating, the parent is told
              // not to intercept.
              parent.requestDisallowInterceptTouchEvent(true);
            } 
          } 
          this.lastX = x;
          this.lastY = y;
          VelocityTracker tracker = this.velocityTracker;
          if (tracker != null)
            tracker.addMovement(event); 
        } 
        break;
      }
      case MotionEvent.ACTION_CANCEL: {
        this.activePointerId = -1;
        VelocityTracker tracker = this.velocityTracker;
        if (tracker != null) {
          tracker.recycle();
          this.velocityTracker = null;
        } 
        break;
      }
      case MotionEvent.ACTION_POINTER_UP: {
        // Bits 8 to 15 of the action hold the pointer index; for action 0x0106, for example, this
        // gives index 1.
        int pointerIndex = (event.getAction() & 0xff00) >> 8;
        // Resetting lastX/lastY to the new pointer keeps the next move from jumping by the
        // distance between the two fingers.
        if (event.getPointerId(pointerIndex) == this.activePointerId) {
          // the tracked pointer went up, so continue with another one
          int newPointerIndex = pointerIndex != 0 ? 0 : 1;
          this.activePointerId = event.getPointerId(newPointerIndex);
          this.lastX = event.getX(newPointerIndex);
          this.lastY = event.getY(newPointerIndex);
        } 
        break;
      }
    } 
    int pointerId = this.activePointerId;
    // After ACTION_UP or ACTION_CANCEL the id is -1, so pointer id 0 is looked up instead.
    this.activePointerIndex = event.findPointerIndex(pointerId != -1 ? pointerId : 0);
  }
}
