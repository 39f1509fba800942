package im.vector.app.features.settings.account.deactivation

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentDeactivateAccountBinding
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.MainActivity
import im.vector.app.features.MainActivityArgs

/**
 * Deactivates the chat account after the user entered the account password; the switch asks the
 * homeserver to erase the messages too.
 */
class DeactivateAccountFragment(
        val viewModelFactory: DeactivateAccountViewModel.Factory
) : VectorBaseFragment<FragmentDeactivateAccountBinding>() {

    private val viewModel: DeactivateAccountViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDeactivateAccountBinding {
        // The binding class of this layout has no inflate(): the views are looked up by id.
        val root = inflater.inflate(R.layout.fragment_deactivate_account, container, false) as NestedScrollView
        return FragmentDeactivateAccountBinding(root, root.findViewById(R.id.confirmSwitch), root.findViewById(R.id.deactivateButton))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.deactivateButton.setOnClickListener { askPassword() }
        viewModel.observeViewEvents { event ->
            when (event) {
                is DeactivateAccountViewEvents.OtherFailure ->
                    AlertDialog.Builder(requireActivity())
                            .setTitle(R.string.settings_deactivate_account_section)
                            .setMessage(event.throwable.localizedMessage ?: event.throwable.javaClass.simpleName)
                            .setPositiveButton(R.string.ok, null)
                            .show()
                DeactivateAccountViewEvents.Done            ->
                    MainActivity.restartApp(requireActivity(), MainActivityArgs(clearCredentials = true, isAccountDeactivated = true))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setTitle(R.string.settings_deactivate_account_section)
    }

    private fun askPassword() {
        val input = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            setHint(R.string.deactivate_account_password_hint)
        }
        AlertDialog.Builder(requireActivity())
                .setTitle(R.string.settings_deactivate_account_section)
                .setView(input)
                .setPositiveButton(R.string.deactivate_account_submit) { _, _ ->
                    viewModel.handle(DeactivateAccountAction.DeactivateAccount(input.text.toString(), views.confirmSwitch.isChecked))
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.deactivateButton.isEnabled = state.deactivation !is Loading<*>
    }
}
