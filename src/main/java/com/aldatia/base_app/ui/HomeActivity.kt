package com.aldatia.base_app.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.aldatia.base_app.BuildConfig
import com.aldatia.base_app.R
import com.aldatia.base_app.activities.StudyActivity
import com.aldatia.base_app.activities.session.BaseSessionManager
import com.aldatia.base_app.activities.session.StudyActivitySession
import com.aldatia.base_app.data.LifeCycleAwareDataSyncListener
import com.aldatia.base_app.databinding.HomeActivityBinding
import com.aldatia.base_app.features.chat.StudyFeaturesModel
import com.aldatia.base_app.server_comm.AldatiaStudy
import com.aldatia.base_app.task.DataCollectionStatus
import com.aldatia.base_app.task.TaskManager
import com.aldatia.base_app.tools.Period
import com.aldatia.base_app.ui.adapter.ActivityAdapter
import com.aldatia.base_app.ui.adapter.ActivityCardDataHolder
import com.aldatia.base_app.ui.adapter.StudyListAdapter
import com.aldatia.base_app.ui.base_activities.TaskManagingActivity
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment
import com.aldatia.base_app.ui.onboardingalerts.AlertActivity
import com.aldatia.base_app.ui.setting.SettingsActivity
import com.aldatia.base_app.ui.study.StudyArgs
import com.aldatia.base_app.ui.study.join.JoinStudyFragment
import com.aldatia.base_app.ui.utility.ViewUtils
import unnamed.ActivityCallbackHub
import unnamed.AnimatorUpdateDispatcher
import unnamed.ClickActionListener
import unnamed.FragmentClickAdapter
import unnamed.HomeActivityClickListener
import unnamed.HomeActivityClickListener2
import unnamed.RoutedCallback

/**
 * The study home: the selected study's name over the cards of the activities that can be done
 * now, a study list that slides down from the header, the data collection status, the data sync
 * icon, the chat status with its unread badge, and the buttons that join a study or open the
 * settings. Study details and the join screen open in the container on top.
 */
class HomeActivity : TaskManagingActivity() {
    lateinit var binding: HomeActivityBinding

    /** True while the study list is shown over the activity cards. */
    @JvmField var activitiesCollapsed = false

    /** Set when an upload finished; the sync animation then stops after its current round. */
    @JvmField var firstDataSyncPending = true

    @JvmField var dataSyncIcon: AnimatedVectorDrawableCompat? = null

    @JvmField var activeDialog: DialogFragment? = null

    var pendingCloudIcon: Drawable? = null

    /** The sync icon is shown only while the user takes part in a study. */
    var showDataSyncIcon = false

    var studyLoading = false
    var studyErrorShown = false
    var dataCollectionShowing = false

    /** Set once the pending onboarding alerts were opened from this screen. */
    var alertsOpened = false

    /** Pulses the chat status once the chat login succeeded. */
    var pulseAnimator: ValueAnimator? = null

    val chatLoggedIn: Boolean
        get() = mActiveSessionHolder.getSafeActiveSession() != null

    private val cards = ArrayList<ActivityCardDataHolder>()
    private val studies = ArrayList<AldatiaStudy>()
    private val badgeCounts = HashMap<Int, Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.activityList.layoutManager = LinearLayoutManager(this)
        binding.activityList.adapter = ActivityAdapter(this, cards, ActivityCallbackHub(this, 0))
        binding.studyList.adapter = StudyListAdapter(this, studies, badgeCounts, RoutedCallback(this, 0))

        binding.expandArrow.setOnClickListener(HomeActivityClickListener(this, 0))
        binding.selectedStudyName.setOnClickListener(HomeActivityClickListener(this, 0))
        binding.dataSyncIconView.setOnClickListener(HomeActivityClickListener2(this, 0))
        binding.joinStudyButton.setOnClickListener(HomeActivityClickListener2(this, 1))
        binding.settingsButton.setOnClickListener {
            startActivity(Intent(this, SettingsActivity::class.java))
        }
        binding.updateAppBanner.setOnClickListener(FragmentClickAdapter(this, 2))

        pendingCloudIcon = ContextCompat.getDrawable(this, R.drawable.ic_setting_sync_pending)
        dataSyncIcon = AnimatedVectorDrawableCompat.create(this, R.drawable.avd_anim)
        dataSyncIcon?.registerAnimationCallback(DataSyncAnimationCallback(this))
        LifeCycleAwareDataSyncListener(lifecycle, DataSyncEventHandler(this))

        pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(
            binding.chatStatusText,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.2f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.2f)
        ).apply {
            duration = 400L
            repeatCount = 1
            repeatMode = ValueAnimator.REVERSE
        }

        val chatLoginStateHandler = ChatLoginStateHandler(this)
        mChatAuthorizationViewModel.loginState.observe(this) { chatLoginStateHandler(it) }
        val chatUnreadMessagesHandler = ChatUnreadMessagesHandler(this)
        mChatUnreadMessagesViewModel.unreadMessagesState.observe(this) { chatUnreadMessagesHandler(it) }
    }

    override fun onStart() {
        super.onStart()
        startSystemForegroundService()
        mStudyChatFeaturesViewModel.initObservingChangesOnStudies()
        if (!chatLoggedIn) {
            mChatAuthorizationViewModel.startLogin()
        }
        onDataCollectionStatusChanged(TaskManager.status)
    }

    override fun onStop() {
        mStudyChatFeaturesViewModel.cancelObservingChangesOnStudies()
        super.onStop()
    }

    override fun onDataCollectionStatusChanged(status: DataCollectionStatus) {
        val statusView = binding.dataCollectionStatus
        statusView.setOnClickListener(null)
        when (status) {
            DataCollectionStatus.UNKNOWN, DataCollectionStatus.LOADING ->
                statusView.setText(R.string.study_home_status_loading)
            DataCollectionStatus.FAILED -> statusView.setText(R.string.study_home_status_failed)
            DataCollectionStatus.NO_STUDY -> statusView.setText(R.string.study_home_no_study)
            DataCollectionStatus.NO_TASK -> statusView.setText(R.string.study_home_status_no_task)
            DataCollectionStatus.ACTIVE -> {
                statusView.setText(R.string.study_home_status_active)
                statusView.setOnClickListener { initDataCollectionDialog() }
            }
            DataCollectionStatus.PAUSED -> {
                statusView.setText(R.string.study_home_status_paused)
                // Resumes the paused collection.
                statusView.setOnClickListener(ClickActionListener(0))
            }
        }
        showDataSyncIcon = status != DataCollectionStatus.NO_STUDY && isDataCollectionRunning()
        binding.dataSyncIconView.visibility = if (showDataSyncIcon) View.VISIBLE else View.GONE
        binding.updateAppBanner.visibility =
            if (TaskManager.latestAppVersion > BuildConfig.VERSION_CODE) View.VISIBLE else View.GONE
        // What the running collection needs from the user (a permission, a setting, a module) is shown one
        // alert at a time, once per visit; the alert screen closes itself when none is left.
        if (!alertsOpened && isDataCollectionRunning() && TaskManager.getInstance().alertList.isNotEmpty()) {
            alertsOpened = true
            startActivity(Intent(this, AlertActivity::class.java))
        }
        refreshStudies()
        // A study joined, paused or ended may offer the chat or no longer: the chat status follows the studies.
        showProperUiForChatFeature(mStudyChatFeaturesViewModel.latestEmittedChatFeatureStates)
    }

    /** Rebuilds the study list and the cards of the activities that have an active session. */
    private fun refreshStudies() {
        studies.clear()
        badgeCounts.clear()
        cards.clear()
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        val selectedStudyId = preferences.getInt("pref_home_selected_study_id", -1)
        for (study in TaskManager.getInstance().copyStudies()) {
            studies.add(study)
            if (study.getPeriod() != Period.Ongoing) continue
            for (activity in study.getActiveActivities()) {
                val session = activity.getCurrentSession() ?: continue
                // Cards cycle through the four card backgrounds.
                cards.add(
                    ActivityCardDataHolder(
                        activity,
                        study.studyId,
                        if (BaseSessionManager.isExpired(session.expiryTime)) 1 else 0,
                        activity.getTranslatableCaption()?.toString(),
                        activity.getName(),
                        activity.getFontAwesomeIcon(),
                        session.expiryTime,
                        StudyActivitySession.Companion.loadTimeUseCompletion(session.sessionId).completionPercent,
                        cards.size % 4
                    )
                )
            }
        }
        val selectedStudy = studies.firstOrNull { it.studyId == selectedStudyId } ?: studies.firstOrNull()
        binding.selectedStudyName.text = selectedStudy?.name?.toString() ?: ""
        (binding.studyList.adapter as StudyListAdapter).notifyDataSetChanged()
        binding.activityList.adapter?.notifyDataSetChanged()
        binding.noActivitiesText.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
        openDeepLinkSession()
    }

    /** Opens the activity of the session a deep link named, once its card is there. */
    private fun openDeepLinkSession() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        val sessionId = preferences.getString("deep_link.activity.session.id", null) ?: return
        val card = cards.firstOrNull { it.activity.getCurrentSession()?.sessionId == sessionId } ?: return
        preferences.edit().remove("deep_link.activity.session.id").apply()
        openActivityCard(card)
    }

    fun onActivityCardClicked(activityCardDataHolder: ActivityCardDataHolder) {
        val session = activityCardDataHolder.activity.getCurrentSession()
        if (session == null || BaseSessionManager.isExpired(session.expiryTime)) {
            Toast.makeText(this, R.string.study_home_activity_expired, Toast.LENGTH_LONG).show()
            refreshStudies()
            return
        }
        openActivityCard(activityCardDataHolder)
    }

    fun openActivityCard(activityCardDataHolder: ActivityCardDataHolder) {
        val activity = activityCardDataHolder.activity
        val session = activity.getCurrentSession() ?: return
        startActivity(
            StudyActivity.getIntentForStartActivity(
                this, activity.getId(), activity.getType(), session.triggeringLogicId, session.sessionId
            )
        )
    }

    /** Opens the details of the study with the given id and remembers it as the selected one. */
    fun openStudy(studyId: Int) {
        PreferenceManager.getDefaultSharedPreferences(this).edit()
            .putInt("pref_home_selected_study_id", studyId).apply()
        showFragment(StudyFragment().apply { arguments = Bundle().apply { putInt("study_id", studyId) } })
    }

    /** Opens the join screen, with the registration code filled in when a study id is given. */
    fun showJoinStudyFragment(studyId: Int) {
        showFragment(JoinStudyFragment().apply {
            arguments = Bundle().apply { putParcelable("ET:args", StudyArgs(studyId)) }
        })
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.home_fragment_container, fragment)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    fun setStudyListTopMargin(margin: Int) {
        val params = binding.studyList.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = margin
        binding.studyList.layoutParams = params
    }

    /** Slides the study list back up, so the activity cards show again. */
    fun expandStudyList() {
        if (!activitiesCollapsed) return
        val height = ViewUtils.dpToPx(studies.size * 50)
        val valueAnimator = ValueAnimator.ofInt(0, height).setDuration(500L)
        valueAnimator.addUpdateListener(AnimatorUpdateDispatcher(this, 0))
        val animatorSet = AnimatorSet()
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.play(valueAnimator)
        animatorSet.start()
        binding.expandArrow.setText(R.string.ic_angle_down)
        activitiesCollapsed = false
        binding.studyList.isEnabled = false
    }

    /** Restarts the sync animation for a new upload step. */
    fun startDataSyncAnimation() {
        firstDataSyncPending = false
        val icon = dataSyncIcon ?: return
        if (showDataSyncIcon) {
            binding.dataSyncIconView.visibility = View.VISIBLE
        }
        binding.dataSyncIconView.setImageDrawable(icon)
        if (!icon.isRunning) {
            icon.start()
        }
    }

    /** Shows the unread chat messages count next to the chat status, or hides the badge. */
    fun updateNotificationBadge() {
        val unread = mChatUnreadMessagesViewModel.unreadMessagesState.value
        if (unread != null && unread.notificationCount > 0 && binding.chatStatusText.visibility == View.VISIBLE) {
            binding.chatIndicator.visibility = View.VISIBLE
            binding.chatErrorText.text = unread.notificationCount.toString()
        } else {
            binding.chatIndicator.visibility = View.GONE
            binding.chatErrorText.text = ""
        }
    }

    /** Shows the chat status only when one of the ongoing studies offers chat. */
    fun updateStudyFeatures(studiesFeatures: List<StudyFeaturesModel>) {
        val manager = TaskManager.getInstance()
        val chatEnabled = studiesFeatures.any { it.chat && manager.isStudyOngoing(it.studyId) }
        binding.chatStatusText.visibility = if (chatEnabled) View.VISIBLE else View.GONE
        updateNotificationBadge()
    }

    override fun showProperUiForChatFeature(studiesFeatures: List<StudyFeaturesModel>) {
        if (chatLoggedIn) {
            updateStudyFeatures(studiesFeatures)
        }
    }

    /** Tells what data collection does and offers to stop it at once. */
    private fun initDataCollectionDialog() {
        if (dataCollectionShowing) return
        val stopButton = layoutInflater.inflate(android.R.layout.simple_list_item_1, null)
        (stopButton as android.widget.TextView).setText(R.string.study_home_stop_now)
        stopButton.setOnClickListener(HomeActivityClickListener(this, 1))
        val builder = AldatiaDialogFragment.Builder(this).apply {
            setInfoTitle(getString(R.string.study_home_stop_title))
            setInfoCaption(getString(R.string.study_home_status_active))
            setOkCaption(R.string.ok)
            customView = stopButton
            actionListener = DataCollectionDialogListener(this@HomeActivity)
        }
        val dialog = builder.build()
        activeDialog = dialog
        dataCollectionShowing = true
        dialog.show(supportFragmentManager, "data_collection")
    }

    override fun onBackButtonPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else if (activitiesCollapsed) {
            expandStudyList()
        } else {
            finish()
        }
    }

    companion object
}
