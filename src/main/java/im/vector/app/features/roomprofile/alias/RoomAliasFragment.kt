package im.vector.app.features.roomprofile.alias

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentGenericRecyclerBinding
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.AvatarRenderer
import kotlinx.coroutines.flow.collect
import im.vector.app.features.roomprofile.alias.detail.RoomAliasBottomSheet
import im.vector.app.features.roomprofile.alias.detail.RoomAliasBottomSheetSharedAction
import im.vector.app.features.roomprofile.alias.detail.RoomAliasBottomSheetSharedActionViewModel
import io.reactivex.disposables.Disposable

/**
 * The addresses of a room, opened from its profile. Tapping one opens its detail sheet, whose
 * actions (copy, share) come back through [RoomAliasBottomSheetSharedActionViewModel]; a local one is
 * removed after a confirmation, and a new local one is typed in a dialog.
 */
class RoomAliasFragment(
        val viewModelFactory: RoomAliasViewModel.Factory,
        private val controller: RoomAliasController,
        avatarRenderer: AvatarRenderer
) : VectorBaseFragment<FragmentGenericRecyclerBinding>(),
        RoomAliasController.Callback {

    private val viewModel: RoomAliasViewModel by fragmentViewModel()
    private var sharedActionsDisposable: Disposable? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
        controller.callback = this
        val sharedActionViewModel = (requireActivity() as AldatiaChatBaseActivity)
                .mViewModelProvider[RoomAliasBottomSheetSharedActionViewModel::class.java]
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewEvents.collect { event ->
                when (event) {
                    is RoomAliasViewEvents.Failure ->
                        Toast.makeText(requireContext(), event.throwable.localizedMessage, Toast.LENGTH_LONG).show()
                }
            }
        }
        sharedActionsDisposable = sharedActionViewModel.observe().subscribe { action ->
            when (action) {
                is RoomAliasBottomSheetSharedAction.ShareAlias     -> shareAlias(action.alias)
                is RoomAliasBottomSheetSharedAction.SetMainAlias   -> viewModel.handle(RoomAliasAction.SetMainAlias(action.alias))
                is RoomAliasBottomSheetSharedAction.UnpublishAlias -> viewModel.handle(RoomAliasAction.UnpublishAlias(action.alias))
            }
        }
    }

    override fun onDestroyView() {
        sharedActionsDisposable?.dispose()
        sharedActionsDisposable = null
        controller.callback = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.handle(RoomAliasAction.Refresh)
    }

    override fun openAliasDetail(alias: String, isMainAlias: Boolean) {
        RoomAliasBottomSheet.newInstance(alias, isMainAlias)
                .show(childFragmentManager, "ROOM_ALIAS_ACTIONS")
    }

    override fun addLocalAlias() {
        val input = android.widget.EditText(requireContext()).apply { setHint(R.string.create_room_alias_hint) }
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
                .setTitle(R.string.room_alias_local_address_add)
                .setView(input)
                .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.handle(RoomAliasAction.AddLocalAlias(input.text.toString().trim())) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    override fun removeLocalAlias(alias: String) {
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.room_alias_local_address_remove, alias))
                .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.handle(RoomAliasAction.RemoveLocalAlias(alias)) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    private fun shareAlias(alias: String) {
        val intent = android.content.Intent(android.content.Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(android.content.Intent.EXTRA_TEXT, alias)
        startActivity(android.content.Intent.createChooser(intent, getString(R.string.room_alias_action_share)))
    }

    override fun invalidate() = withState(viewModel) { state ->
        controller.setData(state)
        requireActivity().title = getString(R.string.room_settings_alias_title)
    }
}
