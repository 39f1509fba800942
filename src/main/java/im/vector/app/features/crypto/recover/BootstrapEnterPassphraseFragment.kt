package im.vector.app.features.crypto.recover

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R

/** The security passphrase, at least 8 characters. */
class BootstrapEnterPassphraseFragment : BootstrapSimpleStepFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.text.setText(R.string.bootstrap_enter_passphrase_notice)
        views.progress.visibility = View.GONE
        withState(sharedViewModel) { views.input.setText(it.passphrase.orEmpty()) }
        views.input.doAfterTextChanged { sharedViewModel.handle(BootstrapActions.UpdateCandidatePassphrase(it?.toString().orEmpty())) }
        views.button.setText(R.string.keys_backup_setup_set_passphrase)
        views.button.setOnClickListener { sharedViewModel.handle(BootstrapActions.GoToConfirmPassphrase) }
    }
}
