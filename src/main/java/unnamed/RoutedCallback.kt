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
import com.aldatia.base_app.streams.MBActivityRecognitionStream
import com.aldatia.base_app.task.TaskManager
import com.aldatia.base_app.tools.AldatiaActivityResult
import com.aldatia.base_app.ui.DataSourcesFragment
import com.aldatia.base_app.ui.DataSyncActivity
import com.aldatia.base_app.ui.HomeActivity
import com.aldatia.base_app.ui.HomeResponseHistoryFragment
import com.aldatia.base_app.ui.StudyFragment
import com.aldatia.base_app.ui.adapter.EndlessFragment
import com.aldatia.base_app.ui.adapter.StudyListAdapter
import com.aldatia.base_app.ui.adapter.error.ErrorListener
import com.aldatia.base_app.ui.base_activities.TaskManagingActivity
import com.aldatia.base_app.ui.setting.SettingsActivity
import com.aldatia.base_app.ui.setting.SettingsMainFragment
import com.aldatia.base_app.ui.setting.SettingsStudyListFragment
import com.aldatia.base_app.ui.study.about.AboutStudyFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zhuinden.monarchy.Monarchy
import im.vector.app.core.utils.CountUpTimer
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleActivity
import im.vector.app.features.settings.VectorSettingsPreferencesFragment
import io.realm.DynamicRealmObject
import io.realm.Realm
import org.gallarel.android.sdk.internal.session.identity.model.IdentityHashDetailResponse
import org.gallarel.android.sdk.internal.session.profile.DefaultValidateSmsCodeTask
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource
import kotlin.jvm.internal.Ref

/** Shared callback; [kind] selects the handler, [target] is the object that handler works on. */
class RoutedCallback(val target: Any?, val kind: Int) : Interpolator, AldatiaActivityResult.OnActivityResult, OnCompleteListener<Any?>, OnSuccessListener<Any?>, StudyListAdapter.onItemClickListener, TabLayoutMediator.TabConfigurationStrategy, ErrorListener, Preference.OnPreferenceClickListener, ValueTest, FragmentResultListener, LazyValue.Factory, RetryHandler.Callback, ObjectMigration.Transform, Realm.Transaction, Monarchy.Mapper<Any?, RealmEntity> {
  override fun create(): Any? {
    val serviceLocator: ServiceLocator = target as ServiceLocator
    return serviceLocator.provideSharedInstance()
  }

  override fun test(x: Any?): Boolean {
    return CountUpTimer.c(x, target as TimerCondition?)
  }

  override fun onRetry() {
    val fragment: EndlessFragment = target as EndlessFragment
    fragment.reloadData()
  }

  override fun onItemClick(pos: Int) {
    val activity: HomeActivity = target as HomeActivity
    activity.expandStudyList()
    // The study list is expanded before the study at pos is opened.
    activity.openStudy(pos)
  }

  override fun transform(it: DynamicRealmObject) {
    val mainCounter: Ref.IntRef = target as Ref.IntRef
    // Every visited object is set to false and counted.
    it.set("isLinked", false)
    mainCounter.element++
  }

  /**
   * With a retry callback present, dispatch happens only when retry-on-failure is off or the
   * callback has expired; otherwise this waits. Without one, an active state reschedules after its
   * delay, and an inactive state does nothing.
   */
  fun dispatchPending() {
    val callback: PendingCallback = target as PendingCallback
    val state: PendingCallback.RetryState = callback.retryState
    if (callback.retryCallback != null) {
      if (!callback.retryOnFailure || callback.hasExpired()) {
        callback.dispatch()
      }
    } else if (state.active) {
      callback.schedule(state.delay)
    }
  }

  override fun execute(realm: Realm) {
    val response: IdentityHashDetailResponse = target as IdentityHashDetailResponse
    val pepper: String = response.a
    val algorithms: List<String> = response.a_4
    // With no cached row, neither pepper nor algorithms are stored.
    val identityHashStoreCache = IdentityDataQueries.find(realm)
    if (identityHashStoreCache != null) {
      identityHashStoreCache.setPepper(pepper)
      // The algorithm names are copied into a new list before they are set.
      val hashesList: RealmBackedList<String> = RealmBackedList<String>()
      hashesList.addAll(algorithms)
      identityHashStoreCache.setAlgorithms(hashesList)
    }
  }

