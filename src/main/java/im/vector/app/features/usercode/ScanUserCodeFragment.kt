package im.vector.app.features.usercode

import android.Manifest
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.airbnb.mvrx.activityViewModel
import com.aldatia.base_app.databinding.FragmentQrCodeScannerBinding
import com.google.zxing.Result
import im.vector.app.core.platform.VectorBaseFragment
import me.dm7.barcodescanner.zxing.ZXingScannerView

/**
 * The camera, reading another user's QR code. Without the camera permission, which is asked first,
 * the user's own code shows again.
 */
class ScanUserCodeFragment : VectorBaseFragment<FragmentQrCodeScannerBinding>(), ZXingScannerView.ResultHandler {

    private val sharedViewModel: UserCodeSharedViewModel by activityViewModel()

    private val cameraPermissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            startScanning()
        } else {
            sharedViewModel.handle(UserCodeActions.SwitchMode(UserCodeState.Mode.SHOW))
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentQrCodeScannerBinding {
        return FragmentQrCodeScannerBinding.inflate(inflater, container)
    }

    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startScanning()
        } else {
            cameraPermissionRequest.launch(Manifest.permission.CAMERA)
        }
    }

    private fun startScanning() {
        views.scannerView.setResultHandler(this)
        views.scannerView.startCamera()
    }

    override fun onPause() {
        super.onPause()
        views.scannerView.stopCamera()
    }

    override fun handleResult(rawResult: Result?) {
        val text = rawResult?.text
        if (text == null) {
            views.scannerView.resumeCameraPreview(this)
            return
        }
        sharedViewModel.handle(UserCodeActions.DecodedQRCode(text))
    }
}
