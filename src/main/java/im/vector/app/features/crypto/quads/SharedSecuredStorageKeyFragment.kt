package im.vector.app.features.crypto.quads

import android.os.Bundle
import android.text.InputType
import android.view.View
import com.aldatia.base_app.R

/** The secure storage recovery key; a long press on the text goes to the reset step. */
class SharedSecuredStorageKeyFragment : SharedSecuredStorageStepFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.text.setText(R.string.shared_secure_storage_enter_key)
        views.text.setOnLongClickListener {
            sharedViewModel.handle(SharedSecureStorageAction.ForgotResetAll)
            true
        }
        views.input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        views.button.setText(R.string.shared_secure_storage_unlock)
        views.button.setOnClickListener { sharedViewModel.handle(SharedSecureStorageAction.SubmitKey(views.input.text.toString())) }
    }
}
