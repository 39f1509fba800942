package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import com.aldatia.audit.Audit
import com.aldatia.audit.domain.model.DataCollectionReasons
import com.aldatia.base_app.R
import com.aldatia.base_app.activities.survey.SurveyFragment
import com.aldatia.base_app.server_comm.ParticipantHistoryReporter
import com.aldatia.base_app.streams.MBActivityRecognitionStream
import com.aldatia.base_app.tools.AldatiaActivityResult
import com.aldatia.base_app.tools.FileUtils
import com.aldatia.base_app.tools.Utils
import com.aldatia.base_app.ui.HomeActivity
import com.aldatia.base_app.ui.adapter.ActivityAdapter
import com.aldatia.base_app.ui.adapter.ActivityCardDataHolder
import com.aldatia.base_app.ui.onboardingalerts.ActivityRecognitionAlertFragment
import com.aldatia.base_app.ui.setting.SettingsNotificationsFragment
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zhuinden.monarchy.Monarchy
import im.vector.app.VectorApplication
import im.vector.app.core.utils.PermissionsToolsKt
import im.vector.app.features.call.transfer.CallTransferActivity
import im.vector.app.features.roommemberprofile.RoomMemberProfileViewModel
import im.vector.app.features.settings.VectorSettingsGeneralFragment
import im.vector.app.features.settings.VectorSettingsHelpAboutFragment
import im.vector.app.features.settings.VectorSettingsPreferencesFragment
import im.vector.app.features.settings.notifications.VectorSettingsNotificationPreferenceFragment
import im.vector.app.features.spaces.SpacesListViewModel
import im.vector.lib.attachmentviewer.AttachmentViewerActivity
import io.realm.DynamicRealmObject
import io.realm.Realm
import io.sentry.SentryLevel
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import org.gallarel.android.sdk.api.session.room.model.PowerLevelsContent
import org.gallarel.android.sdk.internal.session.profile.DefaultFinalizeAddingThreePidTask
import org.gallarel.android.sdk.internal.session.profile.DefaultProfileService
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource

/** Shared callback; [kind] selects the handler, [target] is the object that handler works on. */
class RoutedListener(val target: Any?, val kind: Int) : AldatiaActivityResult.OnActivityResult, OnCanceledListener, ActivityAdapter.onItemClickListener, Preference.OnPreferenceChangeListener, BackgroundWork.Action, ActivityResultCallback<Any?>, TabLayoutMediator.TabConfigurationStrategy, Hints.Consumer, BiCombiner, Preference.OnPreferenceClickListener, TriCombiner, OnApplyWindowInsetsListener, ScopeAccess.Callback, DeferredResult, LazyValue.Factory, ObjectMigration.Transform, Realm.Transaction, Monarchy.Mapper<Any?, RealmEntity> {
  override fun create(): Any? {
    val serviceLocator: ServiceLocator = target as ServiceLocator
    return serviceLocator.provideInstance()
  }

  override fun apply(x: Any?, y: Any?): Any? {
    return RoomMemberProfileViewModel.h(target as RoomMemberProfileViewModel?, x as RoomSummarySnapshot?, y as PowerLevelsContent?)
  }

  override fun combine(x: Any?, y: Any?, z: Any?): Any? {
    return SpacesListViewModel.l(target as CombineFunction?, x, y, z)
  }

  override fun accept(x: Any?) {
    val submitter: EnvelopeSubmitter = target as EnvelopeSubmitter
    val it: SubmissionHint = x as SubmissionHint
    // A timeout only logs a warning; the submission is not retried here.
    if (!it.waitForSubmission()) {
      submitter.logger.log(SentryLevel.WARNING, "Timed out waiting for envelope submission.")
    }
  }

  override fun run(): Any? {
    val rescheduler: WorkRescheduler = target as WorkRescheduler
    for (activity in rescheduler.workStore.pendingItems()) {
      // Every pending item is rescheduled with the same argument, 1.
      rescheduler.scheduler.schedule(activity, 1)
    }
    return null
  }

  override fun transform(it: DynamicRealmObject) {
    val keyInfoCounter: Ref.IntRef = target as Ref.IntRef
    // The counter grows for every object visited, even one with no nested trustLevelEntity to
    // update.
    keyInfoCounter.element++
    it.getObject("trustLevelEntity")?.set("isLinked", true)
  }

  override fun onItemClick(activityCardDataHolder: ActivityCardDataHolder) {
    val activity: HomeActivity = target as HomeActivity
    activity.openActivityCard(activityCardDataHolder)
  }

  override fun execute(realm: Realm) {
    val threePid: ThreePidInfo = target as ThreePidInfo
    val members = ThreePidQueries.find(realm, threePid)
    // If nothing matches, nothing is deleted. This runs inside the Realm write transaction passed
    // to execute.
    members?.deleteFromRealm()
  }

  override fun map(it: RealmEntity): Any? {
    // Kinds 22 and 23 map three-pid records, and kind 23 returns only the threePid field. Any
    // other kind maps room summaries.
    return when (kind) {
      22 -> (target as DefaultFinalizeAddingThreePidTask).a_6.map(it as ThreePidRecord)
      23 -> (target as DefaultProfileService).a_15.map(it as ThreePidRecord).threePid
      else -> (target as RoomSummaryDataSource).a_4.map(it as RoomSummaryRecord)
    }
  }

  override fun configure(scope: io.sentry.g) {
    when (kind) {
      17 -> {
        val transaction: ActiveTransaction? = target as ActiveTransaction?
        synchronized(scope.b_3) {
          scope.a_11 = transaction
        }
      }
      else -> {
        val it: AtomicReference<Any?> = target as AtomicReference<Any?>
        // Copies the scope's current value out to the caller through the shared reference.
        it.set(scope.a_15)
      }
    }
  }

