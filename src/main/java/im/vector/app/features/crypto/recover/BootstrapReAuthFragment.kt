package im.vector.app.features.crypto.recover

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentBootstrapReauthBinding
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.resources.ColorProvider

/** The homeserver wants the account password again before the keys are uploaded. */
class BootstrapReAuthFragment(
        private val colorProvider: ColorProvider
) : VectorBaseFragment<FragmentBootstrapReauthBinding>() {

    private val sharedViewModel by parentFragmentViewModel(BootstrapSharedViewModel::class)

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBootstrapReauthBinding {
        val root = inflater.inflate(R.layout.fragment_bootstrap_reauth, container, false) as ConstraintLayout
        return FragmentBootstrapReauthBinding(root, root.findViewById(R.id.primaryButton), root.findViewById(R.id.secondaryButton),
                root.findViewById(R.id.messageText), root.findViewById(R.id.progressBar))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.primaryButton.setText(R.string.bootstrap_enter_password)
        views.primaryButton.setOnClickListener { askPassword() }
        views.secondaryButton.setText(R.string.cancel)
        views.secondaryButton.setOnClickListener { sharedViewModel.handle(BootstrapActions.GoBack) }
    }

    private fun askPassword() {
        val input = EditText(requireContext()).apply { inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD }
        AlertDialog.Builder(requireActivity())
                .setTitle(R.string.bootstrap_reauth_title)
                .setView(input)
                .setPositiveButton(R.string.ok) { _, _ -> sharedViewModel.handle(BootstrapActions.ReAuth(input.text.toString())) }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    override fun invalidate() = withState(sharedViewModel) { state ->
        val failure = (state.step as? BootstrapStep.AccountReAuth)?.failure
        views.messageText.text = failure ?: getString(R.string.bootstrap_reauth_notice)
        views.messageText.setTextColor(colorProvider.getColorFromAttribute(if (failure != null) R.attr.colorError else android.R.attr.textColorPrimary))
        views.progressBar.visibility = if (state.crossSigningInitialization is Loading<*>) View.VISIBLE else View.GONE
    }
}
