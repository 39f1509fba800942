/*
 * Routes callbacks from several screens through one class. Each override casts target to the one
 * type it serves and acts on that object, so a dispatcher must be built with a target matching the
 * role it is registered for, or the cast throws ClassCastException. The callbacks cover event
 * lookup for a time-use day view, autocomplete filtering for free-form text, a video player's back
 * press, a join-study activity result, introduction navigation and two settings preferences. No
 * state is kept between calls apart from shared preferences. kind is stored, but every when on it
 * has only an else branch.
 */
package unnamed

import kotlin.Unit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import com.airbnb.epoxy.EpoxyModel
import com.aldatia.base_app.Flavors
import com.aldatia.base_app.activities.survey.SurveyFragment
import com.aldatia.base_app.activities.timeuse.DayView
import com.aldatia.base_app.activities.timeuse.DayViewEvent
import com.aldatia.base_app.activities.timeuse.TimeUseActivity
import com.aldatia.base_app.introduction.IntroductionActivity
import com.aldatia.base_app.introduction.IntroductionPhoneNumberActivity
import com.aldatia.base_app.server_comm.ParticipantHistoryReporter
import com.aldatia.base_app.server_comm.UserManager
import com.aldatia.base_app.tools.AldatiaActivityResult
import com.aldatia.base_app.tools.Utils
import com.aldatia.base_app.ui.HomeActivity
import com.aldatia.base_app.ui.custom.videoplayer.YouTubeVideoPlayerView
import com.aldatia.base_app.ui.question.FreeFormTextFragment
import com.aldatia.base_app.ui.question.FreeFormTextQuestionView
import com.aldatia.base_app.ui.setting.SettingsMainFragment
import com.aldatia.base_app.ui.setting.SignOutCallback
import com.aldatia.base_app.ui.setting.SettingsActivity
import com.aldatia.base_app.ui.setting.SettingsNotificationsFragment
import com.aldatia.base_app.ui.study.join.JoinStudyFragment
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.zhuinden.monarchy.Monarchy
import im.vector.app.VectorApplication
import io.realm.DynamicRealmObject
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * One callback object for many call sites: [kind] selects the behaviour and
 * [target] is the object the callback acts on.
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int,
) : DayView.DayViewDataProvider, SurveyFragment.BackPressCallback,
    FreeFormTextQuestionView.FreeFormTextWatcher, Preference.OnPreferenceClickListener,
    Preference.OnPreferenceChangeListener, AldatiaActivityResult.OnActivityResult<ActivityResult> {
    /**
     * Returns the activity's own event list only when the requested instant equals
     * TimeUseActivity.currentDay to the millisecond. Any other value gets a fresh empty list, even
     * the same date one millisecond later.
     */
    override fun getEvents(calendar: Calendar): ArrayList<DayViewEvent> {
        val activity = target as TimeUseActivity

        return when (calendar.timeInMillis == TimeUseActivity.currentDay.timeInMillis 
        ) {
            true -> activity.events
            else -> ArrayList()
        }
    }

    /**
     * optionsAdapter and doneButton are dereferenced with !!, so this must only run once the
     * fragment has created them.
     */
    override fun onSearchTextChanged(s: String) {
        val fragment = target as FreeFormTextFragment

        if (fragment.hasOptions) {
            when (TextUtils.isEmpty(s) || s.length <= 0) {
                true -> {
                    fragment.optionsAdapter!!.options = ArrayList()
                    fragment.optionsAdapter!!.notifyDataSetChanged()
                }
                else -> {
                    val options = ArrayList<String>()

                    // Keeps the order of autocompleteOptions and compares both sides lowercased in
                    // the default locale. For example, the text "ap" keeps "Apple" and "Grape" but
                    // drops "Pear".
                    for (option in fragment.question.autocompleteOptions) {
                        if (option.lowercase(Locale.getDefault()).contains(s.lowercase(Locale.getDefault()))) {
                            options.add(option)
                        }
                    }
                    fragment.optionsAdapter!!.options = options
                    fragment.optionsAdapter!!.notifyDataSetChanged()
                }
            }
        }
        // Runs whether or not the question has options, so the done button tracks the text alone.
        fragment.doneButton!!.isEnabled = !TextUtils.isEmpty(s)
    }

    /**
     * Does nothing when the view has no player.
     */
    override fun handleBackPress() {
        (target as YouTubeVideoPlayerView).player?.toggleFullscreen()
    }

    override fun onActivityResult(result: ActivityResult) {
        val fragment = target as JoinStudyFragment

        // Only RESULT_FIRST_USER acts here. Every other code leaves the host alone.
        when (result.resultCode == Activity.RESULT_FIRST_USER) {
            true -> {
                val activity = fragment.activity

                // Finishes the host only if it is attached, not already finishing and not
                // HomeActivity, so a join started from the home screen leaves home open.
                when (activity != null && !activity.isFinishing &&
                        activity !is HomeActivity) {
                    true -> activity?.finish()
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    /**
     * On the study 805 flavor without skipPhoneValidation, the phone number screen opens on top
     * and the introduction stays open with its shown flag unset.
     */
    fun openNextScreen() {
        val activity = target as IntroductionActivity

        when (Flavors.isStudy805() && !activity.skipPhoneValidation) {
            true ->
                activity.startActivity(
                    Intent(
                        activity,
                        IntroductionPhoneNumberActivity::class.java,
                    ),
                )
            else -> {
                // The flag is written before HomeActivity starts and the introduction finishes.
                PreferenceManager.getDefaultSharedPreferences(activity)
                    .edit()
                    .putBoolean("is_introduction_shown", true)
                    .apply()
                activity.startActivity(Intent(activity, HomeActivity::class.java))
                activity.finish()
            }
        }
    }

    /**
     * Signs out only when the fragment's host is a SettingsActivity. If the fragment is detached
     * or hosted elsewhere, the click does nothing.
     */
    override fun onPreferenceClick(preference: Preference) = when (kind) {
        else -> {
            val settingsActivity = (target as SettingsMainFragment).activity as? SettingsActivity

            if (settingsActivity != null) {
                UserManager.signOut(
                    SignOutCallback(settingsActivity),
                    settingsActivity,
                    true,
                )
            }
            // Returns false whether or not sign-out started, so the click is not reported as
            // handled.
            false
        }
    }

    /**
     * Acts only for the sticky notification key while the fragment has a context. Returning false
     * for every other key makes the Preference reject those changes instead of saving them.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any) = when (kind) {
        else -> {
            when {
                (target as SettingsNotificationsFragment).getContext() != null && preference
                    .getKey() == "pref_sticky_notification" -> {
                    // The cast throws if this key ever sends a non-Boolean value.
                    val booleanValue = newValue as Boolean

                    // The value is stored through the application context, then reported and
                    // broadcast, so listeners for the intent see the new value.
                    PreferenceManager
                        .getDefaultSharedPreferences(VectorApplication.Companion.appContext)
                        .edit()
                        .putBoolean("pref_sticky_notification", booleanValue)
                        .apply()
                    ParticipantHistoryReporter
                        .reportSettings("pref_sticky_notification",
                            booleanValue)
                    val intent = Intent("TaskManagingService.sticky_notification_settings_changed")

                    intent.putExtra("TaskManagingService.sticky_notification_settings_new_value",
                        booleanValue)
                    Utils.broadcastIntent(intent)
                    // Accepting the change lets the Preference persist it as well.
                    true
                }
                else -> false
            }
        }
    }
}
