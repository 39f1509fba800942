package im.vector.app.features.crypto.verification.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.databinding.BottomSheetVerificationChildFragmentBinding
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.crypto.verification.VerificationAction
import im.vector.app.features.crypto.verification.VerificationBottomSheetViewModel

/**
 * The request step of the verification sheet: start, accept, conclude or cancel the request.
 */
class VerificationRequestFragment(
        val controller: VerificationRequestController
) : VectorBaseFragment<BottomSheetVerificationChildFragmentBinding>(),
        VerificationRequestController.Listener {

    private val viewModel by parentFragmentViewModel(VerificationBottomSheetViewModel::class)

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetVerificationChildFragmentBinding {
        return BottomSheetVerificationChildFragmentBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
        controller.listener = this
    }

    override fun onDestroyView() {
        views.recyclerView.adapter = null
        controller.listener = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        controller.update(state)
    }

    override fun onClickOnVerificationStart() {
        viewModel.handle(VerificationAction.RequestVerification)
    }

    override fun onClickOnAccept() {
        viewModel.handle(VerificationAction.ReadyPendingVerification)
    }

    override fun onClickOnManuallyVerified() {
        viewModel.handle(VerificationAction.MarkAsManuallyVerified)
    }

    override fun onClickOnCancel() {
        viewModel.handle(VerificationAction.AskForCancel)
    }

    override fun onClickOnWasNotMe() {
        viewModel.handle(VerificationAction.SelfVerificationWasNotMe)
    }

    override fun onClickOnVerifyFromPassphrase() {
        viewModel.handle(VerificationAction.VerifyFromPassphrase)
    }
}
