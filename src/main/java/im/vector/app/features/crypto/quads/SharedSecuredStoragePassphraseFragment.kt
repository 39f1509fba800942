package im.vector.app.features.crypto.quads

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.aldatia.base_app.R
import im.vector.app.core.resources.ColorProvider

/** The secure storage passphrase; a long press on the text switches to the recovery key. */
class SharedSecuredStoragePassphraseFragment(
        private val colorProvider: ColorProvider
) : SharedSecuredStorageStepFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.text.setText(R.string.shared_secure_storage_enter_passphrase)
        views.text.setTextColor(colorProvider.getColorFromAttribute(android.R.attr.textColorPrimary))
        views.text.setOnLongClickListener {
            sharedViewModel.handle(SharedSecureStorageAction.UseKey)
            true
        }
        views.input.doAfterTextChanged { sharedViewModel.handle(SharedSecureStorageAction.UpdatePassphrase(it?.toString().orEmpty())) }
        views.button.setText(R.string.shared_secure_storage_unlock)
        views.button.setOnClickListener { sharedViewModel.handle(SharedSecureStorageAction.SubmitPassphrase) }
    }
}
