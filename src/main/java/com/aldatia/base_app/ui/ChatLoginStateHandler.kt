/*
 * Reacts to each chat login Resource by restyling HomeActivity's chat status text, starting or
 * stopping its pulse animator and setting the studyLoading and studyErrorShown flags.
 * ChatUnreadMessagesHandler reads studyLoading, so unread counts refresh the badge only after the
 * branch that is neither Loading nor Error. Both Error and that branch re-apply the last emitted
 * chat feature states when chatLoggedIn is set.
 */
package com.aldatia.base_app.ui

import android.content.Intent
import android.graphics.Paint
import android.view.View
import com.aldatia.audit.Audit
import com.aldatia.base_app.R
import unnamed.Resource

/**
 * Loading gives normal text with a pulse, Error gives red struck-through text, and Success stops
 * the pulse and marks the chat logged in, so the unread badge follows the counts.
 */
class ChatLoginStateHandler(private val activity: HomeActivity) : (Resource<Boolean>) -> Unit {
    override fun invoke(resource: Resource<Boolean>) {
        when (resource) {
            is Resource.Loading -> {
                activity.studyLoading = false

                activity.binding.chatStatusText.setTextColor(activity.resources.getColor(R.color.secondary_1))
                // Clears only the strike-through bit and keeps every other paint flag.
                activity.binding.chatStatusText.paintFlags = activity.binding.chatStatusText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

                activity.pulseAnimator?.apply {
                    // Starts the pulse only when it is idle, so repeated Loading emissions don't
                    // restart it.
                    if (!isRunning) {
                        start()
                    }
                }
                activity.studyErrorShown = true
            }
            is Resource.Error -> {
                activity.binding.chatStatusText.setTextColor(activity.resources.getColor(R.color.red_1))
                activity.binding.chatStatusText.paintFlags = activity.binding.chatStatusText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                activity.pulseAnimator?.apply {
                if (isRunning) {
                        // Listeners are removed first so cancel does not notify them. The scale is
                        // reset because a cancelled pulse can leave the text scaled.
                        removeAllListeners()
                        cancel()
                        activity.binding.chatStatusText.scaleX = 1.0f
                        activity.binding.chatStatusText.scaleY = 1.0f
                    }
                }
                activity.studyLoading = false
                activity.studyErrorShown = false
                activity.binding.chatIndicator.visibility = View.GONE
                activity.binding.chatErrorText.text = ""

                Audit.aldatiaLog.error("Chat login failed: ${resource.throwable?.message ?: ""}")

                // Feature states are re-applied only for a chat already marked logged in.
                if (activity.chatLoggedIn)
                    activity.updateStudyFeatures(activity.mStudyChatFeaturesViewModel.latestEmittedChatFeatureStates)
            }
            else -> {
                activity.pulseAnimator?.apply {
                    if (isRunning) {
                        removeAllListeners()
                        cancel()
                        activity.binding.chatStatusText.scaleX = 1.0f
                        activity.binding.chatStatusText.scaleY = 1.0f
                    }
                }

                activity.studyLoading = true
                activity.studyErrorShown = false

                // Runs after studyLoading is set to true, so any unread update this brings can
                // refresh the badge.
                activity.mChatUnreadMessagesViewModel.updateState()
                // The logged-in chat status opens the chat home.
                activity.binding.chatStatusText.setOnClickListener {
                    // The name is fully qualified because this package has its own HomeActivity.
                    activity.startActivity(Intent(activity, im.vector.app.features.home.HomeActivity::class.java))
                }

                if (activity.chatLoggedIn)
                    activity.updateStudyFeatures(activity.mStudyChatFeaturesViewModel.latestEmittedChatFeatureStates)
            }
        }
    }
}