  override fun map(it: RealmEntity): Any? {
    return when (kind) {
      18 -> (target as DefaultValidateSmsCodeTask).a_6.map(it as ThreePidRecord)
      else -> (target as RoomSummaryDataSource).a_4.map(it as RoomSummaryRecord)
    }
  }

  override fun onActivityResult(result: Any?) {
    val activity: TaskManagingActivity = target as TaskManagingActivity
    val it: ActivityResult = result as ActivityResult
    // Only RESULT_OK (-1) signs out.
    if (it.resultCode == -1) {
      activity.accountManager().signOut()
    }
  }

  override fun onComplete(it: Task<Any?>) {
    val stream: GpsStream = target as GpsStream
    // A failed task and a null result both only log a warning, and the location is left unchanged.
    if (it.isSuccessful && it.result != null) {
      stream.updateLocation(it.result as Location)
    } else {
      GpsStream.logger().warn("Failed to get last location.")
    }
  }

  override fun onConfigureTab(tab: TabLayout.Tab?, position: Int) {
    val fragment: StudyFragment = target as StudyFragment
    val studyDetailsAdapter: StudyFragment.StudyDetailsAdapter = fragment.mStudyDetailsAdapter
    val fragmentClass: Class<*>? = studyDetailsAdapter.getFragmentClass(position)
    // Fragment classes not listed here get an empty tab title. A null tab throws.
    when (fragmentClass) {
      AboutStudyFragment::class.java -> tab!!.setText(fragment.getString(R.string.about_study))
      DataSourcesFragment::class.java -> tab!!.setText(fragment.getString(R.string.data_sources))
      HomeResponseHistoryFragment::class.java -> tab!!.setText(fragment.getString(R.string.fragment_study_history))
      else -> tab!!.setText("")
    }
  }

  override fun onPreferenceClick(preference: Preference?): Boolean {
    return when (kind) {
      7 -> {
        val it: SettingsMainFragment = target as SettingsMainFragment
        val intent: Intent = Intent(it.settingsActivity, DataSyncActivity::class.java)
        it.startActivity(intent)
        // Returns false even after starting DataSyncActivity.
        false
      }
      8 -> {
        val fragment: SettingsStudyListFragment = target as SettingsStudyListFragment
        var opened = false
        if (fragment.activity != null) {
          // The preference key must parse as an int, or NumberFormatException is thrown and not
          // caught here.
          val studyId: Int = Integer.parseInt(preference!!.key)
          val study: AldatiaStudy? = TaskManager.getInstance().findStudy(studyId)
          if (study != null) {
              val activity: SettingsActivity = fragment.activity as SettingsActivity
              // commitAllowingStateLoss also commits after the activity's state is saved, but such
              // a commit can be lost on restore.
              activity.supportFragmentManager.beginTransaction().replace(R.id.settings, StudyFragment().apply { arguments = Bundle().apply { putInt("study_id", studyId)} } ).addToBackStack(null).commitAllowingStateLoss()
              activity.title = study.name.toString()
              opened = true
          }
        }
        // True only when the fragment is attached and the study exists.
        opened
      }
      else -> {
        val it: VectorSettingsPreferencesFragment? = target as VectorSettingsPreferencesFragment?
        VectorSettingsPreferencesFragment.o(it, preference)
      }
    }
  }

  override fun getInterpolation(input: Float): Float {
    val curve: String? = target as String?
    return Transition.f(input, curve)
  }

  override fun onFragmentResult(requestKey: String?, result: Bundle?) {
    val activity = target as RoomJoinRuleActivity?
    RoomJoinRuleActivity.q(activity, requestKey, result)
  }

  override fun onSuccess(was: Any?) {
    val stream: MBActivityRecognitionStream = target as MBActivityRecognitionStream
    // Pairs with onCanceled in RoutedListener, which resets this flag to false.
    stream.updatesRequested = true
  }
}
