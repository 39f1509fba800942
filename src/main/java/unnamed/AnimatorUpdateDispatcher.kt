package unnamed

import android.animation.ValueAnimator
import android.view.KeyEvent
import com.aldatia.base_app.ui.HomeActivity

/**
 * caseId 0 expects a HomeActivity; no caller passes another id, so other ids do nothing.
 */
class AnimatorUpdateDispatcher(@JvmField val instance: KeyEvent.Callback, @JvmField val caseId: Int): ValueAnimator.AnimatorUpdateListener {
    //region view listeners
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (caseId){
            0 -> {
                val activity: HomeActivity = instance as HomeActivity
                // The animated Int is negated, so a value of 120 sets a top margin of -120.
                activity.setStudyListTopMargin((animator.getAnimatedValue() as Int) * (-1))
                // A new layout pass is requested so the changed margin is applied.
                activity.binding.contentContainer.requestLayout()
            }
        }
    }
    //endregion
}
