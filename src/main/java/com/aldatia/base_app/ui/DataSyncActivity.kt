/*
 * Runs a data upload and shows its progress, adapting the screen to network and charging
 * conditions. onCreate binds the views and wires the buttons, then registers a lifecycle-tied
 * listener that turns each upload status event into a view state. Each onResume starts a data dump
 * and then an upload attempt through applyUploadSettings. That method decides whether to bypass
 * the Wi-Fi or charging requirement from the wifiAlways and unpluggedAlways flags, which the "use
 * data plan" and "sync unplugged" buttons set before calling it again. isResumed gates how the
 * final status is handled, and finishAfterSignOut makes a successful finish close the screen with
 * RESULT_OK.
 */
package com.aldatia.base_app.ui

import android.app.NotificationManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.aldatia.base_app.R
import com.aldatia.base_app.data.DataUploader
import com.aldatia.base_app.data.LifeCycleAwareDataSyncListener
import com.aldatia.base_app.data.UploadStatus
import com.aldatia.base_app.server_comm.UserManager
import com.aldatia.base_app.task.TaskManager
import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity
import im.vector.app.VectorApplication
import unnamed.DeviceUtils

class DataSyncActivity : AldatiaBaseActivity() {
    private lateinit var mIcon: ImageView
    private lateinit var mCurrentStatus: TextView
    private lateinit var mNoInternetContainer: LinearLayout
    private lateinit var mNoWifiContainer: LinearLayout
    private lateinit var mNotPluggedContainer: LinearLayout
    private lateinit var mUploadingDataContainer: LinearLayout

    private lateinit var mProgressBar: ProgressBar
    private lateinit var mProgressSurveyResponsesText: TextView
    private lateinit var mProgressSurveyMediaFilesText: TextView
    private lateinit var mProgressDataFilesText: TextView
    private lateinit var mProgressDoneText: TextView
    /**
     * Becomes true after the first applyUploadSettings call and is never reset in this class, so
     * an UPLOAD_FINISHED event that arrives before any upload attempt from this screen is ignored.
     */
    private var isResumed: Boolean = false

    private lateinit var wifiAlwaysCheckBox: AppCompatCheckBox
    private lateinit var unpluggedAlwaysCheckBox: AppCompatCheckBox

    /**
     * Both flags are plain fields, so a user's choice to bypass a requirement lasts only for this
     * activity instance.
     */
    private var unpluggedAlways = false
    private var wifiAlways = false
    /**
     * Read from the launching intent in onCreate; when true, the back button is hidden and a
     * successful upload finishes the activity with RESULT_OK.
     */
    private var finishAfterSignOut = false

    private lateinit var mRetryUpload: Button

    /**
     * Computes whether to upload despite missing conditions. Example: Wi-Fi is off, charging is
     * met and wifiAlways is true, so the second branch gives sendAnyway = true. If both conditions
     * are missing, both flags must be true. When both conditions are met, sendAnyway is false.
     */
    private fun applyUploadSettings() {
        val isWifiAvailable = DataUploader.isWifiConnected(this)
        val isMet = DataUploader.isChargingRequirementMet(this)
        val sendAnyway = when {
            !isWifiAvailable && !isMet -> wifiAlways && unpluggedAlways
            !isWifiAvailable -> wifiAlways
            !isMet -> unpluggedAlways
            else -> false
        }
        DataUploader.startUploadAsync(false, sendAnyway)

        // Set after the upload request so the UPLOAD_FINISHED handler starts reacting to results
        // from here on.
        isResumed = true
    }

    override fun onResume() {
        super.onResume()
        // Each resume triggers a data dump before the upload attempt, so returning to the screen
        // retries the sync.
        TaskManager.startDataDump()
        applyUploadSettings()
    }

