package com.aldatia.base_app.ui

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import unnamed.DispatchRunnable4

class DataSyncAnimationCallback(private val activity: HomeActivity) : Animatable2Compat.AnimationCallback() {
    /**
     * Runs each time the animation ends; the work is posted to the icon view's queue.
     */
    override fun onAnimationEnd(drawable: Drawable) {
        // Make sure view update is done in view thread.
        activity.binding.dataSyncIconView.post(DispatchRunnable4(activity, 4))
    }
}
