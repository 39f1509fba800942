package im.vector.app.features.settings.crosssigning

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
import im.vector.app.features.crypto.recover.BootstrapBottomSheet
import im.vector.app.features.crypto.recover.SetupMode
import im.vector.app.features.crypto.verification.VerificationBottomSheet

/**
 * The cross-signing state of the account (security settings).
 */
class CrossSigningSettingsFragment(
        private val controller: CrossSigningSettingsController,
        val viewModelFactory: CrossSigningSettingsViewModel.Factory
) : VectorBaseFragment<FragmentGenericRecyclerBinding>(),
        CrossSigningSettingsController.InteractionListener {

    private val viewModel: CrossSigningSettingsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
        controller.interactionListener = this
        viewModel.observeViewEvents { event ->
            when (event) {
                is CrossSigningSettingsViewEvents.Failure       ->
                    AlertDialog.Builder(requireContext())
                            .setTitle(R.string.dialog_title_error)
                            .setMessage(event.message)
                            .setPositiveButton(R.string.ok, null)
                            .show()
                is CrossSigningSettingsViewEvents.VerifySession ->
                    VerificationBottomSheet.withArgs(roomId = null, otherUserId = event.userId)
                            .show(parentFragmentManager, "VERIF")
            }
        }
    }

    override fun onDestroyView() {
        controller.interactionListener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setTitle(R.string.encryption_information_cross_signing_state)
    }

    override fun didTapVerifySession() {
        viewModel.handle(CrossSigningSettingsAction.VerifySession)
    }

    override fun didTapInitializeCrossSigning() {
        BootstrapBottomSheet.show(parentFragmentManager, SetupMode.NORMAL)
    }

    override fun invalidate() = withState(viewModel) { state ->
        controller.setData(state)
    }
}
