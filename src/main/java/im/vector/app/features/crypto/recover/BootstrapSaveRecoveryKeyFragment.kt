package im.vector.app.features.crypto.recover

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentBootstrapSaveKeyBinding
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.resources.ColorProvider

/** The recovery key: save it to a file or copy it, then go on. */
class BootstrapSaveRecoveryKeyFragment(
        private val colorProvider: ColorProvider
) : VectorBaseFragment<FragmentBootstrapSaveKeyBinding>() {

    private val sharedViewModel by parentFragmentViewModel(BootstrapSharedViewModel::class)

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBootstrapSaveKeyBinding {
        val root = inflater.inflate(R.layout.fragment_bootstrap_save_key, container, false) as LinearLayout
        return FragmentBootstrapSaveKeyBinding(root, root.findViewById(R.id.descriptionText), root.findViewById(R.id.primaryButton),
                root.findViewById(R.id.secondaryButton), root.findViewById(R.id.tertiaryButton))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.primaryButton.setTitle(getString(R.string.bootstrap_save_key_to_file))
        views.primaryButton.setOnClickListener { sharedViewModel.handle(BootstrapActions.SaveKeyToUri) }
        views.secondaryButton.setTitle(getString(R.string.bootstrap_copy_key))
        views.secondaryButton.setOnClickListener { copyKey() }
        views.tertiaryButton.setTitle(getString(R.string.ok))
        views.tertiaryButton.setOnClickListener { sharedViewModel.handle(BootstrapActions.Completed) }
    }

    private fun copyKey() = withState(sharedViewModel) { state ->
        val key = state.recoveryKey ?: return@withState
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("recovery key", key))
        sharedViewModel.handle(BootstrapActions.RecoveryKeySaved)
    }

    override fun invalidate() = withState(sharedViewModel) { state ->
        val saved = (state.step as? BootstrapStep.SaveRecoveryKey)?.isSaved == true
        views.descriptionText.text = state.recoveryKey ?: getString(R.string.bootstrap_no_recovery_key)
        views.descriptionText.setTextColor(colorProvider.getColorFromAttribute(
                if (state.recoveryKey == null) R.attr.colorError else android.R.attr.textColorPrimary))
        views.tertiaryButton.isEnabled = saved
    }
}
