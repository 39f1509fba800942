package unnamed
import kotlin.Unit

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
import com.aldatia.audit.Audit
import com.aldatia.audit.domain.model.DataCollectionReasons
import com.aldatia.base_app.Flavors
import com.aldatia.base_app.activities.survey.SurveyFragment
import com.aldatia.base_app.activities.timeuse.DayView
import com.aldatia.base_app.activities.timeuse.DayViewEvent
import com.aldatia.base_app.activities.timeuse.TimeUseActivity
import com.aldatia.base_app.introduction.IntroductionActivity
import com.aldatia.base_app.introduction.IntroductionPhoneNumberActivity
import com.aldatia.base_app.server_comm.ParticipantHistoryReporter
import com.aldatia.base_app.server_comm.UserManager
import com.aldatia.base_app.streams.MBActivityRecognitionStream
import com.aldatia.base_app.tools.AldatiaActivityResult
import com.aldatia.base_app.tools.Utils
import com.aldatia.base_app.ui.HomeActivity
import com.aldatia.base_app.ui.adapter.ItemClickListener
import com.aldatia.base_app.ui.custom.videoplayer.YouTubeVideoPlayerView
import com.aldatia.base_app.ui.question.FreeFormTextFragment
import com.aldatia.base_app.ui.question.FreeFormTextQuestionView
import com.aldatia.base_app.ui.setting.SettingsMainFragment
import com.aldatia.base_app.ui.setting.SignOutPrefClickedCallback
import com.aldatia.base_app.ui.setting.SettingsNotificationsFragment
import com.aldatia.base_app.ui.study.join.JoinStudyFragment
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.zhuinden.monarchy.Monarchy
import im.vector.app.VectorApplication
import im.vector.app.core.epoxy.LoadingItem
import im.vector.app.core.epoxy.LoadingItem_
import im.vector.app.features.home.room.detail.composer.ComposerEditText
import im.vector.app.features.home.room.detail.search.SearchResultController
import im.vector.app.features.roomdirectory.PublicRoomsController
import im.vector.app.features.settings.VectorSettingsGeneralFragment
import im.vector.app.features.settings.VectorSettingsHelpAboutFragment
import im.vector.app.features.settings.VectorSettingsLabsFragment
import im.vector.app.features.settings.notifications.VectorSettingsNotificationPreferenceFragment
import io.realm.DynamicRealmObject
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStore
import org.gallarel.android.sdk.internal.session.profile.DefaultProfileService

