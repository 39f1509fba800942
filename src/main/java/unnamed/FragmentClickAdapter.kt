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
import com.aldatia.base_app.tools.BluetoothUtils
import com.aldatia.base_app.tools.GlideCustomDrawableTarget
import com.aldatia.base_app.tools.GlideProvider
import com.aldatia.base_app.ui.DataSyncActivity
import com.aldatia.base_app.ui.HomeActivity
import com.aldatia.base_app.ui.HomeResponseHistoryFragment
import com.aldatia.base_app.ui.ViewResponseActivity
import com.aldatia.base_app.ui.account.PasswordResetRequestActivity
import com.aldatia.base_app.ui.account.login.LoginActivity
import com.aldatia.base_app.ui.account.login.LoginFragment
import com.aldatia.base_app.ui.account.signup.SignupFragment
import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity
import com.aldatia.base_app.ui.custom.audio_player.AudioPlayerView
import com.aldatia.base_app.ui.lockscreen.EnterPinFragment
import com.aldatia.base_app.ui.lockscreen.`EnterPinFragment$onForgotPinClickListener$1$1`
import com.aldatia.base_app.ui.onboardingalerts.AppUpdateAvailableFragment
import com.aldatia.base_app.ui.onboardingalerts.BluetoothAlertsFragment
import com.aldatia.base_app.ui.study.register.RegisterStudyAction
import com.aldatia.base_app.ui.study.register.RegisterStudyFragment
import im.vector.app.VectorApplication
import im.vector.app.core.epoxy.ListenerKt
import im.vector.app.core.platform.StateView
import im.vector.app.core.ui.views.ActiveConferenceView
import im.vector.app.core.ui.views.KnownCallsViewHolder
import im.vector.app.features.call.CallControlsView
import im.vector.app.features.contactsbook.ContactsBookFragment
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromPassphraseFragment
import im.vector.app.features.home.room.detail.RoomDetailFragment
import im.vector.app.features.home.room.detail.composer.TextComposerView
import im.vector.app.features.home.room.detail.composer.VoiceMessageRecorderView
import im.vector.app.features.home.room.detail.timeline.url.PreviewUrlView
import im.vector.app.features.home.room.detail.widget.RoomWidgetsBannerView
import im.vector.app.features.home.room.list.widget.NotifsFabMenuView
import im.vector.app.features.media.AttachmentOverlayView
import im.vector.app.features.settings.troubleshoot.NotificationTroubleshootRecyclerViewAdapter
import im.vector.app.features.settings.troubleshoot.TroubleshootTest

/**
 * caseId selects the handler and fixes the type owner is cast to; any id above 25 falls through to
 * the troubleshoot case.
 */
