package im.vector.app.features.discovery.change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.resources.ColorProvider

/**
 * Lets the user type the url of a new identity server and checks it.
 */
class SetIdentityServerFragment(
        val viewModelFactory: SetIdentityServerViewModel.Factory,
        private val colorProvider: ColorProvider
) : VectorBaseFragment<SetIdentityServerFragment.Views>() {

    private val viewModel: SetIdentityServerViewModel by fragmentViewModel()

    class Views(private val root: View) : ViewBinding {
        val url: EditText = root.findViewById(R.id.identityServerSetUrl)
        val error: TextView = root.findViewById(R.id.identityServerSetError)
        val submit: Button = root.findViewById(R.id.identityServerSetSubmit)
        override fun getRoot(): View = root
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): Views {
        return Views(inflater.inflate(R.layout.fragment_set_identity_server, container, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.error.setTextColor(colorProvider.getColorFromAttribute(R.attr.colorError))
        views.url.doAfterTextChanged { viewModel.handle(SetIdentityServerAction.UpdateServerName(it?.toString().orEmpty())) }
        views.url.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.handle(SetIdentityServerAction.UseNewServer)
                true
            } else {
                false
            }
        }
        views.submit.setOnClickListener { viewModel.handle(SetIdentityServerAction.UseNewServer) }
        viewModel.observeViewEvents { event ->
            when (event) {
                is SetIdentityServerViewEvents.OtherFailure ->
                    AlertDialog.Builder(requireActivity())
                            .setTitle(R.string.settings_identity_server)
                            .setMessage(event.failure.localizedMessage ?: event.failure.javaClass.simpleName)
                            .setPositiveButton(R.string.ok, null)
                            .show()
                is SetIdentityServerViewEvents.Done         -> parentFragmentManager.popBackStack()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setTitle(R.string.settings_identity_server)
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.submit.isEnabled = state.newIdentityServerUrl.isNotBlank()
        val errorId = state.errorMessageId
        views.error.visibility = if (errorId == null) View.GONE else View.VISIBLE
        if (errorId != null) views.error.setText(errorId)
    }
}
