package im.vector.app.features.discovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentGenericRecyclerBinding
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.discovery.change.SetIdentityServerFragment

/**
 * The discovery settings: the identity server of the account and the way to change it.
 */
class DiscoverySettingsFragment(
        private val controller: DiscoverySettingsController,
        val viewModelFactory: DiscoverySettingsViewModel.Factory
) : VectorBaseFragment<FragmentGenericRecyclerBinding>(),
        DiscoverySettingsController.Listener {

    private val viewModel: DiscoverySettingsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.waitingView.root.visibility = View.GONE
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
        controller.listener = this
        viewModel.observeViewEvents { event ->
            when (event) {
                is DiscoverySettingsViewEvents.Failure ->
                    AlertDialog.Builder(requireActivity())
                            .setTitle(R.string.settings_identity_server)
                            .setMessage(event.throwable.localizedMessage ?: event.throwable.javaClass.simpleName)
                            .setPositiveButton(R.string.ok, null)
                            .show()
            }
        }
    }

    override fun onDestroyView() {
        controller.listener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setTitle(R.string.settings_discovery_category)
        // Back from changing the identity server.
        viewModel.handle(DiscoverySettingsAction.Refresh)
    }

    override fun invalidate() = withState(viewModel) { state ->
        controller.setData(state)
    }

    override fun onTapRetry() {
        viewModel.handle(DiscoverySettingsAction.Refresh)
    }

    override fun onTapDisconnectIdentityServer() {
        viewModel.handle(DiscoverySettingsAction.DisconnectIdentityServer)
    }

    override fun onTapChangeIdentityServer() {
        val containerId = (view?.parent as? ViewGroup)?.id ?: return
        parentFragmentManager.beginTransaction()
                .replace(containerId, SetIdentityServerFragment::class.java, null)
                .addToBackStack(null)
                .commit()
    }
}
