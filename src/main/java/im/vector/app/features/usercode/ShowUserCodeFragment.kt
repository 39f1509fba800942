package im.vector.app.features.usercode

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.AvatarRenderer
import timber.log.Timber

/**
 * The user's avatar, name and id over their QR code, with the buttons to read someone else's code
 * and to share the user's id as text.
 */
class ShowUserCodeFragment(
        private val avatarRenderer: AvatarRenderer
) : VectorBaseFragment<ViewBinding>() {

    private val sharedViewModel: UserCodeSharedViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.fragment_user_code_show, container, false)
        return ViewBinding { root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.userCodeScanButton).setOnClickListener {
            sharedViewModel.handle(UserCodeActions.SwitchMode(UserCodeState.Mode.SCAN))
        }
        view.findViewById<Button>(R.id.userCodeShareButton).setOnClickListener {
            sharedViewModel.handle(UserCodeActions.ShareByText)
        }
    }

    override fun invalidate() = withState(sharedViewModel) { state ->
        val root = views.root
        state.matrixItem?.let { avatarRenderer.render(it, root.findViewById(R.id.userCodeAvatar)) }
        root.findViewById<TextView>(R.id.userCodeName).text = state.matrixItem?.nameOrId ?: state.userId
        root.findViewById<TextView>(R.id.userCodeId).text = state.userId
        root.findViewById<ImageView>(R.id.userCodeQrCode).setImageBitmap(qrCodeBitmap(state.codeContent))
    }

    private fun qrCodeBitmap(content: String): Bitmap? {
        val matrix = try {
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_CODE_SIZE_PX, QR_CODE_SIZE_PX)
        } catch (failure: WriterException) {
            Timber.e(failure, "## user code: no QR code for the user id")
            return null
        }
        val pixels = IntArray(matrix.width * matrix.height) { index ->
            if (matrix.get(index % matrix.width, index / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    companion object {
        private const val QR_CODE_SIZE_PX = 512
    }
}
