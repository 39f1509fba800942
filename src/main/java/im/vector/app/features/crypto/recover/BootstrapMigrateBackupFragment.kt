package im.vector.app.features.crypto.recover

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentBootstrapMigrateBackupBinding
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.resources.ColorProvider

/**
 * Unlocks the existing keys backup for the migration, with its passphrase or, after "forgot
 * passphrase", its recovery key.
 */
class BootstrapMigrateBackupFragment(
        private val colorProvider: ColorProvider
) : VectorBaseFragment<FragmentBootstrapMigrateBackupBinding>() {

    private val sharedViewModel by parentFragmentViewModel(BootstrapSharedViewModel::class)

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBootstrapMigrateBackupBinding {
        val root = inflater.inflate(R.layout.fragment_bootstrap_migrate_backup, container, false) as ConstraintLayout
        return FragmentBootstrapMigrateBackupBinding(root, root.findViewById(R.id.descriptionText), root.findViewById(R.id.primaryButton),
                root.findViewById(R.id.passphraseEditText), root.findViewById(R.id.secondaryText), root.findViewById(R.id.secondaryButton),
                root.findViewById(R.id.passphraseLayout))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.primaryButton.setText(R.string.bootstrap_migrate_backup)
        views.primaryButton.setOnClickListener { submit() }
        views.secondaryButton.setText(R.string.bootstrap_forgot_passphrase)
        views.secondaryButton.setOnClickListener { sharedViewModel.handle(BootstrapActions.HandleForgotBackupPassphrase) }
    }

    private fun submit() = withState(sharedViewModel) { state ->
        val value = views.passphraseEditText.text?.toString().orEmpty()
        val step = state.step as? BootstrapStep.GetBackupSecretForMigration ?: return@withState
        if (BootstrapStepKt.useKey(step)) {
            sharedViewModel.handle(BootstrapActions.DoMigrateWithRecoveryKey(value))
        } else {
            sharedViewModel.handle(BootstrapActions.DoMigrateWithPassphrase(value))
        }
    }

    override fun invalidate() = withState(sharedViewModel) { state ->
        val step = state.step as? BootstrapStep.GetBackupSecretForMigration ?: return@withState
        val useKey = BootstrapStepKt.useKey(step)
        views.descriptionText.setText(if (useKey) R.string.bootstrap_migration_enter_key else R.string.bootstrap_migration_enter_passphrase)
        views.passphraseLayout.hint = getString(if (useKey) R.string.bootstrap_recovery_key_hint else R.string.settings_keys_passphrase)
        views.passphraseEditText.inputType = if (useKey) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        views.secondaryText.setTextColor(colorProvider.getColorFromAttribute(android.R.attr.textColorSecondary))
        views.secondaryText.setText(R.string.bootstrap_migration_notice)
        views.secondaryButton.visibility = if (useKey) View.GONE else View.VISIBLE
    }
}
