package im.vector.app.features.crypto.recover

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.aldatia.base_app.R

/** The security passphrase once more; the setup starts when both match. */
class BootstrapConfirmPassphraseFragment : BootstrapSimpleStepFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.text.setText(R.string.bootstrap_confirm_passphrase_notice)
        views.progress.visibility = View.GONE
        views.input.doAfterTextChanged { sharedViewModel.handle(BootstrapActions.UpdateConfirmCandidatePassphrase(it?.toString().orEmpty())) }
        views.button.setText(R.string.keys_backup_setup_start)
        views.button.setOnClickListener { sharedViewModel.handle(BootstrapActions.DoInitialize) }
    }
}
