package im.vector.app.features.settings.ignored

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentGenericRecyclerBinding
import im.vector.app.core.platform.VectorBaseFragment

/**
 * Lists the users the account ignores. Tapping one asks for confirmation, then stops ignoring them.
 */
class VectorSettingsIgnoredUsersFragment(
        val ignoredUsersViewModelFactory: IgnoredUsersViewModel.Factory,
        private val ignoredUsersController: IgnoredUsersController
) : VectorBaseFragment<FragmentGenericRecyclerBinding>(),
        IgnoredUsersController.Callback {

    private val viewModel: IgnoredUsersViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.waitingView.statusText.setText(R.string.please_wait)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = ignoredUsersController.adapter
        ignoredUsersController.callback = this
    }

    override fun onDestroyView() {
        ignoredUsersController.callback = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setTitle(R.string.settings_ignored_users)
    }

    override fun onUserIdClicked(userId: String) {
        AlertDialog.Builder(requireActivity())
                .setMessage(getString(R.string.settings_unignore_user, userId))
                .setPositiveButton(R.string.ok) { _, _ -> viewModel.handle(IgnoredUsersAction.UnIgnore(userId)) }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    override fun invalidate() = withState(viewModel) { state ->
        ignoredUsersController.update(state)
        views.waitingView.root.visibility = if (state.unIgnoreRequest is Loading<*>) View.VISIBLE else View.GONE
    }
}
