/*
 * Routes callbacks from four listener interfaces through one class: study-list item clicks,
 * completion of a last-location task, tab title setup and preference clicks. Each interface method
 * casts `target` to the one type it works on (HomeActivity, GpsStream, StudyFragment or a settings
 * fragment). An instance must therefore be built with a target of the matching type for the role
 * it is registered in, or the cast throws ClassCastException. Only `onPreferenceClick` reads
 * `kind`: 7 starts data sync, and any other value opens a study from the settings list.
 */
package unnamed

import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.fragment.app.FragmentResultListener
import androidx.preference.Preference
import com.aldatia.base_app.R
import com.aldatia.base_app.server_comm.AldatiaStudy
import com.aldatia.base_app.streams.GpsStream
import com.aldatia.base_app.task.TaskManager
import com.aldatia.base_app.ui.DataSourcesFragment
import com.aldatia.base_app.ui.DataSyncActivity
import com.aldatia.base_app.ui.HomeActivity
import com.aldatia.base_app.ui.HomeResponseHistoryFragment
import com.aldatia.base_app.ui.StudyFragment
import com.aldatia.base_app.ui.adapter.StudyListAdapter
import com.aldatia.base_app.ui.setting.SettingsActivity
import com.aldatia.base_app.ui.setting.SettingsMainFragment
import com.aldatia.base_app.ui.setting.SettingsStudyListFragment
import com.aldatia.base_app.ui.study.about.AboutStudyFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.jvm.internal.Ref

/** Shared callback; [kind] selects the handler, [target] is the object that handler works on. */
class RoutedCallback(val target: Any?, val kind: Int) : OnCompleteListener<Location>, StudyListAdapter.onItemClickListener, TabLayoutMediator.TabConfigurationStrategy, Preference.OnPreferenceClickListener {
  override fun onItemClick(pos: Int) {
    val activity: HomeActivity = target as HomeActivity
    // The list is expanded before the study at `pos` is opened; `pos` is passed through unchanged.
    activity.expandStudyList()
    activity.openStudy(pos)
  }

  override fun onComplete(it: Task<Location>) {
    val stream: GpsStream = target as GpsStream
    // A successful task can still carry a null location; that case is logged as a failure, like an
    // unsuccessful task.
    if (it.isSuccessful && it.result != null) {
      stream.addLocation(it.result as Location)
    } else {
      GpsStream.logger().warn("Failed to get last location.")
    }
  }

  override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    val fragment: StudyFragment = target as StudyFragment
    val studyDetailsAdapter: StudyFragment.StudyDetailsAdapter = fragment.studyDetailsAdapter
    // Titles are chosen by the fragment class the adapter reports for this position, not by the
    // index. A class not listed below, or null, gets an empty title.
    val fragmentClass: Class<*>? = studyDetailsAdapter.getFragmentClass(position)
    when (fragmentClass) {
      AboutStudyFragment::class.java -> tab!!.setText(fragment.getString(R.string.about_study))
      DataSourcesFragment::class.java -> tab!!.setText(fragment.getString(R.string.data_sources))
      HomeResponseHistoryFragment::class.java -> tab!!.setText(fragment.getString(R.string.fragment_study_history))
      else -> tab!!.setText("")
    }
  }

  override fun onPreferenceClick(preference: Preference): Boolean {
    return when (kind) {
      7 -> {
        val it: SettingsMainFragment = target as SettingsMainFragment
        val intent: Intent = Intent(it.requireActivity(), DataSyncActivity::class.java)
        it.startActivity(intent)
        // Reports the click as not handled, although the activity has already been started.
        false
      }
      else -> {
        val fragment: SettingsStudyListFragment = target as SettingsStudyListFragment
        var opened = false
        // A fragment with no activity opens nothing, and the click returns false.
        if (fragment.activity != null) {
          // The preference key must be a decimal study id; any other key throws
          // NumberFormatException, which is not caught here.
          val studyId: Int = Integer.parseInt(preference!!.key)
          val study: AldatiaStudy? = TaskManager.getInstance().findStudy(studyId)
          if (study != null) {
              val activity: SettingsActivity = fragment.activity as SettingsActivity
              // Swaps the settings container for a StudyFragment that carries the id under
              // "study_id". Adding to the back stack lets Back return to the list, and
              // commitAllowingStateLoss lets the commit go ahead even after state is saved.
              activity.supportFragmentManager.beginTransaction().replace(R.id.settings, StudyFragment().apply { arguments = Bundle().apply { putInt("study_id", studyId)} } ).addToBackStack(null).commitAllowingStateLoss()
              activity.title = study.name.toString()
              opened = true
          }
        }
        // True only when a matching study was found and its fragment was opened.
        opened
      }
    }
  }
}
