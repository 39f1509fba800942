package im.vector.app.features.roomprofile.alias.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.BottomSheetGenericListWithTitleBinding
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment

/**
 * The actions on one address of a room: copy it, or share it, make it the main address or unpublish
 * it through the screen that opened the sheet.
 */
class RoomAliasBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetGenericListWithTitleBinding>(),
        RoomAliasBottomSheetController.Listener {

    // Set by RoomAliasBottomSheet_MembersInjector.
    lateinit var sharedViewPool: RecyclerView.RecycledViewPool
    lateinit var roomAliasBottomSheetViewModelFactory: RoomAliasBottomSheetViewModel.Factory
    lateinit var controller: RoomAliasBottomSheetController

    private val viewModel: RoomAliasBottomSheetViewModel by fragmentViewModel()
    private lateinit var sharedActionViewModel: RoomAliasBottomSheetSharedActionViewModel

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetGenericListWithTitleBinding {
        return BottomSheetGenericListWithTitleBinding.inflate(inflater, container)
    }

    override fun onAttach(context: Context) {
        (context as AldatiaChatBaseActivity).mScreenComponent.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedActionViewModel = (requireActivity() as AldatiaChatBaseActivity)
                .mViewModelProvider[RoomAliasBottomSheetSharedActionViewModel::class.java]
        views.title.visibility = View.GONE
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.setRecycledViewPool(sharedViewPool)
        views.recyclerView.adapter = controller.adapter
        controller.listener = this
    }

    override fun onDestroyView() {
        views.recyclerView.adapter = null
        controller.listener = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        controller.setData(state)
    }

    override fun copyAlias(alias: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", alias))
        Toast.makeText(requireContext(), R.string.room_alias_copied, Toast.LENGTH_SHORT).show()
        dismiss()
    }

    override fun shareAlias(alias: String) {
        sharedActionViewModel.post(RoomAliasBottomSheetSharedAction.ShareAlias(alias))
        dismiss()
    }

    override fun setMainAlias(alias: String) {
        sharedActionViewModel.post(RoomAliasBottomSheetSharedAction.SetMainAlias(alias))
        dismiss()
    }

    override fun unpublishAlias(alias: String) {
        sharedActionViewModel.post(RoomAliasBottomSheetSharedAction.UnpublishAlias(alias))
        dismiss()
    }

    companion object {
        fun newInstance(alias: String, isMainAlias: Boolean): RoomAliasBottomSheet {
            return RoomAliasBottomSheet().apply {
                arguments = Bundle().apply { putParcelable(Mavericks.KEY_ARG, RoomAliasBottomSheetArgs(alias, isMainAlias)) }
            }
        }
    }
}
