package im.vector.app.features.popup

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.aldatia.base_app.R
import com.tapadoo.alerter.Alert
import com.tapadoo.alerter.OnHideAlertListener
import timber.log.Timber
import java.lang.ref.WeakReference

/**
 * Shows the chat's in-app alerts one at a time at the top of the current activity. Alerts posted
 * while one shows wait in a queue, in posting order; an alert that may not show over the current
 * activity waits until one it accepts comes to the front. All work runs on the main thread.
 */
class PopupAlertManager {

    private val handler = Handler(Looper.getMainLooper())
    private val alertQueue = mutableListOf<VectorAlert>()

    private var weakCurrentActivity: WeakReference<Activity>? = null
    private var currentAlert: VectorAlert? = null
    private var currentView: Alert? = null

    // True while the current alert is being hidden because the user chose something on it, so
    // its dismissedAction is not run.
    private var closedByUser = false

    fun postVectorAlert(alert: VectorAlert) {
        handler.post {
            alertQueue.add(alert)
            displayNextIfPossible()
        }
    }

    /**
     * Drops the alert with [uid] from the queue, and hides it when it is the one shown.
     */
    fun cancelAlert(uid: String) {
        handler.post {
            alertQueue.removeAll { it.uid == uid }
            if (currentAlert?.uid == uid) {
                hideCurrent()
            }
        }
    }

    /**
     * Drops every waiting alert and hides the one shown, e.g. when the user signs out.
     */
    fun cancelAll() {
        handler.post {
            alertQueue.clear()
            hideCurrent()
        }
    }

    /**
     * The activity in front, the one alerts show over; null before any chat activity came to the
     * front or once it is gone.
     */
    fun currentActivity(): Activity? = weakCurrentActivity?.get()

    /**
     * Called when [activity] comes to the front. An alert shown over the previous activity moves
     * to this one if it may show there; otherwise it goes back to the head of the queue.
     */
    fun onNewActivityDisplayed(activity: Activity) {
        handler.post {
            weakCurrentActivity = WeakReference(activity)
            val alert = currentAlert
            if (alert != null) {
                val shownView = currentView ?: return@post
                removeWithoutNotice(shownView)
                currentView = null
                if (alert.shouldBeDisplayedIn(activity)) {
                    showAlert(alert, activity)
                    return@post
                }
                currentAlert = null
                alertQueue.add(0, alert)
            }
            displayNextIfPossible()
        }
    }

    private fun displayNextIfPossible() {
        if (currentAlert != null) {
            return
        }
        val activity = weakCurrentActivity?.get() ?: return
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val next = alertQueue.firstOrNull { it.shouldBeDisplayedIn(activity) } ?: return
        alertQueue.remove(next)
        currentAlert = next
        showAlert(next, activity)
    }

    private fun showAlert(alert: VectorAlert, activity: Activity) {
        val decorView = activity.window?.decorView as? ViewGroup
        if (decorView == null) {
            Timber.w("## PopupAlertManager: no window to show ${alert.uid} in")
            currentAlert = null
            return
        }
        val alertView = Alert(activity)
        LayoutInflater.from(activity).inflate(R.layout.view_popup_alert, alertView, true)
        (alertView.findCachedViewById(R.id.alertTitle) as TextView).text = alert.title
        (alertView.findCachedViewById(R.id.alertText) as TextView).text = alert.description
        val icon = alertView.findCachedViewById(R.id.alertIcon) as ImageView
        val iconId = alert.iconId
        if (iconId != null) {
            icon.setImageResource(iconId)
            icon.visibility = View.VISIBLE
        } else {
            icon.visibility = View.GONE
        }
        alert.viewBinder?.bind(alertView)
        val buttons = alertView.findCachedViewById(R.id.alertButtons) as LinearLayout
        buttons.visibility = if (alert.actions.isEmpty()) View.GONE else View.VISIBLE
        alert.actions.forEach { action ->
            val button = Button(activity)
            button.text = action.title
            button.setOnClickListener {
                if (action.autoClose) {
                    closedByUser = true
                    hideCurrent()
                }
                action.action.run()
            }
            buttons.addView(button)
        }
        val background = alertView.findCachedViewById(R.id.llAlertBackground)
        val contentAction = alert.contentAction
        if (contentAction != null) {
            background.setOnClickListener {
                closedByUser = true
                hideCurrent()
                contentAction.run()
            }
        }
        alertView.onHideListener = OnHideAlertListener { onAlertHidden(alert) }
        decorView.addView(alertView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        currentView = alertView
    }

    /**
     * Slides the shown alert out; once it is removed, its hide listener lets the next one show.
     */
    private fun hideCurrent() {
        val alertView = currentView ?: return
        currentView = null
        val animation = alertView.exitAnimation
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                alertView.findCachedViewById(R.id.llAlertBackground)?.setOnClickListener(null)
            }

            override fun onAnimationEnd(animation: Animation) {
                alertView.clearAnimation()
                alertView.visibility = View.GONE
                alertView.postDelayed({
                    (alertView.parent as? ViewGroup)?.removeView(alertView)
                    alertView.onHideListener?.onHide()
                }, Alert.CLEAN_UP_DELAY_MILLIS.toLong())
            }

            override fun onAnimationRepeat(animation: Animation) = Unit
        })
        alertView.startAnimation(animation)
    }

    private fun removeWithoutNotice(alertView: Alert) {
        alertView.onHideListener = null
        alertView.clearAnimation()
        (alertView.parent as? ViewGroup)?.removeView(alertView)
    }

    private fun onAlertHidden(alert: VectorAlert) {
        if (currentAlert !== alert) {
            return
        }
        currentAlert = null
        if (!closedByUser) {
            alert.dismissedAction?.run()
        }
        closedByUser = false
        displayNextIfPossible()
    }
}
