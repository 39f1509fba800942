package im.vector.app.features.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentHomeDetailBinding
import im.vector.app.core.platform.OnBackPressed
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.resources.ColorProvider
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.home.room.list.RoomListFragment
import im.vector.app.features.popup.PopupAlertManager
import im.vector.app.features.popup.VectorAlert
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.workers.signout.ServerBackupStatusViewModel

/**
 * The chat home screen: a toolbar with the signed-in user and the unread counts of people and rooms,
 * a banner while sessions of the account are not verified, and the room list. Each unverified session
 * is also pointed out once in an alert, which can ignore it. The toolbar's up button goes back to the
 * study app's home screen; the user's avatar in it opens the drawer.
 */
class HomeDetailFragment(
        val homeDetailViewModelFactory: HomeDetailViewModel.Factory,
        val serverBackupStatusViewModelFactory: ServerBackupStatusViewModel.Factory,
        private val avatarRenderer: AvatarRenderer,
        private val colorProvider: ColorProvider,
        private val alertManager: PopupAlertManager,
        callManager: WebRtcCallManager,
        vectorPreferences: VectorPreferences
) : VectorBaseFragment<FragmentHomeDetailBinding>(), OnBackPressed {

    private val viewModel: HomeDetailViewModel by fragmentViewModel()
    private val unknownDeviceDetectorSharedViewModel: UnknownDeviceDetectorSharedViewModel by activityViewModel()
    private lateinit var sharedActionViewModel: HomeSharedActionViewModel

    /** The sessions already pointed out in an alert. */
    private val alertedDeviceIds = mutableSetOf<String>()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeDetailBinding {
        return FragmentHomeDetailBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.homeToolbar)
        sharedActionViewModel = (requireActivity() as HomeActivity).mViewModelProvider[HomeSharedActionViewModel::class.java]
        views.homeToolbarAvatar.setOnClickListener { sharedActionViewModel.post(HomeActivitySharedAction.OpenDrawer) }
        views.homeUnknownSessionsBanner.setBackgroundColor(colorProvider.getColor(R.color.home_unknown_sessions_banner))
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                    .replace(R.id.roomListContainer, RoomListFragment::class.java, null)
                    .commit()
        }
    }

    override fun onBackPressed(toolbarButton: Boolean): Boolean {
        if (!toolbarButton) {
            return false
        }
        sharedActionViewModel.post(HomeActivitySharedAction.OpenStudyHome)
        return true
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            val myMatrixItem = state.myMatrixItem
            if (myMatrixItem != null) {
                views.homeToolbarTitle.text = myMatrixItem.displayName ?: myMatrixItem.id
                avatarRenderer.render(myMatrixItem, views.homeToolbarAvatar)
            }
            val unread = if (state.notificationCountPeople == 0 && state.notificationCountRooms == 0) {
                getString(R.string.home_detail_unread_none)
            } else {
                getString(R.string.home_detail_unread_counts, state.notificationCountPeople, state.notificationCountRooms)
            }
            views.homeToolbarSubtitle.text = if (state.invitationsCount > 0) {
                unread + getString(R.string.home_detail_invitations, state.invitationsCount)
            } else {
                unread
            }
        }
        withState(unknownDeviceDetectorSharedViewModel) { state ->
            val sessions = state.unknownSessions().orEmpty()
            views.homeUnknownSessionsBanner.visibility = if (sessions.isEmpty()) View.GONE else View.VISIBLE
            views.homeUnknownSessionsBanner.text = getString(R.string.home_unknown_sessions_banner, sessions.size)
            sessions.filter { alertedDeviceIds.add(it.deviceId) }.forEach { alertUnknownSession(it) }
        }
    }

    private fun alertUnknownSession(info: DeviceDetectionInfo) {
        val alert = VectorAlert(
                uid = "$ALERT_UID_PREFIX${info.deviceId}",
                title = getString(R.string.home_unknown_session_alert_title),
                description = getString(R.string.home_unknown_session_alert_description, info.displayName ?: info.deviceId, info.deviceId),
                iconId = android.R.drawable.ic_dialog_alert,
                shouldBeDisplayedIn = { it is HomeActivity })
        alert.addButton(getString(R.string.home_unknown_session_ignore), Runnable {
            unknownDeviceDetectorSharedViewModel.handle(UnknownDeviceDetectorSharedViewModel.Action.IgnoreDevice(listOf(info.deviceId)))
        })
        alertManager.postVectorAlert(alert)
    }

    companion object {
        private const val ALERT_UID_PREFIX = "unknown_session_"
    }
}
