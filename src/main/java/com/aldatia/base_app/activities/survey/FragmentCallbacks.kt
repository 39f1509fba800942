package com.aldatia.base_app.activities.survey

import android.view.View

/**
 * What the question views of a survey may ask of the fragment that shows them: a view showing
 * content full screen hands that view over and tells when it is hidden again, and a view that
 * wants to handle back itself registers a callback for it.
 */
interface FragmentCallbacks {

    fun registerBackPressCallback(callback: SurveyFragment.BackPressCallback)

    fun unregisterBackPressCallback()

    fun onFullScreenViewShown(fullScreenView: View)

    fun onFullScreenViewHidden()
}
