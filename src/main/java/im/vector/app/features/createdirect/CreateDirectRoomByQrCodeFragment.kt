package im.vector.app.features.createdirect

import android.view.LayoutInflater
import android.view.ViewGroup
import com.airbnb.mvrx.activityViewModel
import com.aldatia.base_app.databinding.FragmentQrCodeScannerBinding
import com.google.zxing.Result
import im.vector.app.core.platform.VectorBaseFragment
import me.dm7.barcodescanner.zxing.ZXingScannerView

/**
 * Reads another user's QR code with the camera and opens the direct chat with them. The camera
 * runs while the screen shows.
 */
class CreateDirectRoomByQrCodeFragment : VectorBaseFragment<FragmentQrCodeScannerBinding>(), ZXingScannerView.ResultHandler {

    private val viewModel: CreateDirectRoomViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentQrCodeScannerBinding {
        return FragmentQrCodeScannerBinding.inflate(inflater, container)
    }

    override fun onResume() {
        super.onResume()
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
            // Nothing read: keep scanning.
            views.scannerView.resumeCameraPreview(this)
            return
        }
        viewModel.handle(CreateDirectRoomAction.QrScannedAction(text))
    }

    /** After a code that opened no chat, the camera reads the next one. */
    fun resumeScanning() {
        if (view != null) {
            views.scannerView.resumeCameraPreview(this)
        }
    }
}
