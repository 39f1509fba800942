/*
 * Builds the main settings screen from the preferences XML, shows or hides entries depending on
 * whether a custom study id is set, and attaches click and change listeners to entries by key.
 * onAttach stores the host activity, and onActivityCreated and onResume rely on it for their
 * activity-dependent steps. onCreatePreferences prepares the sync animation and icons, then
 * registers a lifecycle-bound listener whose upload status messages drive
 * updateDataSyncPreference. The upload listener and the animation callback share syncFinished: the
 * animation restarts itself at each end until a finished upload sets the flag.
 */
package com.aldatia.base_app.ui.setting

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.aldatia.base_app.Flavors
import com.aldatia.base_app.R
import com.aldatia.base_app.data.LifeCycleAwareDataSyncListener
import com.aldatia.base_app.data.UploadStatus
import com.aldatia.base_app.server_comm.UserManager
import com.aldatia.base_app.task.DataCollectionStatus
import com.aldatia.base_app.task.TaskManager
import com.aldatia.base_app.tools.Utils
import com.aldatia.base_app.ui.Language
import com.aldatia.base_app.ui.custom.SettingItemDecoration
import im.vector.app.VectorApplication
import unnamed.ActivityCallbackHub
import unnamed.CallbackDispatcher
import unnamed.EventClickListener
import unnamed.PreferenceChangeListener
import unnamed.RoutedCallback
import unnamed.SettingsPreferenceListener

class SettingsMainFragment: PreferenceFragmentCompat()
{
    companion object {
        /**
         * Progress value applied when the animation ends after a finished sync.
         */
        const val defaultSyncProgress = 0
    }

    private val wifiOnlyChangeListener = SettingsPreferenceListener(this)

    private val dataCollectionChangeListener = PreferenceChangeListener(5)

    private val updateStudiesClickListener = ActivityCallbackHub(this, 4)

    private val dataSyncClickListener = RoutedCallback(this, 7)

    private val signOutClickListener = CallbackDispatcher(this, 7)

    private val deleteAccountClickListener = SettingsPreferenceListener(this)

    /**
     * Set in onAttach only when the host is a SettingsActivity. Otherwise it stays null, so
     * onActivityCreated returns early and onResume skips the activity steps.
     */
    private var settingsActivity : SettingsActivity? = null

    private lateinit var dataSyncAnimationCallback: Animatable2Compat.AnimationCallback

    private var syncAnimation : AnimatedVectorDrawableCompat? = null
    /**
     * The upload listener writes it (false while uploads run, true on UPLOAD_FINISHED), and the
     * animation callback reads it to choose between restarting and showing the completed state.
     */
    private var syncFinished = false
    private var syncDoneIcon: Drawable? = null
    private var syncPendingIcon: Drawable? = null