  override fun onActivityResult(activityResult: Any?) {
    when (kind) {
      0 -> {
        val it: SurveyFragment = target as SurveyFragment
        val callbackResult: ActivityResult? = activityResult as ActivityResult?
        if (callbackResult != null && callbackResult.resultCode == -1) {
            val result: Intent? = callbackResult.data
            if (result != null) {
              val sourceUri: Uri? = result.data
              if (sourceUri != null) {
                  try {
                      // Files over MAX_FILE_SIZE, 200 * 1024 * 1024 = 209715200 bytes, only show a
                      // toast and are not copied.
                      if (FileUtils.getFileSize(it.requireActivity(), sourceUri) > MAX_FILE_SIZE) {
                          Toast.makeText(it.requireActivity(), it.requireActivity().resources.getString(R.string.invalid_file_size), Toast.LENGTH_SHORT).show()
                      } else {
                          // On API 29 (Q) and later, the Uri content is copied straight to the
                          // path in pendingMessage. Earlier versions first resolve the Uri to a
                          // File.
                          if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                              val destinationFilePath: String? = it.pendingMessage
                              FileUtils.copyUriToFile(it.requireActivity(), sourceUri, destinationFilePath)
                          } else {
                              val file: File? = it.getFileFromUri(sourceUri)
                              if (file != null) {
                                  // A null pendingMessage throws here, and the catch below reports
                                  // it.
                                  FileUtils.copyFile(file, File(it.pendingMessage!!))
                              }
                          }
                          it.surveyController?.onFileAttached()
                      }
                  } catch (e: Exception) {
                      // Failures are reported, not rethrown, so the callback still reaches the
                      // reset below.
                      Audit.aldatiaLog.reportException(e)
                  }
              }
            }
        }
        // Cleared on every outcome, including cancel and failure, so a later result never writes
        // to an old destination.
        it.pendingMessage = ""
      }
      3 -> {
        val it: ActivityRecognitionAlertFragment = target as ActivityRecognitionAlertFragment
        val isGranted: Boolean = activityResult as Boolean
        // The alert state is updated only when the permission was granted and the alert was
        // already completed.
        if (it.isAlreadyCompleted(it.activity) && isGranted) {
          it.alertState().update(false)
        }
      }
      else -> {
        PermissionsToolsKt.a(target as PermissionResultHandler?, activityResult as Map<String, Boolean>)
      }
    }
  }

  override fun onCanceled() {
    val stream: MBActivityRecognitionStream = target as MBActivityRecognitionStream
    // The audit event is sent before the flag is reset; onSuccess in RoutedCallback sets the flag
    // back to true.
    val actevent: AuditEvents.DataCollectionFailedEvent = AuditEvents.DataCollectionFailedEvent(26, DataCollectionReasons.Failed.UNKNOWN, "Update Connection cancelled")
    Audit.aldatiaLog.sendToAudit(actevent)
    Audit.aldatiaLog.info("Update Connection cancelled")
    stream.updatesRequested = false
  }

  override fun onPreferenceChange(preference: Preference?, newValue: Any?): Boolean {
    return when (kind) {
      4 -> {
        val it: SettingsNotificationsFragment = target as SettingsNotificationsFragment
        // A fragment with no context rejects the change.
        if (it.context == null) {
            return false
        }
        // Only this key is handled, and other keys return false so their change is rejected.
        // preference must be non-null, or this throws.
        return if ("pref_alarm_clock_used_for_survey_notifications" == preference!!.key) {
            val boolNewValue: Boolean = newValue as Boolean
            // Written to the default shared preferences explicitly; apply() saves asynchronously.
            PreferenceManager.getDefaultSharedPreferences(VectorApplication.appContext).edit().putBoolean("pref_alarm_clock_used_for_survey_notifications", boolNewValue).apply()
            ParticipantHistoryReporter.reportSettings("pref_alarm_clock_used_for_survey_notifications", boolNewValue)
            // Broadcast so the service learns that the survey notification settings changed.
            Utils.broadcastAction("TaskManagingService.survey_notification_settings_changed")
            true
        } else {
            false
        }
      }
      else -> {
        val it: VectorSettingsPreferencesFragment? = target as VectorSettingsPreferencesFragment?
        VectorSettingsPreferencesFragment.p(it, preference, newValue)
      }
    }
  }

  override fun onApplyWindowInsets(host: View?, insets: WindowInsetsCompat?): WindowInsetsCompat {
    val activity: AttachmentViewerActivity? = target as AttachmentViewerActivity?
    return AttachmentViewerActivity.n(activity, host, insets)
  }

  override fun onConfigureTab(tab: TabLayout.Tab?, position: Int) {
    val activity: CallTransferActivity? = target as CallTransferActivity?
    CallTransferActivity.q(activity, tab, position)
  }

  override fun onPreferenceClick(preference: Preference?): Boolean {
    return when (kind) {
      10 -> {
        val it: VectorSettingsGeneralFragment? = target as VectorSettingsGeneralFragment?
        VectorSettingsGeneralFragment.w(it, preference)
      }
      11 -> {
        val it: VectorSettingsHelpAboutFragment? = target as VectorSettingsHelpAboutFragment?
        VectorSettingsHelpAboutFragment.r(it, preference)
      }
      else -> {
        val it: VectorSettingsNotificationPreferenceFragment? = target as VectorSettingsNotificationPreferenceFragment?
        VectorSettingsNotificationPreferenceFragment.n(it, preference)
      }
    }
  }

  companion object {
    // 200 MiB
    private const val MAX_FILE_SIZE: Long = 209715200L
  }
}
