package im.vector.app.features.crypto.verification.emoji

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.databinding.BottomSheetVerificationChildFragmentBinding
import im.vector.app.core.platform.VectorBaseFragment

/**
 * A step of the verification sheet: the emojis of the request of the sheet's arguments, to compare
 * with the other device.
 */
class VerificationEmojiCodeFragment(
        val viewModelFactory: VerificationEmojiCodeViewModel.Factory,
        val controller: VerificationEmojiCodeController
) : VectorBaseFragment<BottomSheetVerificationChildFragmentBinding>(),
        VerificationEmojiCodeController.Listener {

    private val viewModel by fragmentViewModel(VerificationEmojiCodeViewModel::class)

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

    override fun onDoNotMatchButtonTapped() {
        viewModel.handle(VerificationEmojiCodeAction.ConfirmMatch(false))
    }

    override fun onMatchButtonTapped() {
        viewModel.handle(VerificationEmojiCodeAction.ConfirmMatch(true))
    }
}
