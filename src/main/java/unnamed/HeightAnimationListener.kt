/*
 * Drives a view's height from an Int value animation, one update per frame.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.ViewGroup

class HeightAnimationListener(val owner: SwipeDismissTouchListener, val layoutParams: ViewGroup.LayoutParams) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
    layoutParams.height = valueAnimator.animatedValue as Int
    // Reassigning the params makes the view apply the changed height.
    owner.view.layoutParams = layoutParams
  }


}
