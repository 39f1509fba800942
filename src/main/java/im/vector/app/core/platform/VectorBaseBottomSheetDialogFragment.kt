package im.vector.app.core.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.MavericksView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the chat bottom sheets: a Mavericks view whose content comes from the binding
 * [getBinding] inflates, reached through [views] while the sheet shows it.
 */
abstract class VectorBaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment(), MavericksView {

    private var _binding: VB? = null

    protected val views: VB
        get() = _binding ?: throw IllegalStateException("${javaClass.simpleName} has no view")

    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = getBinding(inflater, container)
        return views.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * A sheet without a view model has no state to render.
     */
    override fun invalidate() = Unit

    /**
     * Collects the view model's events while the sheet's view is started.
     */
    protected fun <VE : VectorViewEvents> VectorViewModel<*, *, VE>.observeViewEvents(observer: (VE) -> Unit) {
        val viewModel = this
        // Collecting is suspended while the view is stopped and ends with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewEvents.collect { observer(it) }
        }
    }
}
