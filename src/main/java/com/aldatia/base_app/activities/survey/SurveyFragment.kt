/*
 * Runs the survey screen, showing one queued survey at a time and rendering its current question
 * into a container through a survey controller. Surveys come either from the task manager's
 * ongoing activities, once onTaskStatusChanged reports a usable status, or from eligibility
 * content passed in the host intent; content is loaded off the main thread and onSurveysLoaded
 * then calls showCurrentSurvey. Forward navigation goes through goToNextQuestion, which either
 * moves to the next enabled question or calls submitSurvey; submitSurvey re-evaluates the study's
 * triggering logics and then finishes at once or waits for the session-save broadcast. The head of
 * queuedSurveys is always the current survey, and finishSurvey drops it to offer the next one or
 * closes the host with a result. Media capture, media picking and GPS capture each ask for their
 * permissions first and remember in shared preferences whether they already asked.
 */
package com.aldatia.base_app.activities.survey

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.Cursor
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.aldatia.audit.Audit
import com.aldatia.base_app.R
import com.aldatia.base_app.activities.StudyActivity
import com.aldatia.base_app.activities.survey.question.AudioQuestion
import com.aldatia.base_app.activities.survey.question.AudioTextQuestion
import com.aldatia.base_app.activities.survey.question.BaseQuestion
import com.aldatia.base_app.activities.survey.question.CalendarQuestion
import com.aldatia.base_app.activities.survey.question.FreeFormTextQuestion
import com.aldatia.base_app.activities.survey.question.NumberQuestion
import com.aldatia.base_app.activities.survey.question.QuestionType
import com.aldatia.base_app.activities.timeuse.TimeUseActivity
import com.aldatia.base_app.activities.triggeringlogics.EligibilityTriggeringLogic
import com.aldatia.base_app.activities.triggeringlogics.TriggeringLogic
import com.aldatia.base_app.databinding.SurveyFragmentBinding
import com.aldatia.base_app.databinding.*
import com.aldatia.base_app.server_comm.AldatiaStudy
import com.aldatia.base_app.task.DataCollectionStatus
import com.aldatia.base_app.task.TaskManager
import com.aldatia.base_app.task.TaskManagingNotification
import com.aldatia.base_app.tools.AldatiaActivityResult
import com.aldatia.base_app.tools.GlideProvider
import com.aldatia.base_app.tools.GlideRequestListener
import com.aldatia.base_app.tools.Period
import com.aldatia.base_app.tools.Utils
import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity
import com.aldatia.base_app.ui.base_fragments.TaskManagingFragment
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment
import com.aldatia.base_app.ui.custom.ProgressDialog
import com.aldatia.base_app.ui.question.AudioQuestionView
import com.aldatia.base_app.ui.question.AudioTextQuestionView
import com.aldatia.base_app.ui.question.FreeFormTextFragment
import com.aldatia.base_app.ui.question.calendar.CalendarQuestionView
import com.aldatia.base_app.ui.utility.AnimationUtils
import im.vector.app.VectorApplication
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AnalyticsEvent
import unnamed.ClickDispatcher as DeleteClickListener
import unnamed.FragmentClickAdapter as ExpandedImageClickListener
import unnamed.SurveyResultHandler as MediaPickResultCallback
import unnamed.SurveyButtonListener as NavigationClickListener
import unnamed.PermissionUtils
import unnamed.ClickListener2 as RemainingSurveyClickListener
import com.aldatia.shared.cache.provider.ConsentContentUris as SessionContract
import unnamed.ClickHandler as SkipClickListener
import unnamed.SurveyClickListener
import unnamed.SurveyQuestionViewBuilder as SurveyController
import unnamed.SurveyLayoutListener
import unnamed.SurveyLocationListener
import unnamed.SurveyVideoCallbacks as SurveyQuestionCallback
import unnamed.SurveyRunnable
import unnamed.VideoCaptureResultCallback
import unnamed.RoutedListener as VideoPickResultCallback

/**
 * Several methods cast requireActivity() to SurveyPresentingActivity without a check, so this
 * fragment must be hosted by that activity or picker launches and closing will throw
 * ClassCastException.
 */
class SurveyFragment: TaskManagingFragment(), FragmentCallbacks {

    /**
     * Seeded from the last known GPS fix in startLocationMonitoring, kept when the provider has no
     * newer fix, and set to null when the shown survey does not capture location;
     * attachLocationToQuestion copies it into questions.
     */
    var lastLocation : Location? = null
    /**
     * Set in onCreate and null when the location service is unavailable, in which case
     * startLocationMonitoring treats GPS as disabled and does nothing.
     */
    var locationManager: LocationManager? = null
    /**
     * While a full screen view is shown, onBackPressed hands the back press to this callback
     * instead of handling it itself.
     */
    var backPressCallback: BackPressCallback? = null
    /**
     * Created in onCreateView and set to null in onDestroyView; many methods dereference it with
     * !!, so they may only run while the view exists.
     */
    var binding: SurveyFragmentBinding? = null
    /**
     * Created in onViewCreated; submitSurvey shows it for required surveys and sessionSaveReceiver
     * dismisses it when the save result arrives.
     */
    var progressDialog: ProgressDialog? = null
    /**
     * Created by the first showCurrentSurvey call and reused for every later survey by swapping
     * its survey and re-rendering.
     */
    var surveyController: SurveyController? = null
    /**
     * Keeps the registration of sessionSaveReceiver paired between onStart and onStop so it is
     * neither registered twice nor unregistered when absent.
     */
    var isReceiverRegistered = false
    /**
     * Set in onStart from the host intent; when true, task manager status changes are ignored and
     * finishSurvey returns an eligibility result instead of moving through the queue.
     */
    var isEligibilitySurvey = false
    /**
     * Refreshed by showCurrentSurvey from the current survey's DROPOUT triggering logic; it
     * decides the dropout result extra and suppresses the submitted toast.
     */
    var isDropoutSurvey = false
    /**
     * Lets stopLocationMonitoring return early when no updates were requested.
     */
    var isLocationMonitoring = false
    /**
     * Sum of the question counts of every section of the current survey, inactive sections
     * included; used as the progress bar's weightSum.
     */
    var surveyTotalQuestions = 0
    /**
     * Only assigned for eligibility surveys in submitSurvey, holding the outcome of the
     * eligibility criteria that finishSurvey reports; it is separate from the survey's own
     * isRequired.
     */
    var isRequired = false
    /**
     * Read from the platform short animation time in onViewCreated.
     */
    var animationDuration = 0
    /**
     * Set just before an external camera or picker is launched so that onStop does not discard a
     * required or time-use survey while the other app is in front; onStart resets it.
     */
    var isPickingMedia = false
    /**
     * True while the FFT fragment covers the questions; onBackPressed then closes that fragment,
     * and adjustIconsState keeps the progress bar hidden.
     */
    var isQuestionsHidden = false
    /**
     * Toggled by onFullScreenViewShown and onFullScreenViewHidden; decides whether back presses go
     * to backPressCallback.
     */
    var isFullScreenShown = false
    /**
     * Recorded by adjustIconsState; passed to the FFT fragment and used by closeFftFragment to
     * decide whether the progress bar fades back in.
     */
    var isProgressBarShown = false
    var pendingTitle = ""
    var pendingMessage = ""
    var pendingTag = ""
    /**
     * -1 means no survey id is known; taken from saved state or the intent, replaced by the shown
     * survey's id, reset by finishSurvey and saved only when not -1.
     */
    var activityId = -1
    /**
     * Ordered by sorting priority; index 0 is the survey on screen, and finishSurvey removes it to
     * advance to the next one.
     */
    var queuedSurveys = arrayListOf<AldatiaSurvey>()
    /**
     * Yields null for an empty queue, so callers get null instead of an IndexOutOfBoundsException.
     */
    val currentSurvey: AldatiaSurvey?
        get() = if (queuedSurveys.isEmpty()) null else queuedSurveys[0]

    /**
     * False whenever the queue is empty, because the null survey type never equals TIME_USE.
     */
    val isTimeUseSurvey: Boolean
        get() = currentSurvey?.surveyType == AldatiaSurvey.SurveyType.TIME_USE

    /** No previous position is recorded for the current question (and loop), so back has nowhere to go. */
    val isAtFirstQuestion: Boolean
        get() = currentSurvey?.getCurrentQuestion()?.let { (it.previousPositions[it.section.loopIndex.toString()]?.questionIndex ?: -1) == -1 } ?: true

    /**
     * A full screen view registers this through registerBackPressCallback to take back presses
     * while it is shown.
     */
    interface BackPressCallback {
        fun handleBackPress()
    }

    /**
     * Only one callback is held; a later registration replaces the earlier one.
     */
    override fun registerBackPressCallback(callback: BackPressCallback) {
        this.backPressCallback = callback
    }

    override fun unregisterBackPressCallback() {
        backPressCallback = null
    }

