package im.vector.app.features.home.room.list

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Incomplete
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentRoomListBinding
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.platform.StateView
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.resources.UserPreferencesProvider
import im.vector.app.features.createdirect.CreateDirectRoomActivity
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.detail.RoomDetailArgs
import im.vector.app.features.home.room.list.actions.RoomListActionsArgs
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsSharedAction
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsSharedActionViewModel
import im.vector.app.features.home.room.list.widget.NotifsFabMenuView
import im.vector.app.features.notifications.NotificationDrawerManager
import im.vector.app.features.roomdirectory.RoomDirectoryActivity
import im.vector.app.features.roomdirectory.createroom.CreateRoomActivity
import im.vector.app.features.roomprofile.RoomProfileActivity
import im.vector.app.features.spaces.SpacePreviewActivity
import io.reactivex.disposables.Disposable
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.RoomType
import org.gallarel.android.sdk.api.session.room.tags.TagsService

/**
 * The rooms of the account in sections (invitations, favourites, people, rooms, low priority).
 * A click opens the room, a long click its quick actions; invitations are answered in place.
 */
class RoomListFragment(
        private val pagedControllerFactory: RoomSummaryPagedControllerFactory,
        val roomListViewModelFactory: RoomListViewModelFactory,
        private val notificationDrawerManager: NotificationDrawerManager,
        private val footerController: RoomListFooterController,
        userPreferencesProvider: UserPreferencesProvider
) : VectorBaseFragment<FragmentRoomListBinding>(),
        RoomListListener,
        NotifsFabMenuView.Listener,
        StateView.EventCallback {

    private val roomListViewModel: RoomListViewModel by fragmentViewModel()
    private lateinit var roomController: RoomSummaryController
    private lateinit var sharedActionViewModel: RoomListQuickActionsSharedActionViewModel
    private var quickActionsDisposable: Disposable? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRoomListBinding {
        val root = inflater.inflate(R.layout.fragment_room_list, container, false) as StateView
        return FragmentRoomListBinding(
                root,
                ViewCompat.requireViewById(root, R.id.createChatFabMenu),
                ViewCompat.requireViewById(root, R.id.createRoomFab),
                ViewCompat.requireViewById(root, R.id.joinConversationFab),
                ViewCompat.requireViewById(root, R.id.roomList),
                ViewCompat.requireViewById(root, R.id.stateView)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        roomController = pagedControllerFactory.createRoomSummaryController()
        roomController.listener = this
        views.roomList.layoutManager = LinearLayoutManager(requireContext())
        views.roomList.adapter = ConcatAdapter(roomController.adapter, footerController.adapter)
        views.stateView.contentView = views.roomList
        views.stateView.eventCallback = this
        views.createChatFabMenu.listener = this
        views.createRoomFab.setOnClickListener { startActivity(CreateRoomActivity.getIntent(requireContext())) }
        views.joinConversationFab.setOnClickListener { fabOpenRoomDirectory() }
        sharedActionViewModel = (requireActivity() as AldatiaChatBaseActivity).mViewModelProvider[RoomListQuickActionsSharedActionViewModel::class.java]
        quickActionsDisposable = sharedActionViewModel.observe().subscribe { handleQuickActions(it) }
        roomListViewModel.observeViewEvents {
            when (it) {
                is RoomListViewEvents.Failure    -> showFailure(it.throwable)
                is RoomListViewEvents.SelectRoom -> openRoom(it.roomSummary)
                RoomListViewEvents.Done          -> Unit
            }
        }
    }

    override fun fabCreateDirectChat() {
        startActivity(Intent(requireContext(), CreateDirectRoomActivity::class.java))
    }

    override fun fabOpenRoomDirectory() {
        startActivity(RoomDirectoryActivity.getIntent(requireContext()))
    }

    override fun onResume() {
        super.onResume()
        // What changed while the list was not shown (new rooms, messages read elsewhere) shows.
        refreshList(this)
    }

    override fun onDestroyView() {
        quickActionsDisposable?.dispose()
        quickActionsDisposable = null
        roomController.listener = null
        views.roomList.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(roomListViewModel) { state ->
        roomController.update(state)
        footerController.setData(state)
        val rooms = state.asyncRooms()
        views.stateView.state = when {
            rooms == null && state.asyncRooms is Incomplete -> StateView.State.Loading
            rooms == null && state.asyncRooms is Fail       -> StateView.State.Error((state.asyncRooms as Fail).error.localizedMessage)
            state.sections.isEmpty()                        -> StateView.State.Empty(
                    getString(R.string.room_list_empty_title),
                    null,
                    getString(R.string.room_list_empty_message))
            else                                            -> StateView.State.Content
        }
    }

    override fun onRefreshClicked() {
        refreshList(this)
    }

    override fun onRoomClicked(room: RoomSummary) {
        roomListViewModel.handle(RoomListAction.SelectRoom(room))
    }

    override fun onRoomLongClicked(room: RoomSummary): Boolean {
        RoomListQuickActionsBottomSheet
                .newInstance(room.roomId, RoomListActionsArgs.Mode.FULL)
                .show(childFragmentManager, "ROOM_LIST_QUICK_ACTIONS")
        return true
    }

    override fun onAcceptRoomInvitation(room: RoomSummary) {
        notificationDrawerManager.refreshNotificationDrawer()
        roomListViewModel.handle(RoomListAction.AcceptInvitation(room))
    }

    override fun onRejectRoomInvitation(room: RoomSummary) {
        notificationDrawerManager.refreshNotificationDrawer()
        roomListViewModel.handle(RoomListAction.RejectInvitation(room))
    }

    private fun handleQuickActions(quickAction: RoomListQuickActionsSharedAction) {
        when (quickAction) {
            is RoomListQuickActionsSharedAction.ChangeNotificationState ->
                roomListViewModel.handle(RoomListAction.ChangeRoomNotificationState(quickAction.roomId, quickAction.notificationState))
            is RoomListQuickActionsSharedAction.Settings                -> openRoomSettings(quickAction.roomId)
            is RoomListQuickActionsSharedAction.Leave                   -> promptLeaveRoom(quickAction.roomId)
            is RoomListQuickActionsSharedAction.Favorite                ->
                roomListViewModel.handle(RoomListAction.ToggleTag(quickAction.roomId, TagsService.ROOM_TAG_FAVOURITE))
            is RoomListQuickActionsSharedAction.LowPriority             ->
                roomListViewModel.handle(RoomListAction.ToggleTag(quickAction.roomId, TagsService.ROOM_TAG_LOW_PRIORITY))
        }
    }

    private fun promptLeaveRoom(roomId: String) {
        val roomName = withState(roomListViewModel) { state ->
            state.asyncRooms()?.firstOrNull { it.roomId == roomId }?.displayName
        } ?: roomId
        AlertDialog.Builder(requireActivity())
                .setTitle(R.string.room_list_leave_title)
                .setMessage(getString(R.string.room_list_leave_message, roomName))
                .setPositiveButton(R.string.room_list_leave_action) { dialog, which -> onRoomConfirmed(this, roomId, dialog, which) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    private fun openRoom(roomSummary: RoomSummary) {
        // A space the user is invited to opens its preview, where the invitation is answered.
        if (roomSummary.roomType == RoomType.SPACE && roomSummary.membership == Membership.INVITE) {
            return startActivity(SpacePreviewActivity.newIntent(requireContext(), roomSummary.roomId))
        }
        startActivity(RoomDetailActivity.newIntent(requireContext(), RoomDetailArgs(roomSummary.roomId)))
    }

    private fun openRoomSettings(roomId: String) {
        startActivity(RoomProfileActivity.newIntent(requireContext(), roomId))
    }

    private fun showFailure(throwable: Throwable) {
        Toast.makeText(requireContext(), throwable.localizedMessage, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /** The user confirmed leaving [roomId]. */
        @JvmStatic
        fun onRoomConfirmed(fragment: RoomListFragment, roomId: String, dialog: DialogInterface?, which: Int) {
            fragment.roomListViewModel.handle(RoomListAction.LeaveRoom(roomId))
        }

        @JvmStatic
        fun refreshList(fragment: RoomListFragment) {
            fragment.roomListViewModel.handle(RoomListAction.Refresh)
        }
    }
}