    @SuppressLint("RestrictedApi")
    override fun onResume()
    {
        super.onResume()

        // Data Collection Job Preference
        val status = TaskManager.status

        // The switch can only be used while collection is paused or active; any other status
        // disables it. It is checked for every status except PAUSED: for example, ACTIVE gives
        // enabled and checked, and PAUSED gives enabled and unchecked.
        val enable = status == DataCollectionStatus.PAUSED || status == DataCollectionStatus.ACTIVE

        preferenceManager.findPreference<SwitchPreference>("data_collection")?.apply {
            isEnabled = enable
            isChecked = status != DataCollectionStatus.PAUSED
            onPreferenceChangeListener = dataCollectionChangeListener
            setDefaultValue(status != DataCollectionStatus.PAUSED)
        }

        //User Name
        settingsActivity?.showUserName(UserManager.getInstance())

        // A preference key passed in the launching intent's extras is clicked once. The extra is
        // removed before the click so a later resume does not open it again, and any exception in
        // this block is ignored.
        try
        {
            val intent = settingsActivity?.intent
            val bundle = intent?.extras
            val fragmentToLoad = bundle?.getString("fragment_to_load")
            if(!TextUtils.isEmpty(fragmentToLoad))
            {
                intent?.removeExtra("fragment_to_load")
                if (fragmentToLoad != null)
                {
                    findPreference<Preference>(fragmentToLoad)?.performClick()
                }
            }
        }
        catch (e: Exception) {}
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val currentActivity = settingsActivity

        if(currentActivity == null)
        {
            return
        }

        listView.addItemDecoration(SettingItemDecoration.create(currentActivity))

        preferenceManager.findPreference<Preference>("signout")?.setOnPreferenceClickListener(signOutClickListener)

        preferenceManager.findPreference<Preference>("delete_account")?.apply {
            setOnPreferenceClickListener(deleteAccountClickListener)
        }

        val updateStudiesPref = preferenceManager.findPreference<Preference>("update_studies")
        updateStudiesPref?.onPreferenceClickListener = updateStudiesClickListener

        val dataSyncPref = preferenceManager.findPreference<Preference>("data_sync")
        dataSyncPref?.onPreferenceClickListener = dataSyncClickListener

        preferenceManager.findPreference<SwitchPreference>("pref_upload_via_wifi_only")?.apply{
            onPreferenceChangeListener = wifiOnlyChangeListener
            val sharedPreferences: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(VectorApplication.getAppContext())
            // The checked state is loaded from the default shared preferences through
            // SettingsActivity.isUploadViaWifiOnly each time the activity is created.
            isChecked = SettingsActivity.isUploadViaWifiOnly(sharedPreferences)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SettingsActivity)
        {
            settingsActivity = context
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)

        // Study-joining entries are shown only when there is no custom study id, and
        // study-specific entries only when there is one. The language picker needs more than two
        // languages.
        findPreference<Preference>("join_study")?.isVisible = !Utils.hasCustomStudyId()
        findPreference<Preference>("my_studies")?.isVisible = !Utils.hasCustomStudyId()
        findPreference<Preference>("about_study")?.isVisible = Utils.hasCustomStudyId()
        findPreference<Preference>("data_sources")?.isVisible = Utils.hasCustomStudyId()
        findPreference<Preference>("update_studies")?.isVisible = Utils.hasCustomStudyId()
        findPreference<Preference>("pref_lang_code")?.isVisible = Language.languages.size > 2


        // These checks run after the visibility rules above, so the else branch can override the
        // visibility of data_sources and hide further entries.
        if(Flavors.isStudy805())
        {
            findPreference<Preference>("tutorial")?.onPreferenceClickListener = EventClickListener(this, 6)
        }
        else if (VectorApplication.getCustomStudyId() == 1794)
        {
            findPreference<Preference>("data_sources")?.isVisible = false
            findPreference<Preference>("notifications")?.isVisible = false
            findPreference<Preference>("pref_upload_via_wifi_only")?.isVisible = false
            findPreference<Preference>("data_collection")?.isVisible = false
        }

        // Each time the animation ends it is restarted while syncing, giving a continuous loop. If
        // syncFinished is true by then, the completed state is shown with progress
        // defaultSyncProgress and the done icon.
        dataSyncAnimationCallback =  object : Animatable2Compat.AnimationCallback(){
            override fun onAnimationEnd(drawable: Drawable) {
                // change the UI on the main thread
                VectorApplication.runOnUIThread(
                    Runnable {
                        if (syncFinished) {
                            // If the fragment has no context when the animation ends, the
                            // completed state is not applied.
                            val completedText = getContext()?.getString(R.string.completed)
                            if (completedText != null) {
                                updateDataSyncPreference(
                                    completedText,
                                    defaultSyncProgress,
                                    syncDoneIcon
                                )
                            }
                        } else {
                            syncAnimation?.start()
                        }
                    }
                )
            }
        }

        // Each drawable is null when the fragment has no context, and the safe calls below then
        // leave the animation and icons unset.
        syncAnimation = getContext()?.let { AnimatedVectorDrawableCompat.create(it, R.drawable.avd_anim) }

        syncAnimation?.registerAnimationCallback(dataSyncAnimationCallback)
        syncDoneIcon = getContext()?.let { ContextCompat.getDrawable(it, R.drawable.ic_setting_sync_done) }
        syncPendingIcon = getContext()?.let { ContextCompat.getDrawable(it, R.drawable.ic_setting_sync_pending) }

        // Tied to this fragment's lifecycle. Every intermediate upload status marks the sync as
        // running and passes the message's retryCount as the progress value, while UPLOAD_FINISHED
        // marks the sync as done.
        LifeCycleAwareDataSyncListener(
            lifecycle,
            { message ->
                when (message.status) {
                    UploadStatus.UPLOAD_STARTED,
                    UploadStatus.FILE_UPLOAD_SUCCESSFUL,
                    UploadStatus.FILE_UPLOAD_FAILED,
                    UploadStatus.SURVEY_RESPONSES_UPLOADED,
                    UploadStatus.SURVEY_MEDIA_FILES_UPLOADED,
                    UploadStatus.DATA_FILES_UPLOADED -> {
                        syncFinished = false

                        updateDataSyncPreference(
                            getString(R.string.pending),
                            message.retryCount,
                            syncAnimation
                        )
                        // The animation is started only when it is not already running, so
                        // repeated status messages do not restart it; a null animation skips this
                        // step.
                        if (syncAnimation?.isRunning == false) {
                            syncAnimation?.start()
                        }
                    }
                    UploadStatus.UPLOAD_FINISHED -> {
                        val isSuccess = !message.isFailed
                        syncFinished = true

                        // syncFinished is set before stopping, so any later onAnimationEnd applies
                        // the completed state instead of restarting the animation.
                        syncAnimation?.stop()

                        // Success shows 100 with the done icon, and failure shows 0 with the
                        // pending icon, both with the completed text. For example, isFailed=true
                        // gives progress 0 and syncPendingIcon.
                        updateDataSyncPreference(
                            getString(R.string.completed),
                            if (isSuccess) 100 else 0,
                            if (isSuccess) syncDoneIcon else syncPendingIcon
                        )
                    }

                    else -> {}
                }
            }
        )
    }

    /**
     * Functions that update preferences component UI and summary text
     */
    fun updateDataSyncPreference(progressText: String, progressValue: Int, progressDrawable: Drawable?)
    {
        // Does nothing if there is no DataSyncPreference with the key data_sync.
        val preference = preferenceManager.findPreference<DataSyncPreference>("data_sync")

        preference?.apply {
            //update progress bar
            setProgressDrawable(progressDrawable)
            // notifyChanged follows each setter so the preference rebinds its view with the new
            // value.
            notifyChanged()
            setProgress(progressValue)
            notifyChanged()
            //update progress status summary
            setSyncSummary(progressText)
            notifyChanged()
        }
    }
}
