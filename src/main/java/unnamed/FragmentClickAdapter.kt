/*
 * Turns a view click into one of several screen actions, chosen by caseId, and casts owner to the
 * type that branch needs. The branches open the app's store page, open a recorded response, open
 * password reset or login, stop audio playback, sign out after a forgotten PIN, confirm a study
 * registration, or hand the click to a widgets banner view. An owner of the wrong type for its id
 * fails the cast when the click arrives.
 */
package unnamed
import kotlin.Unit

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.preference.PreferenceManager
import com.aldatia.audit.Audit
import com.aldatia.base_app.activities.survey.SurveyFragment
import com.aldatia.base_app.server_comm.UserManager
import com.aldatia.base_app.ui.HomeActivity
import com.aldatia.base_app.ui.HomeResponseHistoryFragment
import com.aldatia.base_app.ui.ViewResponseActivity
import com.aldatia.base_app.ui.account.PasswordResetRequestActivity
import com.aldatia.base_app.ui.account.login.LoginActivity
import com.aldatia.base_app.ui.account.login.LoginFragment
import com.aldatia.base_app.ui.account.signup.SignupFragment
import com.aldatia.base_app.ui.custom.audio_player.AudioPlayerView
import com.aldatia.base_app.ui.lockscreen.EnterPinFragment
import com.aldatia.base_app.ui.lockscreen.ForgotPinSignOutCallback
import com.aldatia.base_app.ui.onboardingalerts.AppUpdateAvailableFragment
import com.aldatia.base_app.ui.study.register.RegisterStudyAction
import com.aldatia.base_app.ui.study.register.RegisterStudyFragment
import im.vector.app.VectorApplication
import im.vector.app.features.home.room.detail.widget.RoomWidgetsBannerView

/**
 * caseId selects the handler and fixes the type owner is cast to; ids no caller passes do nothing.
 */
class FragmentClickAdapter(@JvmField val owner: Any, @JvmField val caseId: Int): View.OnClickListener {
    //region view listeners
    override fun onClick(view: View) {
        // Only ids 0, 2, 3, 5 to 9, 11 and 23 have branches, and there is no else, so any other id
        // is ignored.
        when (caseId){
            0 -> {
                val fragment: SurveyFragment = owner as SurveyFragment
                fragment.hideFullScreenImage(false)
            }
            2 -> {
                val activity: HomeActivity = owner as HomeActivity
                // The market: URI needs an installed store app to handle it. If starting it
                // throws, the same details page opens over https instead.
                try {
                    activity.startActivity(Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=${activity.packageName}")
                    ))
                } catch (anfe: Exception) {
                    activity.startActivity(Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
                    ))
                }
            }
            3 -> {
                val fragment: HomeResponseHistoryFragment = owner as HomeResponseHistoryFragment
                // The clicked view's tag must hold the ResponseHistory for that row, or the cast
                // fails.
                val responseHistory = view.tag as HomeResponseHistoryFragment.ResponseHistory
                Audit.aldatiaLog.error("Requested viewing ${responseHistory.activityId} - ${responseHistory.timeMs}")
                // The response's timestamp, session uuid and activity id, plus the fragment's
                // studyId, travel as extras under these keys, which the receiving activity uses to
                // find them.
                val intent = Intent(fragment.activity, ViewResponseActivity::class.java)
                intent.putExtra("view_resp_activity_timestamp", responseHistory.timeMs)
                intent.putExtra("view_resp_activity_session_id", responseHistory.uuid)
                intent.putExtra("view_resp_activity_sid", responseHistory.activityId)
                intent.putExtra("study_info_activity_study_id", fragment.studyId)
                fragment.startActivity(intent)
            }
            5 -> {
                val fragment: LoginFragment = owner as LoginFragment
                // requireActivity throws if the fragment has no host activity at click time.
                val intent = Intent(fragment.requireActivity(), PasswordResetRequestActivity::class.java)
                fragment.requireActivity().startActivity(intent)
            }
            6 -> {
                val fragment: SignupFragment = owner as SignupFragment
                // The login screen is started and the host activity finishes, so pressing back
                // does not return to signup.
                fragment.startActivity(Intent(fragment.requireActivity(), LoginActivity::class.java))
                fragment.requireActivity().finish()
            }
            7 -> {
                val audioPlayerView: AudioPlayerView = owner as AudioPlayerView
                audioPlayerView.stopPlayback()
            }
            8 -> {
                val fragment: EnterPinFragment = owner as EnterPinFragment
                // Sign-out goes through UserManager, with a ForgotPinSignOutCallback built around
                // this fragment and the fragment's lockScreenActivity.
                UserManager.signOut(ForgotPinSignOutCallback(fragment), fragment.lockScreenActivity, false)
            }
            9 -> {
                val fragment: AppUpdateAvailableFragment = owner as AppUpdateAvailableFragment
                // Unlike case 2, this takes the nullable activity and does nothing when the
                // fragment has no host. The package name comes from the application context rather
                // than from the activity.
                val activity = fragment.activity
                if (activity != null) {
                    try {
                        activity.startActivity(Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=${VectorApplication.getAppContext().packageName}")
                        ))
                    } catch (anfe: Exception) {
                        activity.startActivity(Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=${VectorApplication.getAppContext().packageName}")
                        ))
                    }
                }
            }
            11 -> {
                val fragment: RegisterStudyFragment = owner as RegisterStudyFragment
                fragment.viewModel.submitAction(RegisterStudyAction.ConfirmRegistration)
            }
            23 -> RoomWidgetsBannerView.a(owner as RoomWidgetsBannerView, view)
        } // when
    }
    //endregion
}
