package im.vector.app.features.settings.threepids

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentGenericRecyclerBinding
import im.vector.app.core.platform.VectorBaseFragment

/**
 * Settings page of the email addresses and phone numbers linked to the account.
 */
class ThreePidsSettingsFragment(
        val viewModelFactory: ThreePidsSettingsViewModel.Factory,
        private val epoxyController: ThreePidsSettingsController
) : VectorBaseFragment<FragmentGenericRecyclerBinding>(),
        ThreePidsSettingsController.InteractionListener {

    private val viewModel: ThreePidsSettingsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.waitingView.root.visibility = View.GONE
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = epoxyController.adapter
        epoxyController.interactionListener = this
        viewModel.observeViewEvents { event ->
            when (event) {
                is ThreePidsSettingsViewEvents.Failure ->
                    AlertDialog.Builder(requireActivity())
                            .setMessage(event.throwable.localizedMessage ?: event.throwable.javaClass.simpleName)
                            .setPositiveButton(R.string.ok, null)
                            .show()
            }
        }
    }

    override fun onDestroyView() {
        epoxyController.interactionListener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setTitle(R.string.settings_three_pids_title)
    }

    override fun invalidate() = withState(viewModel) { state ->
        epoxyController.setData(state)
    }

    override fun retry() {
        viewModel.handle(ThreePidsSettingsAction.Refresh)
    }

    override fun continueAddingEmail() {
        val input = EditText(requireContext()).apply { inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD }
        AlertDialog.Builder(requireActivity())
                .setTitle(R.string.settings_add_email_address)
                .setView(input)
                .setPositiveButton(R.string.ok) { _, _ -> viewModel.handle(ThreePidsSettingsAction.ContinueAddingEmail(input.text.toString())) }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    override fun cancelAddingEmail() {
        viewModel.handle(ThreePidsSettingsAction.CancelAddingEmail)
    }

    override fun deleteThreePid(threePid: ThreePidEntry) {
        viewModel.handle(ThreePidsSettingsAction.DeleteThreePid(threePid))
    }

    override fun addEmail() {
        val input = EditText(requireContext()).apply { inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT }
        AlertDialog.Builder(requireActivity())
                .setTitle(R.string.settings_add_email_address)
                .setView(input)
                .setPositiveButton(R.string.ok) { _, _ -> viewModel.handle(ThreePidsSettingsAction.AddEmail(input.text.toString())) }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }
}
