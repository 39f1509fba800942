package im.vector.app.features.roomprofile.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentGenericRecyclerBinding
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.resources.ColorProvider
import im.vector.app.features.home.AvatarRenderer
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityBottomSheet
import im.vector.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilitySharedActionViewModel
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleActivity
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.collect
import org.gallarel.android.sdk.api.session.room.model.RoomHistoryVisibility

/**
 * The settings of a room, opened from its profile.
 */
class RoomSettingsFragment(
        val viewModelFactory: RoomSettingsViewModel.Factory,
        private val controller: RoomSettingsController,
        colorProvider: ColorProvider,
        avatarRenderer: AvatarRenderer
) : VectorBaseFragment<FragmentGenericRecyclerBinding>(),
        RoomSettingsController.Callback {

    private val viewModel: RoomSettingsViewModel by fragmentViewModel()
    private var historyVisibilityDisposable: Disposable? = null

    /** The image the user picks becomes the room's avatar. */
    private val avatarPicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            val mimeType = requireContext().contentResolver.getType(uri) ?: "image/*"
            viewModel.handle(RoomSettingsAction.SetRoomAvatar(uri, uri.lastPathSegment ?: "avatar", mimeType))
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
        controller.callback = this
        historyVisibilityDisposable = (requireActivity() as AldatiaChatBaseActivity).mViewModelProvider[RoomHistoryVisibilitySharedActionViewModel::class.java]
                .observe()
                .subscribe { action -> viewModel.handle(RoomSettingsAction.SetRoomHistoryVisibility(action.roomHistoryVisibility)) }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewEvents.collect { event ->
                when (event) {
                    is RoomSettingsViewEvents.Failure ->
                        Toast.makeText(requireContext(), event.throwable.localizedMessage, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onDestroyView() {
        historyVisibilityDisposable?.dispose()
        controller.callback = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.handle(RoomSettingsAction.Refresh)
    }

    override fun onJoinRuleClicked() = withState(viewModel) { state ->
        startActivity(RoomJoinRuleActivity.newIntent(requireContext(), state.roomId))
    }

    override fun onNameClicked() = withState(viewModel) { state ->
        val summary = state.roomSummary() ?: return@withState
        promptText(R.string.room_settings_name_label, summary.name) { viewModel.handle(RoomSettingsAction.SetRoomName(it)) }
    }

    override fun onTopicClicked() = withState(viewModel) { state ->
        val summary = state.roomSummary() ?: return@withState
        promptText(R.string.room_settings_topic, summary.topic) { viewModel.handle(RoomSettingsAction.SetRoomTopic(it)) }
    }

    override fun onHistoryVisibilityClicked() = withState(viewModel) { state ->
        RoomHistoryVisibilityBottomSheet.newInstance(state.historyVisibility ?: RoomHistoryVisibility.SHARED)
                .show(childFragmentManager, "ROOM_HISTORY_VISIBILITY")
    }

    override fun onAvatarClicked() = avatarPicker.launch("image/*")

    override fun invalidate() = withState(viewModel) { state ->
        controller.setData(state)
        requireActivity().title = getString(R.string.room_settings_title)
    }
}

/** Asks for a new value of the setting [titleRes], showing [current]; [onDone] gets what the user typed. */
internal fun Fragment.promptText(titleRes: Int, current: String, onDone: (String) -> Unit) {
    val input = EditText(requireContext()).apply { setText(current) }
    AlertDialog.Builder(requireActivity())
            .setTitle(titleRes)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> onDone(input.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
}
