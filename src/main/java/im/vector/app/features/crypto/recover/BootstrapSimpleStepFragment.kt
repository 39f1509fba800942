package im.vector.app.features.crypto.recover

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.parentFragmentViewModel
import com.aldatia.base_app.R
import im.vector.app.core.platform.VectorBaseFragment

/**
 * The view of the bootstrap steps that have no layout of their own (fragment_bootstrap_simple_step:
 * a text, a passphrase field, a progress bar and a button); the view model is the sheet's.
 */
abstract class BootstrapSimpleStepFragment : VectorBaseFragment<BootstrapSimpleStepFragment.Views>() {

    class Views(private val root: View) : ViewBinding {
        val text: TextView = root.findViewById(R.id.bootstrapStepText)
        val input: EditText = root.findViewById(R.id.bootstrapStepInput)
        val progress: ProgressBar = root.findViewById(R.id.bootstrapStepProgress)
        val button: Button = root.findViewById(R.id.bootstrapStepButton)
        override fun getRoot(): View = root
    }

    protected val sharedViewModel by parentFragmentViewModel(BootstrapSharedViewModel::class)

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): Views {
        return Views(inflater.inflate(R.layout.fragment_bootstrap_simple_step, container, false))
    }
}
