package im.vector.app.features.crypto.verification.cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.parentFragmentViewModel
import com.aldatia.base_app.databinding.BottomSheetVerificationChildFragmentBinding
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.crypto.verification.VerificationAction
import im.vector.app.features.crypto.verification.VerificationBottomSheetViewModel

/**
 * The step of the verification sheet shown when the user did not ask for the verification from
 * another session: it explains the risk and refuses the request.
 */
class VerificationNotMeFragment(
        val controller: VerificationNotMeController
) : VectorBaseFragment<BottomSheetVerificationChildFragmentBinding>(),
        VerificationNotMeController.Listener {

    private val viewModel by parentFragmentViewModel(VerificationBottomSheetViewModel::class)

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetVerificationChildFragmentBinding {
        return BottomSheetVerificationChildFragmentBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
        controller.listener = this
        controller.update()
    }

    override fun onDestroyView() {
        views.recyclerView.adapter = null
        controller.listener = null
        super.onDestroyView()
    }

    override fun onTapSettings() {
        viewModel.handle(VerificationAction.CancelPendingVerification)
    }
}
