package im.vector.app.features.home.room.list.actions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.databinding.BottomSheetGenericListWithTitleBinding
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.features.navigation.Navigator

/**
 * The quick actions of one room, opened by a long click in the room list. Notification changes
 * are made here; the other actions go to the room list through the shared action view model.
 */
class RoomListQuickActionsBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetGenericListWithTitleBinding>(),
        RoomListQuickActionsEpoxyController.Listener {

    lateinit var sharedViewPool: RecyclerView.RecycledViewPool
    lateinit var roomListActionsViewModelFactory: RoomListQuickActionsViewModel.Factory
    lateinit var roomListActionsEpoxyController: RoomListQuickActionsEpoxyController
    lateinit var navigator: Navigator

    private lateinit var sharedActionViewModel: RoomListQuickActionsSharedActionViewModel
    private val viewModel: RoomListQuickActionsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetGenericListWithTitleBinding {
        return BottomSheetGenericListWithTitleBinding.inflate(inflater, container)
    }

    override fun onAttach(context: Context) {
        (context as AldatiaChatBaseActivity).mScreenComponent.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedActionViewModel = (requireActivity() as AldatiaChatBaseActivity).mViewModelProvider[RoomListQuickActionsSharedActionViewModel::class.java]
        views.title.visibility = View.GONE
        views.recyclerView.setRecycledViewPool(sharedViewPool)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = roomListActionsEpoxyController.adapter
        roomListActionsEpoxyController.listener = this
    }

    override fun onDestroyView() {
        views.recyclerView.adapter = null
        roomListActionsEpoxyController.listener = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        roomListActionsEpoxyController.setData(state)
    }

    override fun didSelectMenuAction(quickAction: RoomListQuickActionsSharedAction) {
        if (quickAction is RoomListQuickActionsSharedAction.ChangeNotificationState) {
            viewModel.handle(quickAction)
        } else {
            sharedActionViewModel.post(quickAction)
        }
        if (quickAction.dismissAfterAction) {
            dismiss()
        }
    }

    companion object {
        fun newInstance(roomId: String, mode: RoomListActionsArgs.Mode): RoomListQuickActionsBottomSheet {
            return RoomListQuickActionsBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(Mavericks.KEY_ARG, RoomListActionsArgs(roomId, mode))
                }
            }
        }
    }
}
