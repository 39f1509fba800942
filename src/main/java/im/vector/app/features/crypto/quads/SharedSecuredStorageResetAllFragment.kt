package im.vector.app.features.crypto.quads

import android.os.Bundle
import android.view.View
import com.aldatia.base_app.R

/**
 * What resetting the secure storage would mean. The SDK cannot create new secure storage, so the
 * step only explains it and goes back.
 */
class SharedSecuredStorageResetAllFragment : SharedSecuredStorageStepFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.text.setText(R.string.shared_secure_storage_reset_notice)
        views.input.visibility = View.GONE
        views.button.setText(R.string.cancel)
        views.button.setOnClickListener { sharedViewModel.handle(SharedSecureStorageAction.Back) }
    }
}
