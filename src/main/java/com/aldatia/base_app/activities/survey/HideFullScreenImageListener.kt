/*
 * When the watched animation ends, this hides the question layout, clears the fullscreen window
 * flag and marks the fragment as no longer showing the image.
 */
package com.aldatia.base_app.activities.survey

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.aldatia.base_app.databinding.SurveyFragmentBinding

class HideFullScreenImageListener(
    private val binding: SurveyFragmentBinding,
    private val fragment: SurveyFragment
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        binding.questionLayout.visibility = View.GONE
        fragment.setFullScreenWindowFlag(false)
        fragment.isFullScreenShown = false
    }
}