    /**
     * Places the drawable in the start slot, which respects RTL layouts, and then tints that same
     * slot (index 0) with the resolved color.
     */
    private fun setStatusIcon(textView: TextView, drawableRes: Int, colorRes: Int) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
        DrawableCompat.setTint(
            textView.compoundDrawablesRelative[0],
            ContextCompat.getColor(this, colorRes)
        )
    }

    /**
     * Resets the screen to the indeterminate "preparing" look: all three steps show faded rings,
     * and the problem containers and retry button are hidden. It is used on first display and on
     * every UPLOAD_STARTED event.
     */
    private fun showPreparingState() {
        mIcon.setImageResource(R.drawable.ic_setting_sync_done)
        mProgressBar.visibility = View.VISIBLE
        mProgressBar.progress = 0
        mProgressBar.isIndeterminate = true
        mCurrentStatus.setText(R.string.data_sync_status_data_prepare)
        mProgressSurveyResponsesText.visibility = View.VISIBLE
        mProgressSurveyMediaFilesText.visibility = View.VISIBLE
        mProgressDataFilesText.visibility = View.VISIBLE
        mUploadingDataContainer.visibility = View.VISIBLE
        mProgressDoneText.visibility = View.GONE
        mNoInternetContainer.visibility = View.GONE
        mNoWifiContainer.visibility = View.GONE
        mNotPluggedContainer.visibility = View.GONE
        mRetryUpload.visibility = View.GONE
        setStatusIcon(mProgressSurveyResponsesText, R.drawable.ic_ring, R.color.secondary_1_transparent_20)
        setStatusIcon(mProgressSurveyMediaFilesText, R.drawable.ic_ring, R.color.secondary_1_transparent_20)
        setStatusIcon(mProgressDataFilesText, R.drawable.ic_ring, R.color.secondary_1_transparent_20)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.data_sync_activity)

        mIcon = findViewById(R.id.icon)
        mCurrentStatus = findViewById(R.id.current_status)

        mNoInternetContainer = findViewById(R.id.no_internet_container)
        // The no-internet, no-Wi-Fi and not-plugged containers each have a "now" button that
        // simply retries the upload and a postpone button that closes the screen.
        findViewById<View>(R.id.online_now).setOnClickListener(syncNowClickListener)
        findViewById<View>(R.id.connection_postpone).setOnClickListener(
            postponeClickListener
        )

        mNoWifiContainer = findViewById(R.id.no_wiFi_container)
        findViewById<View>(R.id.on_wifi_now).setOnClickListener(syncNowClickListener)
        // Unlike the plain retry, this button and sync_unplugged first set a bypass flag, so the
        // next attempt sends even without that condition.
        findViewById<View>(R.id.use_data_plan).setOnClickListener(useDataPlanClickListener)
        wifiAlwaysCheckBox = findViewById(R.id.wifi_always)
        findViewById<View>(R.id.wifi_postpone).setOnClickListener(postponeClickListener)

        mNotPluggedContainer = findViewById(R.id.not_plugged_container)
        findViewById<View>(R.id.plugged_now).setOnClickListener(syncNowClickListener)
        findViewById<View>(R.id.sync_unplugged).setOnClickListener(
            unpluggedSyncClickListener
        )
        unpluggedAlwaysCheckBox = findViewById(R.id.unplugged_always)
        findViewById<View>(R.id.plugged_postpone).setOnClickListener(
            postponeClickListener
        )

        // Upload progress-related views
        mUploadingDataContainer = findViewById(R.id.uploading_data_container)
        mProgressSurveyResponsesText = findViewById(R.id.progress_survey_responses_text)
        mProgressSurveyMediaFilesText = findViewById(R.id.progress_media_files_text)
        mProgressDataFilesText = findViewById(R.id.progress_data_files_text)
        mProgressDoneText = findViewById(R.id.progress_done_text)
        mProgressBar = findViewById(R.id.progressbar)

        mRetryUpload = findViewById(R.id.retry_upload)
        // Retry reuses the same listener as the "now" buttons: it reapplies the flags and starts a
        // new upload.
        mRetryUpload.setOnClickListener(syncNowClickListener)


        val nmgr = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Dismisses any notification posted under id 3 when this screen opens.
        nmgr.cancel(3)

        try {
            // extras!! throws when the intent has no extras; the catch turns that, or any other
            // failure, into false.
            finishAfterSignOut = intent.extras!!.getBoolean("for_signout")
        } catch (e: Exception) {
            finishAfterSignOut = false
        }

        val backButton = findViewById<Button>(R.id.back)
        backButton.setOnClickListener(backClickListener)
        // The back arrow glyph is mirrored for RTL languages.
        backButton.setText(
            if (VectorApplication.isRTL()) R.string.ic_angle_right else R.string.ic_angle_left
        )

        // During the sign-out flow the back button is hidden, so the screen leaves through a
        // successful finish or a postpone button.
        backButton.visibility = if (finishAfterSignOut) View.GONE else View.VISIBLE

        showPreparingState()

        // The listener is built with the activity lifecycle and not kept in a field. Its lambda
        // receives each upload event and updates the views according to the event's status.
        LifeCycleAwareDataSyncListener(lifecycle) { e ->
            when (e.status) {
                UploadStatus.UPLOAD_STARTED -> {
                    // Reset the views to the preparing state
                    showPreparingState()
                }

                // All per-step events share one handler that redraws the whole progress section
                // from the event's fields.
                UploadStatus.FILE_UPLOAD_SUCCESSFUL,
                UploadStatus.FILE_UPLOAD_FAILED,
                UploadStatus.SURVEY_RESPONSES_UPLOADED,
                UploadStatus.SURVEY_MEDIA_FILES_UPLOADED,
                UploadStatus.DATA_FILES_UPLOADED -> {
                    // The event's generic flags carry step state here: isRetryable marks survey
                    // responses sent, isRunning marks media files sent, and isCompleted marks data
                    // files sent.
                    val isSurveyResponsesSent = e.isRetryable
                    val isMediaFilesSent = e.isRunning
                    val isDataFileSent = e.isCompleted
                    val progress = e.retryCount //contains the value of progress
                    // Show uploading progress section
                    mIcon.setImageResource(R.drawable.ic_setting_sync_done)
                    mProgressBar.visibility = View.VISIBLE
                    // Switches from the preparing spinner to determinate progress driven by the
                    // value carried in retryCount.
                    mProgressBar.isIndeterminate = false
                    mProgressBar.progress = progress
                    // Joins the title and the "pending" text with a space, formatted in the
                    // signed-in user's language locale.
                    mCurrentStatus.text = String.format(
                        UserManager.getInstance().language.locale,
                        "%s %s",
                        getString(R.string.data_sync_title),
                        getString(R.string.pending)
                    )
                    mProgressSurveyResponsesText.visibility = View.VISIBLE
                    mProgressSurveyMediaFilesText.visibility = View.VISIBLE
                    mProgressDataFilesText.visibility = View.VISIBLE
                    mUploadingDataContainer.visibility = View.VISIBLE
                    mProgressDoneText.visibility = View.GONE
                    mNoInternetContainer.visibility = View.GONE
                    mNoWifiContainer.visibility = View.GONE
                    mNotPluggedContainer.visibility = View.GONE
                    mRetryUpload.visibility = View.GONE

                    // Each step shows a colored check once sent, or a faded ring otherwise; both
                    // cases are set on every event, so a step can also revert to a ring.
                    if (isSurveyResponsesSent) {
                        setStatusIcon(mProgressSurveyResponsesText, R.drawable.ic_check_circle, R.color.secondary_1)
                    } else {
                        setStatusIcon(mProgressSurveyResponsesText, R.drawable.ic_ring, R.color.secondary_1_transparent_20)
                    }

                    if (isMediaFilesSent) {
                        setStatusIcon(mProgressSurveyMediaFilesText, R.drawable.ic_check_circle, R.color.secondary_1)
                    } else {
                        setStatusIcon(mProgressSurveyMediaFilesText, R.drawable.ic_ring, R.color.secondary_1_transparent_20)
                    }

                    if (isDataFileSent) {
                        setStatusIcon(mProgressDataFilesText, R.drawable.ic_check_circle, R.color.secondary_1)
                    } else {
                        setStatusIcon(mProgressDataFilesText, R.drawable.ic_ring, R.color.secondary_1_transparent_20)
                    }
                }

                UploadStatus.UPLOAD_FINISHED -> {
                    // A finished event is handled only after this screen has requested an upload.
                    if (isResumed) {
                        if(!e.isFailed){
                            // Show the completed state
                            mIcon.setImageResource(R.drawable.ic_setting_sync_done)
                            mCurrentStatus.text = String.format(
                                UserManager.getInstance().language.locale,
                                "%s %s",
                                getString(R.string.data_sync_title),
                                getString(R.string.completed)
                            )
                            mProgressSurveyResponsesText.visibility = View.GONE
                            mProgressSurveyMediaFilesText.visibility = View.GONE
                            mProgressDataFilesText.visibility = View.GONE
                            mProgressDoneText.visibility = View.VISIBLE
                            mProgressBar.visibility = View.VISIBLE
                            mProgressBar.isIndeterminate = false
                            // On success, the step list is replaced by the done text and the bar
                            // is filled to 100.
                            mProgressBar.progress = 100
                            mRetryUpload.visibility = View.GONE
                            // It is triggered as user wants to sign out, so finish the activity
                            if (finishAfterSignOut) {
                                // Finish the activity
                                setResult(RESULT_OK)
                                // In the sign-out flow, the caller receives RESULT_OK only after
                                // an upload finishes without failure.
                                finish()
                            }
                        }else{

                            // Failure defaults to a generic error with the retry button visible.
                            // The checks below then pick a more specific cause in a fixed order,
                            // and the first one that matches shows its container and returns.
                            mIcon.setImageResource(R.drawable.ic_setting_sync_done)
                            mCurrentStatus.setText(R.string.generic_error_msg)
                            mProgressSurveyResponsesText.visibility = View.GONE
                            mProgressSurveyMediaFilesText.visibility = View.GONE
                            mProgressDataFilesText.visibility = View.GONE
                            mProgressDoneText.visibility = View.GONE
                            mProgressBar.visibility = View.GONE
                            mRetryUpload.visibility = View.VISIBLE
                            // Being offline takes priority, since neither Wi-Fi nor charging
                            // matters without a connection.
                            if (!DeviceUtils.isOnline()) {
                                mCurrentStatus.setText(R.string.data_sync_status_offline)
                                mIcon.setImageResource(R.drawable.ic_signal_slash)
                                mNoInternetContainer.visibility = View.VISIBLE
                                mNoWifiContainer.visibility = View.GONE
                                mNotPluggedContainer.visibility = View.GONE
                                mUploadingDataContainer.visibility = View.GONE
                                return@LifeCycleAwareDataSyncListener
                            }
                            // Missing Wi-Fi is reported only if the user has not chosen to use
                            // mobile data.
                            if (!wifiAlways && !DataUploader.isWifiConnected(this)) {
                                mCurrentStatus.setText(R.string.data_sync_status_no_wifi)
                                mNoInternetContainer.visibility = View.GONE
                                mNoWifiContainer.visibility = View.VISIBLE
                                mIcon.setImageResource(R.drawable.wifi)
                                mNotPluggedContainer.visibility = View.GONE
                                mUploadingDataContainer.visibility = View.GONE
                                return@LifeCycleAwareDataSyncListener
                            }
                            // Missing charging is reported only if the user has not chosen to sync
                            // unplugged; if no check matches, the generic error remains.
                            if (!unpluggedAlways && !DataUploader.isChargingRequirementMet(this)) {
                                mCurrentStatus.setText(R.string.data_sync_status_no_plug)
                                mNoInternetContainer.visibility = View.GONE
                                mNoWifiContainer.visibility = View.GONE
                                mNotPluggedContainer.visibility = View.VISIBLE
                                mIcon.setImageResource(R.drawable.ic_plug)
                                mUploadingDataContainer.visibility = View.GONE
                                return@LifeCycleAwareDataSyncListener
                            }

                        }
                        // Reached after success, or after a failure with no specific cause, so
                        // every problem container ends up hidden.
                        mNoInternetContainer.visibility = View.GONE
                        mNoWifiContainer.visibility = View.GONE
                        mNotPluggedContainer.visibility = View.GONE
                    }
                }
                // The other statuses leave the screen as it is.
                else -> {}
            }
        }
    }
    /**
     * The click listeners are property initializers, so they already exist when onCreate attaches
     * them, even though they are declared after it.
     */
    private val backClickListener = View.OnClickListener {
        setResult(RESULT_OK)
        finish()
    }

    private val syncNowClickListener = View.OnClickListener {
        applyUploadSettings()
    }

    private val useDataPlanClickListener = View.OnClickListener {
        // Also checks the matching box so the screen shows the choice before the upload is
        // retried.
        wifiAlways = true
        wifiAlwaysCheckBox.isChecked = true
        applyUploadSettings()
    }

    private val unpluggedSyncClickListener = View.OnClickListener {
        // Mirrors the data-plan button for the charging requirement.
        unpluggedAlways = true
        unpluggedAlwaysCheckBox.setChecked(true)
        applyUploadSettings()
    }

    private val postponeClickListener = View.OnClickListener {
        // Postpone only closes the screen without setting a result.
        finish()
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
