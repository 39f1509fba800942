package im.vector.app.features.crypto.recover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentBootstrapConclusionBinding
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.resources.ColorProvider

/** The end of the setup: done, or why it could not be done. */
class BootstrapConclusionFragment(
        private val colorProvider: ColorProvider
) : VectorBaseFragment<FragmentBootstrapConclusionBinding>() {

    private val sharedViewModel by parentFragmentViewModel(BootstrapSharedViewModel::class)

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBootstrapConclusionBinding {
        val root = inflater.inflate(R.layout.fragment_bootstrap_conclusion, container, false) as LinearLayout
        return FragmentBootstrapConclusionBinding(root, root.findViewById(R.id.primaryButton), root.findViewById(R.id.descriptionText))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.primaryButton.setTitle(getString(R.string.ok))
        views.primaryButton.setOnClickListener { sharedViewModel.handle(BootstrapActions.Completed) }
    }

    override fun invalidate() = withState(sharedViewModel) { state ->
        when (val step = state.step) {
            is BootstrapStep.DoneFailure -> {
                views.descriptionText.text = step.message
                views.descriptionText.setTextColor(colorProvider.getColorFromAttribute(R.attr.colorError))
            }
            else                         -> {
                views.descriptionText.setText(R.string.bootstrap_done)
                views.descriptionText.setTextColor(colorProvider.getColorFromAttribute(android.R.attr.textColorPrimary))
            }
        }
    }
}