/**
 * One callback object for many call sites: [kind] selects the behaviour and
 * [target] is the object the callback acts on.
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int,
) : InputConnectionCompat.OnCommitContentListener, DayView.DayViewDataProvider,
    OnFailureListener, ItemClickListener, SurveyFragment.BackPressCallback,
    FreeFormTextQuestionView.FreeFormTextWatcher, Preference.OnPreferenceClickListener,
    Preference.OnPreferenceChangeListener, AldatiaActivityResult.OnActivityResult, ActionCallback.Handler,
    ObjectMigration.Transform, LoadingItemListener, ValueProducer, DatabaseProvider, Monarchy.Mapper<Any?, RealmEntity>,
    GuardedSection.Callback {
    override fun getEvents(calendar: Calendar): ArrayList<DayViewEvent> {
        val activity = target as TimeUseActivity

        // Events are returned only when the calendar matches TimeUseActivity.currentDay to the
        // millisecond. Any other instant, even later on the same day, gets a new empty list.
        return when (calendar.timeInMillis == TimeUseActivity.currentDay.timeInMillis 
        ) {
            true -> activity.events
            else -> ArrayList()
        }
    }

    override fun markDeviceLinked(obj: DynamicRealmObject) {
        val counter = target as Ref.IntRef

        // The shared counter goes up before the lookup. An object with no "trustLevelEntity" is
        // still counted, even though nothing is marked linked.
        counter.element++
        obj.getObject("trustLevelEntity")?.set("isLinked", true)
    }

    override fun onSearchTextChanged(s: String) {
        val fragment = target as FreeFormTextFragment

        if (fragment.hasOptions) {
            // An empty query clears the suggestions instead of listing every option.
            when (TextUtils.isEmpty(s) || s.length <= 0) {
                true -> {
                    fragment.optionsAdapter.options = ArrayList()
                    fragment.optionsAdapter.notifyDataSetChanged()
                }
                else -> {
                    val options = ArrayList<String>()

                    // This is a case-insensitive substring match in the device locale, and it
                    // keeps the question's option order. For example, "ap" keeps "Apple" and
                    // "Grape" but drops "Pear".
                    for (option in fragment.question.options) {
                        if (option.lowercase(Locale.getDefault()).contains(s.lowercase(Locale.getDefault()))) {
                            options.add(option)
                        }
                    }
                    fragment.optionsAdapter.options = options
                    fragment.optionsAdapter.notifyDataSetChanged()
                }
            }
        }
        // The done button depends only on whether any text is entered, with or without options.
        fragment.doneButton.isEnabled = !TextUtils.isEmpty(s)
    }

    override fun handleBack() {
        (target as YouTubeVideoPlayerView).player?.c()
    }

    /**
     * Kind 22 maps through the crypto store. Every other kind treats target as
     * DefaultProfileService and returns the threePid of the mapped session.
     */
    override fun map(realmModel: RealmEntity): Any =
        when (kind ) {
            22 -> (target as RealmCryptoStore).D0(realmModel as MasterKeyOwner)
            else -> {
                val service = target as DefaultProfileService

                service.a_15.map(realmModel as ThreePidSession).threePid
            }
        }

    /**
     * Both branches compare and clear while holding g1.b_3, so the check and g1.a() cannot
     * interleave with other holders of that lock. The comparison is by identity, so only that
     * exact instance clears it. Kind 20 compares target itself, and other kinds compare
     * target.controller.
     */
    override fun clearMatching(g1: io.sentry.g) = when (kind) {
        20 -> {
            val retry = target as RetryPolicyController

            synchronized(g1.b_3) {
                when {
                    g1.a_11 === retry -> g1.a()
                    else -> Unit
                }
            }
        }
        else -> {
            val retry = target as RetryPolicyHolder

            synchronized(g1.b_3) {
                when {
                    g1.a_11 === retry.controller -> g1.a()
                    else -> Unit
                }
            }
        }
    }

    override fun getDatabase(): Any = (target as DatabaseHelper).writableDatabase

    override fun produce(): Any = (target as ValueStore).load()

    /**
     * Kind 13 binds into a SearchResultController and any other kind into a PublicRoomsController.
     * The model and holder must be LoadingItem_ and LoadingItem.Holder, or the casts throw
     * ClassCastException.
     */
    override fun bindLoadingItem(i1: Int, model: EpoxyModel<*>, o: Any) = when (kind) {
        13 -> {
            val loadingItem = model as LoadingItem_
            val holder = o as LoadingItem.Holder
            val data = target as SearchResultController

            SearchResultController.a(data, loadingItem, holder, i1)
        }
        else -> {
            val loadingItem2 = model as LoadingItem_
            val holder = o as LoadingItem.Holder
            val data = target as PublicRoomsController

            PublicRoomsController.a(data, loadingItem2, holder, i1)
        }
    }

    fun openNextScreen() {
        val activity = target as IntroductionActivity

        // In the 805 study flavor without skipPhoneValidation, the phone number screen opens next.
        // The introduction flag stays unset and this activity stays open.
        when (Flavors.isStudy805() && !activity.skipPhoneValidation) {
            true ->
                activity.startActivity(
                    Intent(
                        activity,
                        IntroductionPhoneNumberActivity::class.java,
                    ),
                )
            else -> {
                // The flag is recorded before leaving for HomeActivity. apply() writes to disk
                // asynchronously.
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
     * Kind 0 needs target to be a View. Any other kind needs a ComposerEditText.
     */
    override fun onCommitContent(compat: InputContentInfoCompat, i1: Int, bundle: Bundle?) = when (kind) {
        0 -> InputConnectionCompat.a(target as View, compat, i1, bundle)
        else -> ComposerEditText.a(target as ComposerEditText, compat, i1, bundle)
    }

    override fun onActivityResult(o: Any) {
        val fragment = target as JoinStudyFragment

        // Only a result code of 1 (Activity.RESULT_FIRST_USER) acts here. Every other code leaves
        // the host alone.
        when ((o as ActivityResult).resultCode == 1) {
            true -> {
                val activity = fragment.activity

                // The host is finished only when it exists, is not already finishing and is not
                // HomeActivity, so HomeActivity is never closed from here.
                when (activity != null && !activity.isFinishing &&
                        activity !is HomeActivity) {
                    true -> activity?.finish()
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    override fun onPreferenceClick(preference: Preference) = when (kind) {
        // Sign-out is skipped when the fragment has no settings activity. False is returned either
        // way.
        7 -> {
            val settingsActivity = (target as SettingsMainFragment).settingsActivity

            if (settingsActivity != null) {
                UserManager.signOut(
                    SignOutPrefClickedCallback(settingsActivity),
                    settingsActivity,
                    true,
                )
            }
            false
        }
        15 -> VectorSettingsGeneralFragment.x(target as VectorSettingsGeneralFragment, preference)
        16 -> VectorSettingsHelpAboutFragment.n(target as VectorSettingsHelpAboutFragment, preference)
        else -> VectorSettingsNotificationPreferenceFragment
            .t(target as VectorSettingsNotificationPreferenceFragment,
                preference)
    }

    /**
     * Kind 8 accepts a change only for "pref_sticky_notification" and only while the fragment has
     * a context. Returning true lets the preference keep the new value, and false rejects it.
     */
    override fun onPreferenceChange(preference: Preference, o: Any) = when (kind) {
        8 -> {
            when {
                (target as SettingsNotificationsFragment).getContext() != null && preference
                    .getKey() == "pref_sticky_notification" -> {
                    // A non-Boolean value throws ClassCastException here.
                    val booleanValue = o as Boolean

                    // The value is saved and reported before the broadcast, so the broadcast
                    // carries the value already stored.
                    PreferenceManager
                        .getDefaultSharedPreferences(VectorApplication.Companion.appContext)
                        .edit()
                        .putBoolean("pref_sticky_notification", booleanValue)
                        .apply()
                    ParticipantHistoryReporter
                        .reportSetting("pref_sticky_notification",
                            java.lang.Boolean.valueOf(booleanValue))
                    val intent = Intent("TaskManagingService.sticky_notification_settings_changed")

                    intent.putExtra("TaskManagingService.sticky_notification_settings_new_value",
                        booleanValue)
                    Utils.sendBroadcast(intent)
                    true
                }
                else -> false
            }
        }
        else -> VectorSettingsLabsFragment.n(target as VectorSettingsLabsFragment, preference, o)
    }

    /**
     * updatesRequested is reset on every failure, before any logging.
     */
    override fun onFailure(e: Exception) {
        (target as MBActivityRecognitionStream).updatesRequested = false

        // An ApiException adds its status code and message to the audit event and the error log.
        // Any other exception logs a fixed text. Both paths send the same
        // DataCollectionFailedEvent type.
        when (e is ApiException) {
            true -> {
                val exception = e as ApiException
                val builder = StringBuilder()
                val defaultAldatiaLog = Audit.aldatiaLog

                builder.append("Failed to connect for update. Code: ")
                builder.append(exception.statusCode)
                builder.append(" Msg: ")
                builder.append(exception.message)
                defaultAldatiaLog.sendToAudit(
                    AuditEvents.DataCollectionFailedEvent(26,
                        DataCollectionReasons.Failed.UNKNOWN,
                        builder.toString()),
                )
                defaultAldatiaLog.error("Failed to connect for update. Code: " +
                        exception.statusCode + " Msg: " + exception.message)
            }
            else -> {
                val defaultAldatiaLog = Audit.aldatiaLog

                defaultAldatiaLog.sendToAudit(AuditEvents.DataCollectionFailedEvent(26,
                    DataCollectionReasons.Failed.UNKNOWN,
                    "Update Connection failed"))
                defaultAldatiaLog.error("Update Connection failed")
            }
        }
    }
}
