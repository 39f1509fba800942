package im.vector.app.features.crypto.recover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentBootstrapSetupRecoveryBinding
import im.vector.app.core.platform.VectorBaseFragment

/**
 * The first choice of the setup: protect the backup with a passphrase, use a recovery key only,
 * or migrate the existing keys backup.
 */
class BootstrapSetupRecoveryKeyFragment : VectorBaseFragment<FragmentBootstrapSetupRecoveryBinding>() {

    private val sharedViewModel by parentFragmentViewModel(BootstrapSharedViewModel::class)

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBootstrapSetupRecoveryBinding {
        // The binding class of this layout has no inflate(): the views are looked up by id.
        val root = inflater.inflate(R.layout.fragment_bootstrap_setup_recovery, container, false) as LinearLayout
        return FragmentBootstrapSetupRecoveryBinding(root, root.findViewById(R.id.primaryButton), root.findViewById(R.id.titleText),
                root.findViewById(R.id.secondaryButton), root.findViewById(R.id.tertiaryButton), root.findViewById(R.id.dividerView),
                root.findViewById(R.id.descriptionText))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.titleText.setText(R.string.bootstrap_title)
        views.descriptionText.setText(R.string.bootstrap_first_form_notice)
        views.primaryButton.setTitle(getString(R.string.bootstrap_use_passphrase))
        views.primaryButton.setOnClickListener { sharedViewModel.handle(BootstrapActions.StartWithPassphrase) }
        views.secondaryButton.setTitle(getString(R.string.bootstrap_use_recovery_key))
        views.secondaryButton.setOnClickListener { sharedViewModel.handle(BootstrapActions.Start) }
        views.tertiaryButton.setTitle(getString(R.string.bootstrap_migrate_backup))
        views.tertiaryButton.setOnClickListener { sharedViewModel.handle(BootstrapActions.StartKeyBackupMigration) }
    }

    override fun invalidate() = withState(sharedViewModel) { state ->
        val keyBackUpExist = (state.step as? BootstrapStep.FirstForm)?.keyBackUpExist == true
        views.tertiaryButton.visibility = if (keyBackUpExist) View.VISIBLE else View.GONE
        views.dividerView.visibility = views.tertiaryButton.visibility
    }
}
