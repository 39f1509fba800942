package im.vector.app.features.crypto.quads

import android.os.Bundle
import android.view.View
import com.aldatia.base_app.R
import im.vector.app.features.crypto.recover.BootstrapBottomSheet
import im.vector.app.features.crypto.recover.SetupMode

/**
 * Resetting the secure storage: a new storage key and recovery key, and new cross-signing keys, are set
 * up by the secure backup sheet; the keys backup's key is stored again under it.
 */
class SharedSecuredStorageResetAllFragment : SharedSecuredStorageStepFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.text.setText(R.string.shared_secure_storage_reset_notice)
        views.input.visibility = View.GONE
        views.button.setText(R.string.shared_secure_storage_reset)
        views.button.setOnClickListener { BootstrapBottomSheet.show(parentFragmentManager, SetupMode.PASSPHRASE_RESET) }
    }
}