class FragmentClickAdapter(@JvmField val owner: Any, @JvmField val caseId: Int): View.OnClickListener {
    //region view listeners
    override fun onClick(view: View) {
        when (caseId){
            0 -> {
                val fragment: SurveyFragment = owner as SurveyFragment
                fragment.hideFullScreenImage(false)
            }
            1 -> {
                val activity: DataSyncActivity = owner as DataSyncActivity
                // Either branch only records the setting; applyUploadSettings runs afterwards in
                // both cases.
                if (!activity.mUnpluggedAlways.isChecked) {
                    activity.unpluggedAlways = true
                } else {
                    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
                    val editor = sharedPreferences.edit()
                    editor.putBoolean("pref_upload_when_plugged", false)
                    editor.apply()
                }
                activity.applyUploadSettings()
            }
            2 -> {
                val activity: HomeActivity = owner as HomeActivity
                // A market URI needs an installed store app; if starting it throws, the same
                // package page is opened over https instead.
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
                // The clicked view's tag must hold a ResponseHistory, otherwise this cast throws.
                val responseHistory = view.tag as HomeResponseHistoryFragment.ResponseHistory
                Audit.logger.e("ResponseHistoryFragment", "Requested viewing ${responseHistory.activityId} - ${responseHistory.timeMs}")
                val intent = Intent(fragment.activity, ViewResponseActivity::class.java)
                intent.putExtra("view_resp_activity_timestamp", responseHistory.timeMs)
                intent.putExtra("view_resp_activity_session_id", responseHistory.uuid)
                intent.putExtra("view_resp_activity_sid", responseHistory.activityId)
                intent.putExtra("study_info_activity_study_id", fragment.studyId)
                fragment.startActivity(intent)
            }
            4 -> {
                val url: String = owner as String
                val activity: ViewResponseActivity = view.context as ViewResponseActivity
                // The flag blocks repeated clicks, so the fade-in and image load start only once
                // while the image is expanded.
                if (!activity.imageExpanded) {
                    activity.imageExpanded = true
                    activity.setFullScreen(true)

                    // Set the content view to 0% opacity and show it when showing expanded image
                    activity.expandedImageContainer.alpha = 0f
                    activity.expandedImageContainer.visibility = View.VISIBLE

                    // Animate the content view to 100% opacity, and clear any animation
                    // listener set on the view.
                    activity.expandedImageContainer.animate()
                        .alpha(1f)
                        .setDuration(activity.shortAnimDuration.toLong())
                        .setListener(null)

                    // Hide the image and show the progress bar while it loads.
                    activity.expandedImage.visibility = View.GONE
                    activity.imageProgressBar.visibility = View.VISIBLE

                    // Loading reports through the activity's listener, and the result is drawn
                    // into expandedImage.
                    GlideProvider.getInstance().loadImage(url).listener(activity.imageLoadListener)
                        .into(GlideCustomDrawableTarget(activity.expandedImage))
                }
            }
            5 -> {
                val fragment: LoginFragment = owner as LoginFragment
                val intent = Intent(fragment.requireActivity(), PasswordResetRequestActivity::class.java)
                fragment.requireActivity().startActivity(intent)
            }
            6 -> {
                val fragment: SignupFragment = owner as SignupFragment
                // Login is started before this activity is finished, so going back does not return
                // to signup.
                fragment.startActivity(Intent(fragment.requireActivity(), LoginActivity::class.java))
                fragment.requireActivity().finish()
            }
            7 -> {
                val audioPlayerView: AudioPlayerView = owner as AudioPlayerView
                audioPlayerView.stopPlayback()
            }
            8 -> {
                val fragment: EnterPinFragment = owner as EnterPinFragment
                UserManager.signOut(`EnterPinFragment$onForgotPinClickListener$1$1`(fragment), fragment.lockScreenActivity, false)
            }
            9 -> {
                val fragment: AppUpdateAvailableFragment = owner as AppUpdateAvailableFragment
                val activity = fragment.activity
                // activity is null when the fragment is detached; the click then does nothing.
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
            10 -> {
                val fragment: BluetoothAlertsFragment = owner as BluetoothAlertsFragment
                // A detached fragment ignores the click.
                if (fragment.context == null) return
                // request the Bluetooth permissions when they are missing
                if (!BluetoothUtils.hasBluetoothPermissions(VectorApplication.getAppContext())) {
                    var shouldShowBluetoothPermissionsDialog = false
                    // The rationale check is made only on Android 12 and later; on older versions
                    // the request path is always taken.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val shouldShowRationale =
                            fragment.shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_SCAN)

                        // permissions were asked before and no rationale is shown any more
                        shouldShowBluetoothPermissionsDialog =
                            PreferenceManager
                                .getDefaultSharedPreferences(VectorApplication.getAppContext())
                                .getBoolean("is_bluetooth_permission_asked", false) &&
                                        !shouldShowRationale
                    }

                    // Once asked before and no rationale is offered, the system will not prompt
                    // again, so the app settings screen is opened instead.
                    if (shouldShowBluetoothPermissionsDialog) {
                        AppSettingsLauncher.launch()
                    } else {
                        val parentActivity: AldatiaBaseActivity = fragment.getParentActivity()
                        // This runnable runs at once when nothing is missing, otherwise it is
                        // handed to the permission request callback.
                        val onPermissionsGranted = IndexedRunnable(fragment, 4)
                        val missingPermissions = BluetoothUtils.getMissingPermissions(parentActivity)
                        if (missingPermissions.isEmpty()) {
                            onPermissionsGranted.run()
                        } else {
                            parentActivity.permissionRequester.request(
                                missingPermissions.toTypedArray(),
                                IndexedCallback(1, null, onPermissionsGranted)
                            )
                        }

                        // The flag is set after every request attempt, so a later click can tell a
                        // permanent denial from a first request.
                        PreferenceManager
                            .getDefaultSharedPreferences(VectorApplication.getAppContext())
                            .edit()
                            .putBoolean("is_bluetooth_permission_asked", true)
                            .apply()
                    }
                } else {
                    val bluetoothAdapter = fragment.adapter
                    // Nothing to do without an adapter or when it is already enabled.
                    if (bluetoothAdapter == null || bluetoothAdapter.isEnabled) return
                    val activity: Activity? = fragment.activity
                    if (activity != null) {
                        val discoverableIntent: Intent =
                            Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE).apply {
                                // A duration of 0 asks for discoverability with no timeout.
                                putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 0)
                            }
                        activity.startActivity(discoverableIntent)
                        Audit.logger.h("Bluetooth was not discoverable. Fired the intent to enable it.")
                    }
                }
            } //Bluetooth
            11 -> {
                val fragment: RegisterStudyFragment = owner as RegisterStudyFragment
                fragment.viewModel.handle(RegisterStudyAction.ConfirmRegistration)
            }
            // From here on the click is forwarded to a static helper on the owner's class,
            // together with the view.
            12 -> ListenerKt.a(owner as (View) -> Unit, view)
            13 -> StateView.a(owner as StateView, view)
            14 -> ActiveConferenceView.a(owner as ActiveConferenceView, view)
            15 -> KnownCallsViewHolder.d(owner as KnownCallsViewHolder.Callback, view)
            16 -> CallControlsView.c(owner as CallControlsView, view)
            17 -> ContactsBookFragment.p(owner as ContactsBookFragment, view)
            18 -> KeysBackupRestoreFromPassphraseFragment.p(owner as KeysBackupRestoreFromPassphraseFragment, view)
            19 -> RoomDetailFragment.y(owner as RoomDetailFragment, view)
            20 -> TextComposerView.c(owner as TextComposerView, view)
            // This helper takes the view first and the owner second.
            21 -> VoiceMessageRecorderView.k(view, owner as VoiceMessageRecorderView)
            22 -> PreviewUrlView.b(owner as PreviewUrlView, view)
            23 -> RoomWidgetsBannerView.a(owner as RoomWidgetsBannerView, view)
            24 -> NotifsFabMenuView.c(owner as NotifsFabMenuView, view)
            25 -> AttachmentOverlayView.c(owner as AttachmentOverlayView, view)
            else -> NotificationTroubleshootRecyclerViewAdapter.ViewHolder.a(owner as TroubleshootTest, view)
        } // when
    }
    //endregion
}
