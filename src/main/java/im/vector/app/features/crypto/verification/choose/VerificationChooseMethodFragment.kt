package im.vector.app.features.crypto.verification.choose

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.databinding.BottomSheetVerificationChildFragmentBinding
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.crypto.verification.VerificationAction
import im.vector.app.features.crypto.verification.VerificationBottomSheetViewModel
import im.vector.app.features.qrcode.QrCodeScannerActivity

/**
 * A step of the verification sheet: the methods both devices can use for the request of the
 * sheet's arguments. The chosen method, the code the camera read and cancelling go through the
 * sheet's view model.
 */
class VerificationChooseMethodFragment(
        val verificationChooseMethodViewModelFactory: VerificationChooseMethodViewModel.Factory,
        val controller: VerificationChooseMethodController
) : VectorBaseFragment<BottomSheetVerificationChildFragmentBinding>(),
        VerificationChooseMethodController.Listener {

    private val viewModel by fragmentViewModel(VerificationChooseMethodViewModel::class)

    private val sharedViewModel by parentFragmentViewModel(VerificationBottomSheetViewModel::class)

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

    private val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra(QrCodeScannerActivity.EXTRA_RESULT_TEXT)
                ?.takeIf { result.resultCode == Activity.RESULT_OK }
                ?.let { sharedViewModel.handle(VerificationAction.GotResultFromScanning(it)) }
    }

    override fun doVerifyBySas() {
        sharedViewModel.handle(VerificationAction.StartSASVerification)
    }

    override fun openCamera() {
        scanLauncher.launch(Intent(requireContext(), QrCodeScannerActivity::class.java))
    }

    override fun onClickOnCancel() {
        sharedViewModel.handle(VerificationAction.AskForCancel)
    }
}
