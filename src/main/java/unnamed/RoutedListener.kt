/*
 * Handles two kinds of activity results and one preference change, switching on `kind` and casting
 * `target` as each branch needs. Kind 0 takes a file chosen for a survey and checks its size. It
 * copies the file to the path held in the fragment's `pendingMessage`, then clears that field. Any
 * other kind reads the result as a Boolean permission grant for the activity-recognition alert.
 * `onPreferenceChange` has only an `else` branch, so every kind saves the alarm-clock notification
 * setting, reports it and broadcasts the change.
 */
package unnamed

import android.app.Activity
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
import com.aldatia.base_app.R
import com.aldatia.base_app.activities.survey.SurveyFragment
import com.aldatia.base_app.server_comm.ParticipantHistoryReporter
import com.aldatia.base_app.tools.AldatiaActivityResult
import com.aldatia.base_app.tools.FileUtils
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
class RoutedListener(val target: Any?, val kind: Int) : AldatiaActivityResult.OnActivityResult<Any?>, Preference.OnPreferenceChangeListener {
  override fun onActivityResult(activityResult: Any?) {
    when (kind) {
      0 -> {
        val it: SurveyFragment = target as SurveyFragment
        // A null result, a cancelled picker or any code other than RESULT_OK skips the copy, but
        // still clears `pendingMessage` below.
        val callbackResult: ActivityResult? = activityResult as ActivityResult?
        if (callbackResult != null && callbackResult.resultCode == Activity.RESULT_OK) {
            val result: Intent? = callbackResult.data
            if (result != null) {
              val sourceUri: Uri? = result.data
              if (sourceUri != null) {
                  try {
                      // Oversized files only show a toast; nothing is copied and the video is not
                      // reset.
                      if (FileUtils.getFileSize(it.requireActivity(), sourceUri) > MAX_FILE_SIZE) {
                          Toast.makeText(it.requireActivity(), it.requireActivity().resources.getString(R.string.invalid_file_size), Toast.LENGTH_SHORT).show()
                      } else {
                          // From Android Q the content URI is copied straight to the path in
                          // `pendingMessage`. Older versions first turn the URI into a File and
                          // silently skip the copy if that gives null.
                          if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                              val destinationFilePath: String? = it.pendingMessage
                              FileUtils.copyUriToFile(it.requireActivity(), sourceUri, destinationFilePath)
                          } else {
                              val file: File? = it.getFileFromUri(sourceUri)
                              if (file != null) {
                                  FileUtils.copyFile(file, File(it.pendingMessage!!))
                              }
                          }
                          // Runs only after the copy attempt ends without throwing; it does
                          // nothing when the controller is null.
                          it.surveyController?.resetVideo()
                      }
                  } catch (e: Exception) {
                      // Any failure in the size lookup or the copy is reported and swallowed, so
                      // the method always goes on to clear the path.
                      Audit.AldatiaLog.reportException(e)
                  }
              }
            }
        }
        // Cleared on every path through kind 0, so a later result cannot reuse this destination
        // path.
        it.pendingMessage = ""
      }
      else -> {
        val it: ActivityRecognitionAlertFragment = target as ActivityRecognitionAlertFragment
        // The result must be a non-null Boolean; any other value makes this cast throw.
        val isGranted: Boolean = activityResult as Boolean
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
        // Returning false rejects the change, so the preference keeps its old value while the
        // fragment is detached.
        if (it.context == null) {
            return false
        }
        return if ("pref_alarm_clock_used_for_survey_notifications" == preference!!.key) {
            val boolNewValue: Boolean = newValue as Boolean
            // The value is written before the report and the broadcast. `apply` updates the
            // in-memory preferences at once, so receivers of the broadcast read the new value.
            PreferenceManager.getDefaultSharedPreferences(VectorApplication.appContext).edit().putBoolean("pref_alarm_clock_used_for_survey_notifications", boolNewValue).apply()
            ParticipantHistoryReporter.reportSettings("pref_alarm_clock_used_for_survey_notifications", boolNewValue)
            Utils.broadcastAction("TaskManagingService.survey_notification_settings_changed")
            true
        } else {
            // Other keys are rejected, so this listener never lets their values be saved.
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
