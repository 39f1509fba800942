/*
 * Steps the user through the onboarding alerts that TaskManager currently lists, one fragment at a
 * time, and finishes once the list is empty or it runs past the last entry. onResume and
 * data-collection status changes call refreshAlerts, which reloads the list, works out where to
 * continue from currentAlert and calls showAlert. showAlert either puts the alert's fragment in
 * the container or, when the alert needs nothing more, removes it and moves on through
 * setAccepted. Fragments report skip and don't-ask-again through setAccepted, and currentAlert is
 * saved as its ordinal so that recreation resumes at the same alert.
 */
package com.aldatia.base_app.ui.onboardingalerts

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.view.isVisible

import com.aldatia.base_app.R
import com.aldatia.base_app.task.DataCollectionStatus
import com.aldatia.base_app.task.TaskManager
import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity.updateProgressDialog
import com.aldatia.base_app.ui.base_activities.TaskManagingActivity
import com.google.android.material.button.MaterialButton

import im.vector.app.core.utils.toast

class AlertActivity : TaskManagingActivity(), IAlertFragmentContainer {

    lateinit var mExitButton: MaterialButton
    lateinit var mProgressBarContainer: RelativeLayout
    lateinit var mProgressContainer: LinearLayout
    lateinit var mAlertContainer: FrameLayout
    lateinit var mAlertsProgressCompleted: View
    private val exitClickListener = View.OnClickListener {
        finish()
    }
    /**
     * Set by the attached AlertFragment in its onAttach; onBackButtonPressed asks it first.
     */
    var backPressHandler: BackPress? = null
    lateinit var mOnBoardingAlerts: List<OnboardingAlert>
    var currentAlert: OnboardingAlert? = null
    /**
     * Position of currentAlert in mOnBoardingAlerts; -1 means no position has been found yet.
     */
    var alertIndex = -1
    /**
     * True between onResume and onPause; refreshAlerts only shows alerts while it is true.
     */
    private var resumed = false

    override fun onDataCollectionStatusChanged(newStatus: DataCollectionStatus) {
        // A status change that leaves collection stopped is ignored here, so the screen stays as
        // it is until the next onResume.
        if(!isDataCollectionRunning())
            return
        refreshAlerts()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun refreshAlerts() {
        // Until data collection runs and the activity is in the foreground, only the progress bar
        // is shown.
        if(!isDataCollectionRunning() || !resumed) {
            mProgressBarContainer.isVisible = true
            mExitButton.isVisible = false
            mProgressContainer.isVisible = false
            mAlertContainer.isVisible = false
        } else {
            mOnBoardingAlerts = TaskManager.getInstance().alertList

            if(mOnBoardingAlerts.isEmpty()) {
                finish()
                return
            }

            // Continue from the first pending alert at or after the current one
            alertIndex = -1
            // Example: with currentAlert at ordinal 3 and listed ordinals 1, 4, 6, index 1 is
            // picked and currentAlert becomes the ordinal-4 alert; with 1, 3, 6 the same alert is
            // kept at index 1.
            currentAlert?.let { current ->
                for(index in mOnBoardingAlerts.indices) {
                    val alert = mOnBoardingAlerts[index]
                    if(alert.ordinal >= current.ordinal) {
                        alertIndex = index
                        if(alert.ordinal != current.ordinal)
                            currentAlert = alert
                        break
                    }
                }
            }

            // When there is no currentAlert yet, or no listed alert at or after its ordinal, the
            // walk starts again from the first entry.
            if(alertIndex == -1 || currentAlert == null) {
                alertIndex = 0
                currentAlert = mOnBoardingAlerts[0]
            }

            showAlert(mOnBoardingAlerts)

            mProgressBarContainer.isVisible = false
            mExitButton.isVisible = true
            mProgressContainer.isVisible = true
            mAlertContainer.isVisible = true
        }
    }

    fun showAlert(onboardingAlerts: List<OnboardingAlert>) {
        try {
            val alertFragment = currentAlert!!.fragment
            alertFragment ?: return
            // The ordinal lets the fragment's don't-ask-again button report which alert it belongs
            // to.
            alertFragment.alertType = currentAlert!!.ordinal
            if(alertFragment.isAlreadyCompleted(this)
                || OnboardingAlert.isDontAskAgainSelected(currentAlert!!.ordinal)) {
                // An alert that needs no action is dropped, and setAccepted(true) moves on without
                // showing it; this can recurse through several such alerts in a row.
                TaskManager.getInstance().removeAlert(currentAlert!!)
                setAccepted(true)
                return
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.alert_fragment_container, alertFragment)
                .commitAllowingStateLoss()
            // Share of the progress bar to fill, as a whole percent: index 1 of 4 alerts gives 2 *
            // 100 / 4 = 50, and index 0 of 3 gives 33.
            val weightSum = (alertIndex + 1) * 100 / onboardingAlerts.size
            mAlertsProgressCompleted.layoutParams = (mAlertsProgressCompleted.layoutParams as LinearLayout.LayoutParams).apply {
                this.weight = weightSum.toFloat()
            }
        } catch (e: IllegalStateException) {}
    }

    override fun setAccepted(accepted: Boolean?) {
        // Only refreshAlerts sets mOnBoardingAlerts, so a fragment button pressed before the first
        // refresh just shows a message.
        if(!this::mOnBoardingAlerts.isInitialized) {
            toast(R.string.try_again_later)
            return
        }

        // A skip (false or null) advances by one; true keeps alertIndex and reads
        // mOnBoardingAlerts at the same position again.
        if(accepted != true)
            alertIndex++
        if(alertIndex >= mOnBoardingAlerts.size) {
            finish()
            return
        }
        currentAlert = mOnBoardingAlerts[alertIndex]
        showAlert(mOnBoardingAlerts)
    }

    /** Shows the progress dialog while a cloud data source's consent page loads. */
    fun openProgressDialog() {
        updateProgressDialog(this, null)
    }

    /**
     * A cloud data source status update has ended: the alerts are checked again, so an alert whose
     * access is now granted goes away.
     */
    fun onStreamUpdated() {
        refreshAlerts()
    }

    /**
     * Called from an alert's don't-ask-again button with that alert's ordinal; the choice is kept,
     * so showAlert skips the alert from now on.
     */
    fun performNoShowChecks(alertType: Int) {
        OnboardingAlert.setAsDontAskAgain(alertType)
    }

    override fun onBackButtonPressed() {
        // Back closes the activity unless the attached fragment handles it and returns true.
        if(backPressHandler?.interceptBackPress() != true)
            finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.alert_activity)
        mProgressBarContainer = findViewById(R.id.progressbar_container)
        mExitButton = findViewById(R.id.exit)
        mProgressContainer = findViewById(R.id.progress_container)
        mAlertContainer = findViewById(R.id.alert_fragment_container)
        mAlertsProgressCompleted = findViewById(R.id.progress_completed)
        mExitButton.setOnClickListener(exitClickListener)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // This runs before onResume, so the refreshAlerts call there continues from the restored
        // alert.
        if(savedInstanceState.containsKey("alert_id"))
            currentAlert = OnboardingAlert.values()[savedInstanceState.getInt("alert_id")]
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        refreshAlerts()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        currentAlert?.let { outState.putInt("alert_id", it.ordinal) }
    }

    companion object {
        private const val ZERO_DEFAULT = 0
    }
}
