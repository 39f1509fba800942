package im.vector.app.features.qrcode

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.aldatia.base_app.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity

/**
 * Shows the camera through [QrCodeScannerFragment] until it reads a code, then finishes with the
 * code's text as result ([EXTRA_RESULT_TEXT], and [EXTRA_RESULT_IS_QR_CODE] telling whether it was
 * a QR code). Without the camera permission, which is asked first, the screen closes with no
 * result.
 */
class QrCodeScannerActivity : VectorBaseActivity<ViewBinding>() {

    private val cameraPermissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            showScanner()
        } else {
            Toast.makeText(this, R.string.qr_code_scanner_camera_denied, Toast.LENGTH_LONG).show()
            finish()
        }
    }

    override fun getBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_simple_fragment_container, null)
        return ViewBinding { root }
    }

    override fun injectWith(injector: ScreenComponent) {
        supportFragmentManager.fragmentFactory = injector.fragmentFactory()
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configure(views.root.findViewById<Toolbar>(R.id.simpleToolbar)!!)
        supportActionBar?.setTitle(R.string.qr_code_scanner_title)
        if (savedInstanceState == null) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                showScanner()
            } else {
                cameraPermissionRequest.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private fun showScanner() {
        supportFragmentManager.beginTransaction()
                .replace(R.id.simpleFragmentContainer, QrCodeScannerFragment::class.java, null)
                .commit()
    }

    /**
     * Called by the scanner with what it read; a null result closes the screen with no result.
     */
    fun setResultAndFinish(result: Result?) {
        if (result != null) {
            setResult(RESULT_OK, Intent()
                    .putExtra(EXTRA_RESULT_TEXT, result.text)
                    .putExtra(EXTRA_RESULT_IS_QR_CODE, result.barcodeFormat == BarcodeFormat.QR_CODE))
        }
        finish()
    }

    companion object {
        const val EXTRA_RESULT_TEXT = "EXTRA_RESULT_TEXT"
        const val EXTRA_RESULT_IS_QR_CODE = "EXTRA_RESULT_IS_QR_CODE"
    }
}