    /**
     * Bound to the main looper; it schedules the GPS timeout, and stopLocationMonitoring clears
     * every callback and message posted to it.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Refreshes the navigation buttons whenever a "broadcast_answer_changed" broadcast arrives;
     * registered in onStart and unregistered in onStop.
     */
    val answerChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            adjustIconsState()
        }
    }

    /**
     * The same instance must be passed to requestLocationUpdates and to removeUpdates, otherwise
     * updates cannot be removed.
     */
    val locationListener = SurveyLocationListener(this)

    /**
     * Handles the GPS access dialog: confirming asks the host for fine location and, once granted,
     * re-enters startLocationMonitoring, which then passes its permission check.
     */
    val gpsPermissionListener: AldatiaDialogFragment.SimpleActionListener = object : AldatiaDialogFragment.SimpleActionListener() {
        override fun onDialogDismissed(confirmed: Boolean) {
            if (confirmed) {
                val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireActivity())
                val activity = requireActivity()
                // When the host is not a SurveyPresentingActivity no request is made, but the
                // asked flag below is still stored.
                val requester: AldatiaBaseActivity? = if (activity is SurveyPresentingActivity) activity else null
                requester?.activityResult?.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION) { granted: Boolean ->
                    if (granted) {
                        startLocationMonitoring()
                    }
                }
                // Stored on confirmation whatever the grant outcome, so later
                // startLocationMonitoring calls show the dialog again only when the system reports
                // a rationale is due.
                prefs.edit().putBoolean("is_gps_permission_asked", true).apply()
            }
        }
    }

    /**
     * Posted 180 seconds after location monitoring starts and removed by stopLocationMonitoring.
     */
    val gpsTimeoutRunnable = SurveyRunnable(this, 2)

    /**
     * Passes the watch duration and period reported by the video player to the question that
     * started the playback.
     */
    val videoPlayResultCallback: (ActivityResult) -> Unit = { result: ActivityResult ->
        try {
            // A result without data or extras is ignored.
            val extras = result.data?.extras
            if (extras != null) {
                // Missing int extras read as 0 and missing strings as null; they are passed on
                // unchanged.
                val questionId = extras.getInt("question_id")
                val videoId = extras.getString("video_id")
                val watchDuration = extras.getInt("watch_duration")
                val watchPeriod = extras.getString("watch_period")
                val survey = currentSurvey
                if (survey != null) {
                    val section = survey.getCurrentSection()
                    // A missing current section yields an empty list, so nothing is updated.
                    val questions = if (section == null) ArrayList<BaseQuestion>() else section.questions
                    // Only the questions of the current section are searched, and only the first
                    // one with the matching id receives the result.
                    for (question in questions) {
                        if (question.questionId == questionId) {
                            question.setVideoWatchResult(watchDuration, videoId, watchPeriod)
                            break
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is logged and swallowed so a malformed player result cannot crash the
            // screen.
            Audit.logException(e)
        }
    }
    /**
     * Registered during field initialisation because registerForActivityResult has to be called
     * before the fragment is created.
     */
    val videoPlayLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), videoPlayResultCallback)

    /**
     * Chooses the read permission, the preference key and the picker in hasMediaPermission and
     * requestMediaPermission.
     */
    enum class MediaType {
        AUDIO, VIDEO, IMAGE
    }

    /**
     * Hides the expanded image's loading spinner once Glide reports the image ready; the work goes
     * through runOnUiThread and binding?. so a destroyed view is skipped.
     */
    val expandedImageListener = GlideRequestListener().apply {
        result = object : GlideRequestListener.GlideResult() {
            override fun onImageReady() {
                runOnUiThread { binding?.imgLoadingProgressbar?.visibility = View.GONE }
            }
        }
    }

    /**
     * Attached to the expanded image container in onViewCreated.
     */
    val fullScreenCloseListener = SurveyClickListener(this, 1)

    /**
     * Attached to the expanded image itself in onViewCreated.
     */
    val expandedImageClickListener = ExpandedImageClickListener(this, 0)

    /**
     * Attached to the back button in onViewCreated.
     */
    val backClickListener = NavigationClickListener(this, 0)

    /**
     * Attached to the delete button in onViewCreated; that button is visible only for required,
     * deletable surveys.
     */
    val deleteClickListener = DeleteClickListener(this, 0)

    /**
     * Attached to the skip button in onViewCreated; that button is visible only for non-mandatory
     * questions.
     */
    val skipClickListener = SkipClickListener(this, 0)

    /**
     * Attached to the forward button in onViewCreated.
     */
    val nextClickListener = SurveyClickListener(this, 2)

    /**
     * Callback for the broadcast sent by the session writer when the saving is complete.
     */
    val sessionSaveReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The progress dialog is dismissed first, even when the broadcast turns out to belong
            // to another activity.
            progressDialog?.dialog?.dismiss()
            // Broadcasts for a different activity id, or arriving when no survey is queued, are
            // ignored.
            val activityId = intent.getIntExtra("activity_id", -1)
            val survey: StudyActivity? = currentSurvey
            if (survey == null || activityId != survey.id) {
                return
            }
            // A missing result extra defaults to 1, so it is treated as a successful save.
            if (intent.getIntExtra("session_save_res", 1) == 1) {
                Audit.aldatiaLog.info("$survey: Saved successfully.")
                Toast.makeText(requireActivity(), R.string.survey_saved_feedback, Toast.LENGTH_SHORT).show()

                if (TaskManager.serviceRunning) {
                    TaskManager.getInstance().updateNotification()
                }
                // false marks a completed survey, so finishSurvey keeps its data and moves on to
                // the next queued survey or closes.
                finishSurvey(false)
            } else {
                Audit.aldatiaLog.warning("$survey: Failed to save.")
                Toast.makeText(requireActivity(), R.string.survey_save_failed_feedback, Toast.LENGTH_LONG).show()
                val fm: FragmentManager = requireActivity().supportFragmentManager
                // Any retry dialog still showing is dismissed so only one is on screen.
                val fragment = fm.findFragmentByTag("failed_save_retry")
                (fragment as? AldatiaDialogFragment)?.dismiss()
                val builder = AldatiaDialogFragment.Builder(requireActivity())
                builder.content = getString(R.string.survey_failed_save_retry_confirmation)
                builder.showCancel = true
                builder.cancelTouchOutside = false
                builder.setNegativeCaption(R.string.no)
                builder.setPositiveCaption(R.string.yes)
                // Yes runs submitSurvey again; No discards and exits only when this is the last
                // queued survey, otherwise the survey stays on screen.
                builder.actionListener = object : AldatiaDialogFragment.SimpleActionListener() {
                    override fun onDialogDismissed(confirmed: Boolean) {
                        if (confirmed) {
                            submitSurvey()
                        }
                        else if (queuedSurveys.size == 1) {
                            discardSurveyAndExit()
                        }
                    }
                }
                val retryDialog = builder.build()
                // Not retained across configuration changes, since its listener captures this
                // fragment instance.
                retryDialog.retainInstance = false
                retryDialog.show(fm, "failed_save_retry")
            }
        }
    }

    /**
     * Added to the root's view tree in onViewCreated and removed in onDestroyView.
     */
    val layoutChangeListener = SurveyLayoutListener(this)

    /**
     * Sets the fields and components after all the content of all the surveys has loaded successfully.
     */
    fun onSurveysLoaded(success: Boolean) {
        // A load failure shows the generic error toast and discards the current survey, closing
        // the screen.
        if (!success) {
            Audit.aldatiaLog.warning("Could not load content for all surveys!")
            val errorMessage = getString(R.string.generic_error_msg)
            showErrorAndExit(errorMessage)
            return
        }
        val binding = binding
        // When the view is not ready the content is not revealed, but showCurrentSurvey still runs
        // below.
        if (isAttachedAndReady() && binding != null) {
            binding.remainingSurveyConfirmation.visibility = View.GONE
            binding.expandedImgContainer.visibility = View.GONE
            binding.surveyLoadingProgressBar.visibility = View.GONE
            binding.surveyContainer.visibility = View.VISIBLE
            binding.fwdButton.isEnabled = true
            binding.prevButton.isEnabled = true
        } else {
            Audit.aldatiaLog.warning("Skip showing survey content. Reason: The fragment is not ready.")
        }
        showCurrentSurvey()
    }

    /**
     * Shows the current survey, starts location monitoring if the survey asks for it and renders
     * its current question.
     */
    fun showCurrentSurvey() {
        // A finished study period closes the screen and clears the survey.
        if (checkStudyPeriodFinished()) {
            discardSurveyAndExit()
            return
        }
        // checkSurveyExpired also returns true when no survey is queued, so an empty queue exits
        // here with the expired toast.
        if (checkSurveyExpired()) {
            discardSurveyAndExit()
            return
        }
        val survey: AldatiaSurvey = currentSurvey ?: return
        isDropoutSurvey = survey.hasTriggeringLogic(TriggeringLogic.Type.DROPOUT)
        activityId = survey.id
        var questionCount = 0
        // Null sections count as zero; for sections of 3, null and 5 questions the total is 8.
        for (i in 0 until survey.sections.size) {
            val section = survey.sections[i]
            questionCount += section?.questions?.size ?: 0
        }
        surveyTotalQuestions = questionCount
        Audit.aldatiaLog.info("Showing $survey")
        val currentSession = survey.currentSession
        val parentStudyId = survey.parentStudyId
        val id = survey.id
        // An empty session id is sent when the survey has no current session.
        Audit.AldatiaLog.sendToAudit(AnalyticsEvent.SurveyOpenedEvent(parentStudyId, id, currentSession?.sessionId ?: ""))
        // Monitoring starts only for surveys that capture location; otherwise any earlier fix is
        // dropped so it cannot be attached to this survey's answers.
        if (survey.shouldCaptureLocation()) {
            startLocationMonitoring()
        } else {
            lastLocation = null
        }
        val controller = surveyController
        // The first call builds the controller around the questions container; later calls
        // retarget it to the new survey and re-render.
        if (controller == null) {
            val activity = requireActivity()
            val container: LinearLayout = binding!!.questionsUiContainer
            surveyController = SurveyController(this, activity, survey, container, SurveyQuestionCallback(this))
        } else {
            controller.survey = survey
            // The study id falls back to 0 when the survey has no parent study.
            controller.studyId = if (survey.parentStudy != null) controller.survey.parentStudy!!.studyId else 0
            controller.renderQuestion()
        }
        // With no current question, the survey advances without answer validation, which submits
        // it when no enabled question remains.
        if (survey.getCurrentQuestion() == null) {
            goToNextQuestion(false)
        } else {
            adjustIconsState()
        }
    }

    // geolocation
    /**
     * Initializes the monitoring of the last known geolocation. If the app is not allowed to get
     * the location, it requests that. In case there's value already cached then it is kept.
     * Proceed only if the app is allowed to access geolocation.
     */
    fun startLocationMonitoring() {
        // A missing location manager or a disabled GPS provider counts as disabled, which skips
        // the dialog and, through the check below, the whole method.
        val gpsEnabled = locationManager != null && locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val hasGpsPermission = gpsEnabled && ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        // The dialog is offered only when GPS is on but the fine location permission is missing.
        if (!hasGpsPermission && gpsEnabled) {
            val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireActivity())
            // This is the key also given to the dialog checkbox below; while it is true the dialog
            // is never shown.
            val permissionDialogNotShown = !prefs.getBoolean("survey_loc_permission_dont_ask", false)
            if (permissionDialogNotShown) {
                val firstRequest = !prefs.getBoolean("is_gps_permission_asked", false)
                val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                // Shown on the very first request, or later only when the system says a rationale
                // is due.
                if (firstRequest || showRationale) {
                    try {
                        val fm: FragmentManager = requireActivity().supportFragmentManager
                        // Any earlier GPS dialog is dismissed so only one is shown.
                        val fragment = fm.findFragmentByTag("gps_access_request_dialog")
                        (fragment as? DialogFragment)?.dismiss()
                        val builder = AldatiaDialogFragment.Builder(requireActivity())
                        builder.content = getString(R.string.dialog_survey_loc_access_text)
                        builder.showCancel = true
                        builder.setNegativeCaption(R.string.dialog_survey_loc_access_not_now_caption)
                        builder.setPositiveCaption(R.string.study_datasources_grant_access)
                        builder.cancelTouchOutside = false
                        builder.showCheckbox = true
                        builder.checkboxText = builder.context.getString(R.string.dialog_survey_loc_access_dont_ask_caption)
                        builder.checkboxSpTag = "survey_loc_permission_dont_ask"
                        builder.actionListener = gpsPermissionListener
                        val dialog = builder.build()
                        dialog.retainInstance = false
                        dialog.show(fm, "gps_access_request_dialog")
                    } catch (ignored: IllegalStateException) {
                    }
                }
            }
        }
        // Without permission nothing else happens; a later grant through gpsPermissionListener
        // calls this method again.
        if (!hasGpsPermission) {
            return
        }
        val activity: StudyActivity? = currentSurvey
        Audit.aldatiaLog.info("$activity: Start location monitoring.")
        // When the provider has no last known fix, the cached lastLocation is kept.
        lastLocation = locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: lastLocation
        // A minimum time of 0 ms and distance of 0 m ask for every update the provider delivers.
        locationManager?.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, locationListener)
        // 180_000 ms is three minutes after which the timeout runnable runs unless
        // stopLocationMonitoring removed it first.
        handler.postDelayed(gpsTimeoutRunnable, 180_000L)
        isLocationMonitoring = true
    }

    /**
     * Stops the location updates started by [startLocationMonitoring], if they are running.
     */
    fun stopLocationMonitoring() {
        if (!isLocationMonitoring) {
            return
        }
        Audit.aldatiaLog.info("Stop scanning GPS.")
        locationManager?.removeUpdates(locationListener)
        handler.removeCallbacks(gpsTimeoutRunnable)
        // Passing null removes every callback and message on this handler, not only the GPS
        // timeout.
        handler.removeCallbacksAndMessages(null)
        isLocationMonitoring = false
    }

    // /geolocation

    // media_management

    /**
     * Resolves the file behind the given content uri through its `_data` column.
     *
     * @return the file, or null if the uri has no file path.
     */
    fun getFileFromUri(uri: Uri): File? {
        // Queries the single `_data` column of the uri through the content resolver.
        val cursor: Cursor? = requireActivity().contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
        val result: String = if (cursor != null && cursor.moveToFirst()) {
            cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
        } else {
            ""
        }
        // The cursor is closed on both paths before the result is used.
        cursor?.close()
        // An empty path, including the case of no cursor or no row, gives null.
        return if (!TextUtils.isEmpty(result)) File(result) else null
    }

    /**
     * Resolves the file behind the given content uri through its `_data` column.
     *
     * @return the file, or null if the uri has no file path.
     */
    fun getFileFromMediaUri(uri: Uri): File? {
        // Performs the same `_data` lookup as getFileFromUri.
        val cursor: Cursor? = requireActivity().contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
        val result: String = if (cursor != null && cursor.moveToFirst()) {
            cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
        } else {
            ""
        }
        cursor?.close()
        return if (!TextUtils.isEmpty(result)) File(result) else null
    }

    /**
     * Resolves the file behind the given content uri through its `_data` column.
     *
     * @return the file, or null if the uri has no file path.
     */
    fun getFileFromDocumentUri(uri: Uri): File? {
        // Performs the same `_data` lookup as getFileFromUri.
        val cursor: Cursor? = requireActivity().contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
        val result: String = if (cursor != null && cursor.moveToFirst()) {
            cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
        } else {
            ""
        }
        cursor?.close()
        return if (!TextUtils.isEmpty(result)) File(result) else null
    }

    /**
     * Hide the fullscreen image.
     *
     * @param clearImage True if the loaded image should be cleared as well.
     */
    fun hideFullScreenImage(clearImage: Boolean) {
        // The binding is captured here so the animation end callback uses the binding current at
        // call time.
        val currentBinding = binding!!
        if (clearImage) {
            // Clearing the Glide target cancels the request and releases the loaded image.
            GlideProvider.getInstance().glide.clear(currentBinding.expandedImg)
        }
        // Fades the container out; only when the animation ends is it set to GONE and the image
        // made unclickable.
        currentBinding.expandedImgContainer.animate().alpha(0f)
            .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    currentBinding.expandedImgContainer.visibility = View.GONE
                    currentBinding.expandedImg.isClickable = false
                }
            })
    }

    /**
     * Check whether the user has the permission to read the given media type. The permission
     * differs depending on the Android SDK version.
     */
    fun hasMediaPermission(mediaType: MediaType): Boolean {
        // Up to API 32 a single storage permission covers every media type; from API 33 each type
        // has its own read permission.
        val permission: String = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            Manifest.permission.READ_EXTERNAL_STORAGE
        } else {
            when (mediaType) {
                MediaType.IMAGE -> Manifest.permission.READ_MEDIA_IMAGES
                MediaType.AUDIO -> Manifest.permission.READ_MEDIA_AUDIO
                MediaType.VIDEO -> Manifest.permission.READ_MEDIA_VIDEO
            }
        }
        return ContextCompat.checkSelfPermission(requireActivity(), permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Requests the permission to read the given media type, unless it was already asked for and
     * the system would not show it again.
     */
    fun requestMediaPermission(mediaType: MediaType) {
        val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        val permission: String
        val prefsKey: String
        // Below API 33 every media type shares one asked flag; from API 33 each type keeps its own
        // key.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            permission = Manifest.permission.READ_EXTERNAL_STORAGE
            prefsKey = "is_survey_res_permission_asked"
        } else {
            when (mediaType) {
                MediaType.IMAGE -> {
                    permission = Manifest.permission.READ_MEDIA_IMAGES
                    prefsKey = "is_survey_image_permission_asked"
                }
                MediaType.AUDIO -> {
                    permission = Manifest.permission.READ_MEDIA_AUDIO
                    prefsKey = "is_survey_audio_permission_asked"
                }
                MediaType.VIDEO -> {
                    permission = Manifest.permission.READ_MEDIA_VIDEO
                    prefsKey = "is_survey_video_permission_asked"
                }
            }
        }
        val askedPreviously = prefs.getBoolean(prefsKey, false)
        val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)
        // Requests on the first attempt or when the system wants a rationale; otherwise the
        // permission is treated as permanently denied.
        if (!askedPreviously || showRationale) {
            val activity = requireActivity()
            val requester: AldatiaBaseActivity? = if (activity is SurveyPresentingActivity) activity else null
            // A grant opens the picker matching the requested media type.
            requester?.activityResult?.requestPermission(permission) { granted: Boolean ->
                if (granted) {
                    when (mediaType) {
                        MediaType.IMAGE -> launchImagePicker()
                        MediaType.AUDIO -> launchAudioPicker()
                        MediaType.VIDEO -> launchVideoPicker()
                    }
                }
            }
            // Marked as asked right after the request, whatever the user answers.
            prefs.edit().putBoolean(prefsKey, true).apply()
        } else {
            PermissionUtils.onPermissionPermanentlyDenied()
        }
    }

    /**
     * Requests the camera permission, unless it was already asked for and the system would not
     * show it again.
     */
    fun requestCameraPermission(uri: Uri, isImageQuestion: Boolean) {
        val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        val permission = Manifest.permission.CAMERA
        val prefsKey = "is_camera_permission_asked"
        val askedPreviously = prefs.getBoolean(prefsKey, false)
        val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)
        // Requests on the first attempt or when a rationale is due; otherwise the permission is
        // treated as permanently denied.
        if (!askedPreviously || showRationale) {
            val activity = requireActivity()
            val requester: AldatiaBaseActivity? = if (activity is SurveyPresentingActivity) activity else null
            // A grant starts the capture that was asked for, writing into the same uri.
            requester?.activityResult?.requestPermission(permission) { granted: Boolean ->
                if (granted) {
                    if (isImageQuestion) {
                        takePicture(uri)
                    } else {
                        recordVideo(uri)
                    }
                }
            }
            // Marked as asked right after the request, whatever the user answers.
            prefs.edit().putBoolean(prefsKey, true).apply()
        } else {
            PermissionUtils.onPermissionPermanentlyDenied()
        }
    }

    /**
     * Opens the OpenDocument chooser to pick an audio file.
     */
    fun launchAudioPicker() {
        // An openable document request limited to local audio files, with the advanced storage
        // roots shown and read access to the returned uri.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra("android.content.extra.SHOW_ADVANCED", true)
            setDataAndType(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "audio/*")
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // Set before launching so that onStop, triggered by the chooser, does not discard the
        // survey.
        isPickingMedia = true
        (requireActivity() as SurveyPresentingActivity).mediaResultLauncher.launch(Intent.createChooser(intent, getString(R.string.survey_audio_text_options_audio)), MediaPickResultCallback(this, 1) as AldatiaActivityResult.OnActivityResult<ActivityResult>)
    }

    /**
     * Starts the camera app to take a picture into the given uri, if an app can handle it.
     */
    fun takePicture(uri: Uri) {
        // Answers are persisted before the camera app takes the foreground.
        val activity: StudyActivity? = currentSurvey
        Audit.aldatiaLog.info("$activity: Start taking picture.")
        currentSurvey?.persistState()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // On API 24 and above the camera app is granted read and write access to the output uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        // 200 * 1024 * 1024 is 209,715,200 bytes, the size limit passed to the camera app.
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 200 * 1024 * 1024L)
        // When no camera app can handle the intent nothing is launched and isPickingMedia stays
        // unchanged.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            isPickingMedia = true
            (requireActivity() as SurveyPresentingActivity).mediaResultLauncher.launch(intent, SurveyQuestionCallback(this) as AldatiaActivityResult.OnActivityResult<ActivityResult>)
        }
    }

    /**
     * Starts the camera app to record a video into the given uri, if an app can handle it.
     */
    fun recordVideo(uri: Uri) {
        val activity: StudyActivity? = currentSurvey
        Audit.aldatiaLog.info("$activity: Start taking video.")
        // Answers are persisted before the camera app takes the foreground.
        currentSurvey?.persistState()
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // On API 24 and above the camera app is granted read and write access to the output uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 200 * 1024 * 1024L)
        // When no camera app can handle the intent nothing is launched and isPickingMedia stays
        // unchanged.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            isPickingMedia = true
            (requireActivity() as SurveyPresentingActivity).mediaResultLauncher.launch(intent, VideoCaptureResultCallback(this, 0))
        }
    }

    /**
     * Opens the OpenDocument chooser to pick an image.
     */
    fun launchImagePicker() {
        // An openable document request limited to local images, with the advanced storage roots
        // shown and read access to the returned uri.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra("android.content.extra.SHOW_ADVANCED", true)
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // Set before launching so that onStop, triggered by the chooser, does not discard the
        // survey.
        isPickingMedia = true
        (requireActivity() as SurveyPresentingActivity).mediaResultLauncher.launch(Intent.createChooser(intent, getString(R.string.survey_question_image_pick_picture_title)), MediaPickResultCallback(this, 0) as AldatiaActivityResult.OnActivityResult<ActivityResult>)
    }

    /**
     * Opens the OpenDocument chooser to pick a video.
     */
    fun launchVideoPicker() {
        // An openable document request limited to local videos, with the advanced storage roots
        // shown and read access to the returned uri.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra("android.content.extra.SHOW_ADVANCED", true)
            setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*")
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // Set before launching so that onStop, triggered by the chooser, does not discard the
        // survey.
        isPickingMedia = true
        (requireActivity() as SurveyPresentingActivity).mediaResultLauncher.launch(Intent.createChooser(intent, getString(R.string.survey_question_image_pick_video_title)), VideoPickResultCallback(this, 0))
    }

    /**
     * Stores a location on an enabled question: the latest fix when the current survey captures
     * location, otherwise null; disabled questions keep whatever they had.
     */
    fun attachLocationToQuestion(question: BaseQuestion) {
        val activity: StudyActivity? = currentSurvey
        val isCaptureLocationEnabled = activity?.shouldCaptureLocation() ?: false
        if (question.isCurrentEnabled) {
            val capturedLocation = if (isCaptureLocationEnabled) lastLocation else null
            // The Location copy constructor detaches the stored value, so later updates to
            // lastLocation do not change the answer.
            question.location = if (capturedLocation == null) null else Location(capturedLocation)
        }
    }

    // /media_management

    /**
     * Goes to the next question in the current survey. If there are no more questions, the
     * survey is submitted.
     *
     * @param canGoNext True if the current answer has to be valid before moving on.
     */
    fun goToNextQuestion(canGoNext: Boolean) {
        // An ended study period closes the screen without clearing the survey, unlike
        // showCurrentSurvey which discards it.
        if (checkStudyPeriodFinished()) {
            finishWithoutResult()
            return
        }
        val survey: AldatiaSurvey? = currentSurvey
        val currentQuestion = survey?.getCurrentQuestion()
        // Decides whether navigation may continue; any false result leaves the user on the current
        // question.
        val proceed = run check@{
            // With no current question there is nothing to validate.
            if (currentQuestion == null) {
                return@check true
            }
            // require all recorders off before switching question
            val questionType = currentQuestion.questionType
            // For audio questions the tagged children of the questions container are searched; an
            // active recording blocks moving on, and an active playback is stopped and returns
            // true at once, so the answer check below is not run then.
            if (questionType === QuestionType.AUDIO_TEXT || questionType === QuestionType.AUDIO) {
                val childCount: Int = binding!!.questionsUiContainer.childCount
                for (i in 0 until childCount) {
                    val choice: View = binding!!.questionsUiContainer.getChildAt(i)
                    val choiceTag = choice.tag
                    if ((choiceTag is AudioQuestion || choiceTag is AudioTextQuestion) && choice is ViewGroup) {
                        for (j in 0 until choice.childCount) {
                            val childAudioView = choice.getChildAt(j)
                            val audio: AudioQuestionView? = when (childAudioView) {
                                is AudioQuestionView -> childAudioView
                                is AudioTextQuestionView -> childAudioView.audioQuestionView
                                else -> null
                            }
                            if (audio != null && audio.recording) {
                                Toast.makeText(requireActivity(), R.string.survey_audio_recorder_in_progress, Toast.LENGTH_LONG).show()
                                return@check false
                            }
                            if (audio != null && audio.playing) {
                                audio.stopPlayback()
                                return@check true
                            }
                        }
                    }
                }
            }
            // With canGoNext false, or an answerable question, validation passes.
            if (!canGoNext || currentQuestion.canBeAnswered()) {
                return@check true
            }
            val type = currentQuestion.questionType
            // Number, length and mass questions get their validation message formatted with the
            // question's minimum and maximum values.
            val isNumberQuestion = type === QuestionType.NUMBER || type === QuestionType.LENGTH || type === QuestionType.MASS
            var msg = getString(currentQuestion.answerValidationMessageResId())
            if (isNumberQuestion) {
                val number = currentQuestion as NumberQuestion
                val format = getString(currentQuestion.answerValidationMessageResId())
                msg = String.format(format, number.minValue, number.maxValue)
            }
            Toast.makeText(requireActivity(), msg, Toast.LENGTH_LONG).show()
            false
        }
        // Any failed check stops here, before state is persisted or the position changes.
        if (!proceed) return
        val activeSurvey = currentSurvey
        var movedToNextQuestion: Boolean? = null
        if (activeSurvey != null) {
            // State is persisted before moving, so the answer just given is stored.
            activeSurvey.persistState()
            // Records the section index, the section's question index and its loop index of the
            // question being left; they are stored on the next question below.
            val fromSectionIndex = activeSurvey.currentSectionIndex
            val fromSection = activeSurvey.getCurrentSection()?.questionIndex ?: -1
            val fromQuestion = activeSurvey.getCurrentSection()?.loopIndex ?: 0
            // first try the next enabled question within the current section
            var movedInSection = false
            val currentSurveySection = activeSurvey.getCurrentSection()
            if (currentSurveySection != null) {
                // Scans forward for the next enabled question in this section; from index 2 in a
                // five-question section where 3 is disabled and 4 enabled, it stops at 4, and -1
                // marks that none follows.
                var nextQuestionIndex = -1
                var index = currentSurveySection.questionIndex
                while (++index < currentSurveySection.questions.size) {
                    val nextQuestion = currentSurveySection.getQuestionAt(index)
                    if (nextQuestion != null && nextQuestion.isCurrentEnabled) {
                        nextQuestionIndex = index
                        break
                    }
                }
                if (currentSurveySection.getQuestionAt(nextQuestionIndex) != null) {
                    currentSurveySection.questionIndex = nextQuestionIndex
                    movedInSection = true
                }
            }
            // Only when no enabled question follows in this section does the survey advance on its
            // own to a later section or loop.
            val proceedToNextQuestion = movedInSection || activeSurvey.advanceToNextQuestion()
            if (proceedToNextQuestion) {
                // cache the position of the current question for backward skipping, if applicable
                val nextQuestion = activeSurvey.getCurrentQuestion()!!
                // The previous position is keyed by the new question's loop index as a string, so
                // each loop iteration remembers its own way back.
                nextQuestion.previousPositions[nextQuestion.section.loopIndex.toString()] =
                    BaseQuestion.QuestionPosition(fromSectionIndex, fromSection, fromQuestion)
            }
            movedToNextQuestion = proceedToNextQuestion
        }
        // When no survey is queued or nothing follows, the survey is submitted instead of
        // rendering a question.
        if (movedToNextQuestion == true) {
            surveyController?.renderQuestion()
            adjustIconsState()
        } else {
            submitSurvey()
        }
    }

    /**
     * Marks the current survey as finished, re-evaluates the triggering logics of its study and
     * either closes the survey or waits for the session to be saved.
     */
    fun submitSurvey() {
        // The required flag is read before any change so the final branch sees the value the
        // survey had on entry.
        val activity: AldatiaSurvey = currentSurvey ?: return
        val isMandatory = activity.isRequired
        // Time-use surveys expect a calendar question at index 1 of the questions; the section's
        // loop index picks the period, and it must be within the periods list because the period
        // is dereferenced with !!.
        if (isTimeUseSurvey) {
            val question = activity.questions[1]
            if (question?.questionType == QuestionType.CALENDAR) {
                val calendarQuestion = question as CalendarQuestion
                val loopIndex = calendarQuestion.section.loopIndex
                val period = if (loopIndex >= 0 && loopIndex < calendarQuestion.periods.size) {
                    calendarQuestion.periods[loopIndex]
                } else {
                    null
                }
                // The event keeps the date of the selected day and takes the hour and minute from
                // the period's start and end.
                val selectedDate = TimeUseActivity.currentDay
                val start = selectedDate.clone() as Calendar
                val end = selectedDate.clone() as Calendar
                val startHour = period!!.start.get(Calendar.HOUR_OF_DAY)
                val startMinute = period.start.get(Calendar.MINUTE)
                val endHour = period.end.get(Calendar.HOUR_OF_DAY)
                val endMinute = period.end.get(Calendar.MINUTE)
                start.set(Calendar.HOUR_OF_DAY, startHour)
                start.set(Calendar.MINUTE, startMinute)
                end.set(Calendar.HOUR_OF_DAY, endHour)
                end.set(Calendar.MINUTE, endMinute)
                // an event ending at midnight ends on the following day
                if (endHour == 0 && endMinute == 0) {
                    end.add(Calendar.DAY_OF_MONTH, 1)
                }
                // 7,200,000 ms is two hours; an event starting three hours from now is rejected
                // here, before the completion state changes.
                if (start.timeInMillis - System.currentTimeMillis() > 7_200_000L) {
                    Toast.makeText(requireActivity(), R.string.time_use_event_is_in_future, Toast.LENGTH_SHORT).show()
                    return
                }
                val startTime = start.timeInMillis
                val endTime = end.timeInMillis
                val currentSession = activity.currentSession
                if (currentSession != null) {
                    // The session stores the event's start as scheduledTime and its end as
                    // promptTime.
                    currentSession.scheduledTime = startTime
                    currentSession.promptTime = endTime
                }
            }
        } else if (isEligibilitySurvey) {
            // Eligibility surveys must carry an ELIGIBILITY triggering logic, since the first one
            // found is dereferenced with !!.
            var eligibilityLogic: EligibilityTriggeringLogic? = null
            for (tl in activity.mTriggeringLogics) {
                if (tl.type === TriggeringLogic.Type.ELIGIBILITY) {
                    eligibilityLogic = tl as EligibilityTriggeringLogic
                    break
                }
            }
            // An empty criteria string counts as eligible; otherwise the evaluator's result is
            // kept for finishSurvey.
            isRequired = TextUtils.isEmpty(eligibilityLogic!!.eligibilityCriteria) || eligibilityLogic.eligibilityEvaluator.evaluate()
        }
        activity.setCompletionState(1)
        val parentStudy = activity.parentStudy
        if (parentStudy != null) {
            val manager = TaskManager.getInstance()
            val studyId = parentStudy.studyId
            // The study list is searched for the parent study's id while holding its lock.
            val study: AldatiaStudy? = synchronized(manager.studies) {
                var found: AldatiaStudy? = null
                for (candidate in manager.studies) {
                    if (candidate.studyId == studyId) {
                        found = candidate
                        break
                    }
                }
                found
            }
            if (study != null) {
                val contentResolver = VectorApplication.getAppContext().contentResolver
                val builder = StringBuilder("Re-evaluating all criteria after response.")
                var needToSchedule = false
                // For every activity of the study, the criteria are evaluated once and each
                // triggering logic updates its last result from that value.
                for (studyActivity in study.activities) {
                    val evaluateCriteria = studyActivity.evaluateCriteria()
                    for (logic in studyActivity.triggeringLogics) {
                        val wasEnabled = logic.lastEvaluationResult
                        val isEnabled = logic.updateLastEvaluation(evaluateCriteria)
                        // Only TIME logics change stored sessions and notifications; other logic
                        // types are just re-evaluated.
                        if (logic.type == TriggeringLogic.Type.TIME) {
                            val values = ContentValues()
                            val selectionArgs = arrayOf(studyActivity.id.toString(), logic.triggeringLogicId.toString())
                            // A logic that was enabled and no longer is gets its sessions disabled
                            // and its notification cancelled.
                            if (wasEnabled && !isEnabled) {
                                builder.append(" Disabled ")
                                builder.append(logic)
                                values.put("is_enabled", false)
                                val update = contentResolver.update(SessionContract.CONTENT_URI, values, "activity_id = ? AND tl_id = ?", selectionArgs)
                                TaskManagingNotification.cancelNotification(studyActivity.id, logic.triggeringLogicId)
                                Audit.aldatiaLog.info("Disabled $update sessions for activity ${studyActivity.id} and tl id ${logic.triggeringLogicId}")
                            } else {
                                // Unchanged results, enabled to enabled or disabled to disabled,
                                // are left intact and skip needToSchedule; only disabled to
                                // enabled falls through to enabling.
                                if (wasEnabled || !isEnabled) {
                                    builder.append(" Left ")
                                    builder.append(logic)
                                    builder.append(" intact.")
                                    continue
                                }
                                builder.append(" Enabled ")
                                builder.append(logic)
                                values.put("is_enabled", true)
                                val update = contentResolver.update(SessionContract.CONTENT_URI, values, "activity_id = ? AND tl_id = ?", selectionArgs)
                                TaskManagingNotification.scheduleNotification(studyActivity, logic.triggeringLogicId, false, false)
                                Audit.aldatiaLog.info("Enabled $update sessions for activity ${studyActivity.id} and tl id ${logic.triggeringLogicId}")
                            }
                            needToSchedule = true
                        }
                    }
                    // Every activity of the study is rescheduled, whether or not one of its logics
                    // changed.
                    TaskManagingNotification.scheduleNotification(studyActivity, null, true, false)
                }
                // The alarm for the most recent activities is rescheduled only when a TIME logic
                // changed state.
                if (needToSchedule) {
                    builder.append("Updating schedules required. ")
                    TaskManagingNotification.scheduleAlarmForMostRecentActivities()
                } else {
                    builder.append("Updating schedules not required. ")
                }
                Audit.aldatiaLog.info(builder.toString())
            }
        }
        // Non-required surveys finish immediately; required ones show the progress dialog and wait
        // for sessionSaveReceiver to call finishSurvey.
        if (!isMandatory) {
            Audit.aldatiaLog.info("$activity: Finished. ")
            if (TaskManager.serviceRunning) {
                TaskManager.getInstance().updateNotification()
            }
            TaskManager.refreshTasks(true)
            // The submitted toast is skipped for eligibility, time-use and dropout surveys.
            if (!isEligibilitySurvey && !isTimeUseSurvey && !isDropoutSurvey) {
                Toast.makeText(requireActivity(), R.string.survey_submitted_feedback, Toast.LENGTH_SHORT).show()
            }
            finishSurvey(false)
        } else {
            progressDialog?.show()
        }
    }

    /**
     * Performs and propagates all necessary data cleanup to this fragment and all related objects
     * before finishing. Basically gives the illusion of having never shown the survey at all.
     */
    fun discardSurveyAndExit() {
        currentSurvey?.clear()
        finishWithoutResult()
    }

    /**
     * Closes the current survey and either offers the next queued survey or finishes the screen
     * with the matching result.
     */
    fun finishSurvey(surveyWasEnabled: Boolean) {
        // Eligibility surveys always close the screen; the result is false when cancelled, since
        // cancelSurvey passes true, and otherwise the evaluated eligibility.
        if (isEligibilitySurvey) {
            val eligibilityIntent = Intent()
            eligibilityIntent.putExtra("eligibility_survey_result", if (surveyWasEnabled) false else isRequired)
            setResultAndFinish(eligibilityIntent)
            return
        }
        activityId = -1
        // A cancelled survey is cleared; a completed one keeps its data.
        if (surveyWasEnabled) {
            val survey: AldatiaSurvey? = currentSurvey
            if (survey != null) {
                survey.clear()
            }
        }
        // With more surveys queued, the finished one is dropped and the user is asked whether to
        // continue; three queued surveys leave two and the plural message with 2.
        if (queuedSurveys.size > 1) {
            queuedSurveys.removeAt(0)
            val currentBinding = binding!!

            // ask the user whether to continue with the remaining surveys
            currentBinding.remainingSurveysMsg.text = if (queuedSurveys.size == 1) getString(R.string.survey_remaining_confirmation_msg_singular) else getString(R.string.survey_remaining_confirmation_msg_plural, queuedSurveys.size)
            currentBinding.remainingSurveyNo.setOnClickListener(SurveyClickListener(this, 0))
            currentBinding.remainingSurveyYes.setOnClickListener(RemainingSurveyClickListener(0, this, currentBinding))
            currentBinding.remainingSurveyConfirmation.visibility = View.VISIBLE
            currentBinding.surveyContainer.visibility = View.GONE
        } else if (isDropoutSurvey) {
            val dropoutIntent = Intent()
            dropoutIntent.putExtra("dropout_survey_result", !surveyWasEnabled)
            setResultAndFinish(dropoutIntent)
        } else {
            finishWithoutResult()
        }
        // The notification is refreshed after every outcome, even when the screen is closing.
        if (TaskManager.serviceRunning) {
            TaskManager.getInstance().updateNotification()
        }
    }

    /**
     * Closes the host with RESULT_OK and an empty intent.
     */
    fun finishWithoutResult() {
        setResultAndFinish(Intent())
    }

    /**
     * Does nothing when the fragment is not attached and ready; otherwise sets the host's result
     * and then tells it the survey closed.
     */
    fun setResultAndFinish(intent: Intent) {
        if (!isAttachedAndReady()) return
        requireActivity().setResult(Activity.RESULT_OK, intent)
        (requireActivity() as SurveyPresentingActivity).onSurveyClosed()
    }

    /**
     * Shows a toast and returns true if the session of the current survey is no longer valid.
     */
    fun checkSurveyExpired(): Boolean {
        val activity: StudyActivity? = currentSurvey
        // Also returns true when no survey is queued, because a null survey has no active session.
        if (activity != null && activity.sessionManager.hasActiveSession()) {
            return false
        }
        Toast.makeText(requireActivity(), R.string.survey_expired, Toast.LENGTH_LONG).show()
        return true
    }

    /**
     * Shows a toast and returns true if the participation period of the current study is over.
     */
    fun checkStudyPeriodFinished(): Boolean {
        val activity: StudyActivity? = currentSurvey
        val period = activity?.parentStudy?.getPeriod()
        // A survey without a parent study or period is never treated as finished.
        if (period == Period.Past) {
            Toast.makeText(requireActivity(), R.string.study_participation_period_error_finished, Toast.LENGTH_LONG).show()
            return true
        }
        return false
    }

    /**
     * Handles the back button: closes full screen content, the FFT view or an open calendar
     * picker first, otherwise asks the user whether to cancel the survey.
     */
    fun onBackPressed() {
        // Back presses are handled in order: full screen view, FFT fragment, open calendar picker,
        // empty queue, forced discard, and finally the cancel dialog.
        if (isFullScreenShown) {
            backPressCallback?.handleBackPress()
            return
        }
        if (isQuestionsHidden) {
            closeFftFragment()
            return
        }
        val currentBinding = binding!!
        var pickerDismissed = false
        // The labelled loop stops at the first calendar picker found open, so one back press
        // dismisses one picker.
        questions@ for (i in 0 until currentBinding.questionsUiContainer.childCount) {
            val child = currentBinding.questionsUiContainer.getChildAt(i)
            if (child.tag is CalendarQuestion && child is ViewGroup) {
                for (j in 0 until child.childCount) {
                    val view = child.getChildAt(j) as? CalendarQuestionView
                    if (view != null) {
                        val pickerDialog = view.pickerDialog
                        if (pickerDialog != null && pickerDialog.isShowing) {
                            pickerDialog.dismiss()
                            pickerDismissed = true
                            break@questions
                        }
                    }
                }
            }
        }
        if (pickerDismissed) {
            return
        }
        // With no queued survey the screen closes without a dialog.
        if (queuedSurveys.isEmpty()) {
            finishWithoutResult()
            return
        }
        // Time-use and required surveys are discarded at once without asking.
        if (isTimeUseSurvey || currentSurvey?.isRequired == true) {
            discardSurveyAndExit()
            return
        }
        val activity: StudyActivity? = currentSurvey
        val hasTriggeringLogic = activity?.hasTriggeringLogic(TriggeringLogic.Type.DROPOUT) ?: false
        val currentSession = currentSurvey?.currentSession
        // A survey counts as user-triggered when its current session's triggering logic is of type
        // USER.
        val isUserTriggered = if (currentSession != null) {
            val triggeringLogic = currentSurvey?.getTriggeringLogicById(currentSession.triggeringLogicId)
            triggeringLogic?.type == TriggeringLogic.Type.USER
        } else {
            false
        }
        val fm: FragmentManager = requireActivity().supportFragmentManager
        val fragment = fm.findFragmentByTag("cancelSurveyDialog")
        (fragment as? AldatiaDialogFragment)?.dismiss()
        var layoutResId = -1
        var content = ""
        val positiveCaption: String
        val negativeCaption: String
        // Eligibility surveys ask with the eligibility text; surveys without dropout logic that
        // are not user-triggered use the custom cancel layout with empty captions; others ask with
        // the user-survey text.
        if (isEligibilitySurvey) {
            content = getString(R.string.survey_discard_answering_eligibility_survey)
            positiveCaption = getString(R.string.yes)
            negativeCaption = getString(R.string.no)
        } else if (!hasTriggeringLogic && !isUserTriggered) {
            layoutResId = R.layout.dialog_fragment_custom_cancel_survey
            positiveCaption = ""
            negativeCaption = ""
        } else {
            content = getString(R.string.survey_discard_answering_user_survey)
            positiveCaption = getString(R.string.yes)
            negativeCaption = getString(R.string.no)
        }
        val actionListener = object : AldatiaDialogFragment.SimpleActionListener() {
            override fun onDialogDismissed(confirmed: Boolean) {
                if (confirmed) {
                    // Only a confirmed dialog cancels the survey; dismissing it leaves the survey
                    // on screen.
                    cancelSurvey(this@SurveyFragment)
                }
            }
        }
        val builder = AldatiaDialogFragment.Builder(requireActivity())
        builder.content = content
        // Touching outside the dialog dismisses it without cancelling.
        builder.cancelTouchOutside = true
        builder.showCancel = true
        builder.customLayoutResId = layoutResId
        builder.buttonIds = intArrayOf(R.id.positive, R.id.negative, R.id.neutral)
        builder.negativeText = negativeCaption
        builder.positiveText = positiveCaption
        builder.actionListener = actionListener
        val cancelDialog = builder.build()
        cancelDialog.retainInstance = false
        cancelDialog.show(fm, "cancelSurveyDialog")
    }

    /**
     * Opens the FFT fragment, the full screen editor of a free form text question, in place of the
     * questions and survey buttons; its Done and the back button call [closeFftFragment].
     */
    fun openFftFragment(question: FreeFormTextQuestion) {
        val currentBinding = binding ?: return
        val fragment = FreeFormTextFragment()
        fragment.question = question
        fragment.progressBarShown = isProgressBarShown
        AnimationUtils.fadeOut(currentBinding.questionsScrollView)
        AnimationUtils.fadeOut(currentBinding.surveyProgress)
        AnimationUtils.fadeOut(currentBinding.surveyButtonContainer)
        // Skip and delete are disabled while the editor is open, and closeFftFragment enables them
        // again.
        currentBinding.skip.isEnabled = false
        currentBinding.delete.isEnabled = false
        isQuestionsHidden = true
        // ADJUST_RESIZE lets the keyboard shrink the editor's window instead of covering it.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // commitAllowingStateLoss lets the transaction run even after the host has saved its
        // state.
        childFragmentManager.beginTransaction().add(R.id.emptyStateLayout, fragment, "FFTFragment").commitAllowingStateLoss()
    }

    /**
     * Removes the FFT fragment and shows the questions and survey buttons again.
     */
    fun closeFftFragment() {
        // A missing fragment is tolerated; the rest still restores the survey views.
        val fragment = childFragmentManager.findFragmentByTag("FFTFragment")
        if (fragment != null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.remove(fragment)
            transaction.commitAllowingStateLoss()
        }
        val currentBinding = binding!!
        AnimationUtils.fadeIn(currentBinding.questionsScrollView)
        // The progress bar returns only if adjustIconsState last showed it.
        if (isProgressBarShown) {
            AnimationUtils.fadeIn(currentBinding.surveyProgress)
        }
        AnimationUtils.slideIn(currentBinding.surveyButtonContainer)
        currentBinding.skip.isEnabled = true
        currentBinding.delete.isEnabled = true
        isQuestionsHidden = false
        // Restores the window to ADJUST_NOTHING, undoing the resize mode set by openFftFragment.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // The question is rendered again after the editor closes.
        surveyController?.renderQuestion()
    }

    /**
     * Set whether the full screen view is shown or not in [SurveyPresentingActivity].
     *
     * @param show True if the window should be full screen.
     */
    fun setFullScreenWindowFlag(show: Boolean) {
        val attrs: WindowManager.LayoutParams = requireActivity().window.attributes
        if (show) {
            // Sets the full screen bit, leaving all other flags as they were.
            attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        } else {
            // Clears only the full screen bit by masking with its inverse.
            attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        }
        // The attributes are assigned back because changing the copy alone does not update the
        // window.
        requireActivity().window.attributes = attrs
    }

    /**
     * Updates the navigation buttons, their captions and the progress bar for the current
     * question.
     */
    fun adjustIconsState() {
        // Any Throwable is logged and swallowed so a failure here never stops navigation.
        try {
            runOnUiThread {
                if (isAttachedAndReady() && binding != null) {
                    // Updates only while surveys are queued and the fragment is visible.
                    if (queuedSurveys.isNotEmpty() && isVisible) {
                        val survey = currentSurvey
                        // A survey whose content is not loaded yet is left untouched.
                        if (survey != null && !survey.activityIdSet) {
                            Audit.aldatiaLog.warning("Skip adjusting icons state. Reason: Current survey is not available.")
                        } else {
                            val currentBinding = binding!!
                            // Delete is offered only for surveys that are both required and
                            // deletable.
                            currentBinding.delete.visibility =
                                if (survey != null && survey.isRequired && survey.isDeletable) View.VISIBLE else View.GONE
                            val currentQuestion = survey?.getCurrentQuestion()
                            // Skip is offered only for non-mandatory questions.
                            currentBinding.skip.visibility =
                                if (currentQuestion != null && !currentQuestion.isMandatory) View.VISIBLE else View.GONE

                            // going back is possible from a cached previous position or an earlier section
                            var canGoBack = false
                            if (survey != null) {
                                val section = survey.getCurrentSection()
                                var hasPreviousQuestion = false
                                if (section != null) {
                                    val question = section.getQuestionAt(section.questionIndex)
                                    if (question != null) {
                                        // A cached previous position for the current loop
                                        // iteration means back can return within the survey.
                                        val position = question.previousPositions[question.section.loopIndex.toString()]
                                        hasPreviousQuestion = (position?.questionIndex ?: -1) != -1
                                    }
                                }
                                val isFirstSection: Boolean
                                if (survey.sections.isEmpty()) {
                                    AldatiaSurvey.getLogger().warning("Sections is empty!")
                                    isFirstSection = true
                                } else {
                                    val currentSection = survey.sections[survey.currentSectionIndex]
                                    if (currentSection == null) {
                                        AldatiaSurvey.getLogger().warning("Current section is invalid!")
                                        isFirstSection = true
                                    } else {
                                        // A previous section index of -1 marks the first section.
                                        isFirstSection = currentSection.previousSectionIndex == -1
                                    }
                                }
                                // Back is disabled only on the first section with no cached
                                // previous position; empty or invalid sections count as first.
                                canGoBack = !(isFirstSection && !hasPreviousQuestion)
                            }
                            currentBinding.prevButton.isEnabled = canGoBack
                            // Forward needs a current question whose canGoForward returns true.
                            currentBinding.fwdButton.isEnabled = survey?.getCurrentQuestion()?.canGoForward() == true

                            var isLastStep = false
                            if (survey != null) {
                                val section = survey.getCurrentSection()
                                var hasNextQuestion = false
                                if (section != null) {
                                    // Uses the same forward scan as goToNextQuestion; disabled or
                                    // missing questions are skipped.
                                    var index = section.questionIndex
                                    while (true) {
                                        index++
                                        if (index < section.questions.size) {
                                            val nextQuestion = section.getQuestionAt(index)
                                            if (nextQuestion == null || !nextQuestion.isCurrentEnabled) {
                                                continue
                                            }
                                        } else {
                                            // Running past the section's end sets -1, marking that
                                            // no enabled question follows.
                                            index = -1
                                        }
                                        hasNextQuestion = section.getQuestionAt(index) != null
                                        break
                                    }
                                }
                                // The current section is last when it is not looping or is on its
                                // final iteration, and no later section in the next-index chain is
                                // active with at least one loop; a section looping 3 times at loop
                                // index 1 is never last.
                                val isLastSection: Boolean = run lastSection@{
                                    if (survey.sections.isEmpty()) {
                                        AldatiaSurvey.getLogger().warning("Sections is empty!")
                                        return@lastSection true
                                    }
                                    val currentSection = survey.sections[survey.currentSectionIndex]
                                    if (currentSection == null) {
                                        AldatiaSurvey.getLogger().warning("Current section is invalid!")
                                        return@lastSection true
                                    }
                                    if (!currentSection.isLooping() || currentSection.loopIndex >= currentSection.getLoopCount() - 1) {
                                        var nextIndex = currentSection.nextSectionIndex
                                        if (nextIndex == -1) {
                                            return@lastSection true
                                        }
                                        if (nextIndex >= 0 && nextIndex < survey.sections.size) {
                                            var nextSection = survey.sections[nextIndex]!!
                                            while (true) {
                                                if (nextSection.isActive() && nextSection.getLoopCount() > 0) {
                                                    return@lastSection false
                                                }
                                                nextIndex = nextSection.nextSectionIndex
                                                if (nextIndex == -1) {
                                                    return@lastSection true
                                                }
                                                if (nextIndex >= 0 && nextIndex < survey.sections.size) {
                                                    nextSection = survey.sections[nextIndex]!!
                                                } else {
                                                    AldatiaSurvey.getLogger().warning("$survey: Error. Invalid index found.")
                                                    return@lastSection false
                                                }
                                            }
                                        }
                                        // A next index outside the sections list is logged and the
                                        // section is treated as not last.
                                        AldatiaSurvey.getLogger().warning("$survey: Error. Invalid index found.")
                                    }
                                    false
                                }
                                // The forward button becomes the final step only on the last
                                // section with no enabled question after the current one.
                                isLastStep = isLastSection && !hasNextQuestion
                            }
                            if (isLastStep) {
                                // Non-time-use, non-required surveys finish with Submit; time-use
                                // and required ones with Save.
                                currentBinding.fwdButton.text = if (!isTimeUseSurvey && !survey!!.isRequired) getString(R.string.submit) else getString(R.string.save)
                                currentBinding.fwdButton.icon = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_check_circle)
                            } else {
                                currentBinding.fwdButton.text = getString(R.string.next)
                                currentBinding.fwdButton.icon = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_arrow_circle_o_down)
                            }

                            if (survey != null && survey.showProgress) {
                                val section = survey.getCurrentSection()
                                // The current section adds its question index plus one only when
                                // not looping or on its last loop iteration; every section with a
                                // lower index adds all its questions.
                                var answeredCount = if (section != null && (!section.isLooping() || section.loopIndex == section.getLoopCount() - 1)) {
                                    (survey.getCurrentSection()?.questionIndex ?: -1) + 1
                                } else {
                                    0
                                }
                                // With sections of 4 and 6 questions, on section 1 at index 2,
                                // answered is 4 + 3 = 7, remaining 3, so the bar is split 7 to 3
                                // of a weightSum of 10.
                                var sectionIndex = survey.currentSectionIndex - 1
                                while (sectionIndex >= 0 && sectionIndex < survey.sections.size) {
                                    answeredCount += survey.sections[sectionIndex]?.questions?.size ?: 0
                                    sectionIndex--
                                }
                                val remainingCount = surveyTotalQuestions - answeredCount
                                currentBinding.surveyTitle.text = ""
                                // The bar stays hidden while the FFT editor covers the questions.
                                currentBinding.surveyProgress.visibility = if (!isQuestionsHidden) View.VISIBLE else View.GONE
                                currentBinding.surveyProgressCompleted.visibility = View.VISIBLE
                                currentBinding.surveyProgressRemaining.visibility = View.VISIBLE
                                currentBinding.surveyProgress.weightSum = surveyTotalQuestions.toFloat()
                                val completedParams = currentBinding.surveyProgressCompleted.layoutParams as LinearLayout.LayoutParams
                                completedParams.weight = answeredCount.toFloat()
                                currentBinding.surveyProgressCompleted.layoutParams = completedParams
                                val remainingParams = currentBinding.surveyProgressRemaining.layoutParams as LinearLayout.LayoutParams
                                remainingParams.weight = remainingCount.toFloat()
                                currentBinding.surveyProgressRemaining.layoutParams = remainingParams
                                isProgressBarShown = true
                            } else {
                                // Without progress, the title shows the caption of the current
                                // triggering logic, or is empty.
                                currentBinding.surveyTitle.text = survey?.currentTriggeringLogic?.getCaption() ?: ""
                                currentBinding.surveyProgress.visibility = View.GONE
                                currentBinding.surveyProgressCompleted.visibility = View.GONE
                                currentBinding.surveyProgressRemaining.visibility = View.GONE
                                isProgressBarShown = false
                            }
                        }
                    } else {
                        Audit.aldatiaLog.warning("Skip adjusting icons state. Reason: Surveys are not available or the view is not visible.")
                    }
                } else {
                    Audit.aldatiaLog.warning("Skip adjusting icons state. Reason: The fragment is not ready.")
                }
            }
        }
        catch (e : Throwable) { Audit.aldatiaLog.error("adjustIconsState failed. Error: ${e.message}") }
    }

    /**
     * Shows the error message and discards the current survey.
     *
     * @param message the error message to be shown
     */
    fun showErrorAndExit(message: String) {
        // The task manager status is logged to help trace why loading failed.
        Audit.aldatiaLog.warning(
            "Failed. State: ${TaskManager.status}")
        Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
        discardSurveyAndExit()
    }

    /**
     * Hides the survey content and shows the loading progress bar.
     */
    fun showLoadingState() {
        // The loading state is skipped when the fragment is not ready or its view is gone.
        if (!isAttachedAndReady() || binding == null) {
            Audit.aldatiaLog.warning("Skip changing UI state to loading. Reason: The fragment is not ready.")
            return
        }
        binding!!.surveyContainer.visibility = View.GONE
        binding!!.remainingSurveyConfirmation.visibility = View.GONE
        binding!!.expandedImgContainer.visibility = View.GONE
        binding!!.surveyLoadingProgressBar.visibility = View.VISIBLE
    }

    /**
     * Collects the ongoing surveys once the task manager is ready and loads their content.
     */
    override fun onTaskStatusChanged(status: DataCollectionStatus) {
        // Eligibility surveys are loaded from the intent in onStart, so task manager updates are
        // ignored.
        if (isEligibilitySurvey) {
            return
        }
        when (status) {
            // LOADING and UNKNOWN show the spinner until a usable status arrives.
            DataCollectionStatus.LOADING, DataCollectionStatus.UNKNOWN -> showLoadingState()
            DataCollectionStatus.NO_STUDY, DataCollectionStatus.FAILED -> {
                // A survey already closed (the dropout survey, whose study is left next) has nothing to exit.
                if (activity?.isFinishing == true) return
                val msg = getString(R.string.generic_error_msg)
                showErrorAndExit(msg)
            }
            DataCollectionStatus.ACTIVE,
            DataCollectionStatus.PAUSED,
            DataCollectionStatus.NO_TASK -> {
                // The queue is rebuilt from scratch on each usable status, taking only survey-type
                // ongoing activities.
                queuedSurveys.clear()
                for (task in TaskManager.getInstance().ongoingActivities) {
                    if (task.type === StudyActivity.StudyActivityTypes.SURVEY) {
                        queuedSurveys.add((task as AldatiaSurvey))
                    }
                }
                // An empty queue exits with the expired message.
                if (queuedSurveys.isEmpty()) {

                    // If there's no queued activity, exit with an error message.
                    Audit.aldatiaLog.warning("No surveys queued to be shown!")
                    showErrorAndExit(getString(R.string.survey_expired))
                    return
                }
                // Ascending sorting priority puts the lowest value first, making it the current
                // survey.
                queuedSurveys.sortWith { a, b -> a.sortingPriority.compareTo(b.sortingPriority) }
                val survey = currentSurvey
                // Only the head is checked; when it is dropout, eligibility, required or time-use,
                // every other queued survey is dropped.
                if (survey?.hasTriggeringLogic(TriggeringLogic.Type.DROPOUT) == true ||
                    survey?.hasTriggeringLogic(TriggeringLogic.Type.ELIGIBILITY) == true ||
                    survey?.isRequired == true || isTimeUseSurvey) {
                    Audit.aldatiaLog.info("Found special survey within ${queuedSurveys.size} surveys. " +
                            "Removing all but that survey.")
                    // clear out all extraneous queued surveys, leaving only the special one
                    while (queuedSurveys.size > 1) {
                        queuedSurveys.removeAt(1)
                    }
                }
                // When every queued survey already has content, no loading is needed.
                var tasksLoaded = true
                for (t in queuedSurveys) {
                    if (!t.activityIdSet) {
                        tasksLoaded = false
                        break
                    }
                }
                if (tasksLoaded) {
                    onSurveysLoaded(true)
                    return
                }

                // Not all surveys have content, so there's a need to load at least once.
                val surveysToLoad = ArrayList(queuedSurveys)
                // Content is loaded on the IO dispatcher from a copy of the queue, stopping at the
                // first survey that fails.
                lifecycleScope.launch(Dispatchers.IO) {
                    var success = true
                    for (queuedSurvey in surveysToLoad) {
                        if (!queuedSurvey.activityIdSet && !queuedSurvey.loadContent()) {
                            success = false
                            break
                        }
                    }
                    // The outcome is handed back on the UI thread to onSurveysLoaded.
                    runOnUiThread { onSurveysLoaded(success) }
                }
            }
            else -> {}
        }
    }

    /**
     * The container is emptied so the next full screen view starts clean.
     */
    override fun onFullScreenViewHidden() {
        isFullScreenShown = false
        binding!!.fullScreenViewContainer.visibility = View.GONE
        binding!!.fullScreenViewContainer.removeAllViews()
    }

    /**
     * Makes the container visible and adds the view that a question provides.
     */
    override fun onFullScreenViewShown(fullScreenView: View) {
        isFullScreenShown = true
        binding!!.fullScreenViewContainer.visibility = View.VISIBLE
        binding!!.fullScreenViewContainer.addView(fullScreenView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The service is cast as nullable, so a missing location service leaves locationManager
        // null.
        locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container, then bound so every view is reached through
        // binding.
        val surveyView = inflater.inflate(R.layout.survey_fragment, container, false)
        binding = SurveyFragmentBinding.bind(surveyView)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The layout listener is removed while the binding still exists, before it is set to null.
        binding!!.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutChangeListener)
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only a known activity id is saved.
        if (activityId != -1) {
            outState.putInt("activity_id", activityId)
        }
    }

    override fun onStart() {
        super.onStart()
        Audit.aldatiaLog.info("Survey Activity shown.")
        val intent: Intent = requireActivity().intent
        // The presence of the eligibility content extra alone decides eligibility mode.
        isEligibilitySurvey = intent.hasExtra("eligibility_survey_content")
        if (isEligibilitySurvey) {
            val intent1: Intent = requireActivity().intent
            // Eligibility content is parsed on the IO dispatcher; a missing study id extra reads
            // as 0.
            lifecycleScope.launch(Dispatchers.IO) {
                val survey = AldatiaSurvey.fromEligibilityContent(intent1.getStringExtra("eligibility_survey_content"), intent1.getIntExtra("eligibility_survey_study_id", 0))
                // On the UI thread the queue is replaced by the parsed survey, and a null result
                // reports a load failure.
                runOnUiThread {
                    queuedSurveys.clear()
                    if (survey != null) {
                        queuedSurveys.add(survey)
                    }
                    onSurveysLoaded(survey != null)
                }
            }
        } else {
            if (!isReceiverRegistered) {
                try {
                    // The flag is set in finally, so it becomes true even when registration throws
                    // and the exception propagates.
                    Utils.registerLocalReceiver(sessionSaveReceiver, IntentFilter("session_save_finished"))
                } finally {
                    isReceiverRegistered = true
                }
            }
            // Starts the task manager through the host when none exists; its status changes later
            // reach onTaskStatusChanged.
            if (TaskManager.instance == null) {
                (requireActivity() as SurveyPresentingActivity).initTaskManager()
            }
        }
        // Registered on every start and unregistered in onStop.
        Utils.registerLocalReceiver(answerChangedReceiver, IntentFilter("broadcast_answer_changed"))
        // The loading state is shown until surveys are loaded, then the buttons are refreshed.
        showLoadingState()
        adjustIconsState()
        // Reset on each start, since returning from a picker or camera app brings the fragment
        // back to the front.
        isPickingMedia = false
    }

    override fun onStop() {
        super.onStop()
        Audit.aldatiaLog.info("Survey Activity closed.")
        if (isReceiverRegistered) {
            try {
                Utils.unregisterLocalReceiver(sessionSaveReceiver)
            } finally {
                isReceiverRegistered = false
            }
        }
        Utils.unregisterLocalReceiver(answerChangedReceiver)
        // Location updates stop whenever the screen leaves the foreground.
        stopLocationMonitoring()
        // Leaving the screen discards a required or time-use survey unless a media pick or capture
        // is in progress.
        if (!isPickingMedia && queuedSurveys.isNotEmpty() && (isTimeUseSurvey || currentSurvey != null && currentSurvey!!.isRequired)) {
            discardSurveyAndExit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.expandedImgContainer.setOnClickListener(fullScreenCloseListener)
        binding!!.expandedImg.setOnClickListener(expandedImageClickListener)
        animationDuration = resources.getInteger(android.R.integer.config_shortAnimTime)
        binding!!.root.viewTreeObserver.addOnGlobalLayoutListener(layoutChangeListener)
        // Saved state takes priority over the intent when restoring the activity id.
        if (savedInstanceState != null) {
            activityId = savedInstanceState.getInt("activity_id", -1)
        } else if (requireActivity().intent.hasExtra("activity_id")) {
            activityId = requireActivity().intent.extras?.getInt("activity_id", -1) ?: -1
        }
        binding!!.back.setOnClickListener(backClickListener)
        binding!!.delete.setOnClickListener(deleteClickListener)
        binding!!.skip.setOnClickListener(skipClickListener)
        // The previous button gets its own listener instance here rather than a field.
        binding!!.prevButton.setOnClickListener(NavigationClickListener(this, 1))
        binding!!.fwdButton.setOnClickListener(nextClickListener)
        binding!!.remainingSurveyConfirmation.visibility = View.GONE
        // Created here because it needs the host activity.
        progressDialog = ProgressDialog(requireActivity())
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // The current id is kept as the default when the bundle holds no activity id.
            activityId = savedInstanceState.getInt("activity_id", activityId)
        }
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Forwards every permission result to the controller without passing the request details.
        surveyController?.onPermissionsResult()
    }

    companion object {
        const val INITIAL_COUNT = 0

        /**
         * Marks the current survey as cancelled by the user and closes it.
         */
        @JvmStatic
        fun cancelSurvey(fragment: SurveyFragment) {
            Audit.aldatiaLog.info("User cancelled the survey")
            fragment.currentSurvey?.setCompletionState(2)
            val activity: StudyActivity? = fragment.currentSurvey
            Audit.aldatiaLog.info("$activity: Cancelled.")
            // true marks the survey as cancelled, so finishSurvey clears its data and reports
            // negative eligibility or dropout results.
            fragment.finishSurvey(true)
        }
    }
}
