package im.vector.app.features.crypto.quads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import im.vector.app.core.platform.VectorBaseFragment

/**
 * The view of the secure storage steps (fragment_bootstrap_simple_step: a text, an input, a
 * progress bar and a button), sharing the activity's view model; inline errors go under the input.
 */
abstract class SharedSecuredStorageStepFragment : VectorBaseFragment<SharedSecuredStorageStepFragment.Views>() {

    class Views(private val root: View) : ViewBinding {
        val text: TextView = root.findViewById(R.id.bootstrapStepText)
        val input: EditText = root.findViewById(R.id.bootstrapStepInput)
        val progress: ProgressBar = root.findViewById(R.id.bootstrapStepProgress)
        val button: Button = root.findViewById(R.id.bootstrapStepButton)
        override fun getRoot(): View = root
    }

    protected val sharedViewModel: SharedSecureStorageViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): Views {
        return Views(inflater.inflate(R.layout.fragment_bootstrap_simple_step, container, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel.observeViewEvents { event ->
            if (event is SharedSecureStorageViewEvent.InlineError) views.input.error = event.message
        }
    }

    override fun invalidate() = withState(sharedViewModel) { state ->
        val checking = state.checkingSSSSAction is Loading<*>
        views.progress.visibility = if (checking) View.VISIBLE else View.GONE
        views.button.isEnabled = !checking
    }
}
