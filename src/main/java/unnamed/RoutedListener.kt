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
import com.aldatia.base_app.server_comm.ParticipantHistoryReporter
import com.aldatia.base_app.tools.AldatiaActivityResult
import com.aldatia.base_app.tools.Utils
import com.aldatia.base_app.ui.onboardingalerts.ActivityRecognitionAlertFragment
import com.aldatia.base_app.ui.setting.SettingsNotificationsFragment
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import im.vector.app.VectorApplication
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

/** Shared callback; [kind] selects the handler, [target] is the object that handler works on. */
class RoutedListener(val target: Any?, val kind: Int) : AldatiaActivityResult.OnActivityResult<Boolean>, Preference.OnPreferenceChangeListener {
  override fun onActivityResult(activityResult: Boolean?) {
    when (kind) {
      else -> {
        val it: ActivityRecognitionAlertFragment = target as ActivityRecognitionAlertFragment
        val isGranted: Boolean = activityResult as Boolean
        // The alert state is updated only when the permission was granted and the alert was
        // already completed.
        if (it.isAlreadyCompleted(it.activity) && isGranted) {
          it.parentContainer.setAccepted(false)
        }
      }
    }
  }

  override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
    return when (kind) {
      else -> {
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
    }
  }

  companion object {
    // 200 MiB
    private const val MAX_FILE_SIZE: Long = 209715200L
  }
}
