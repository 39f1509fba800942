/*
 * Slides the study list: on each frame the animator's Int value is negated into the list's top
 * margin, for example 120 becomes -120, and a layout is requested so the margin takes effect.
 */
package unnamed

import android.animation.ValueAnimator

import com.aldatia.base_app.ui.HomeActivity

class HomeAnimatorUpdateListener(val homeActivity: HomeActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The animator must produce Int values, as from ofInt, or this cast throws.
        val value = valueAnimator.animatedValue as Int
        homeActivity.setStudyListTopMargin(-1 * value)
        with (homeActivity.binding) {
            studyList.requestLayout()
        }
    }
}
