package im.vector.app.core.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.MavericksView

/**
 * Base of the chat fragments. The fragment's view comes from the binding [getBinding] inflates in
 * onCreateView and is reached through [views] until onDestroyView. Fragments are built by the
 * screen component's fragment factory, so their dependencies come through their constructors.
 */
abstract class VectorBaseFragment<VB : ViewBinding> : Fragment(), MavericksView {

    private var _binding: VB? = null

    /**
     * The binding of the current view. Reading it before onCreateView or after onDestroyView
     * throws, since the fragment has no view then.
     */
    protected val views: VB
        get() = _binding ?: throw IllegalStateException("${javaClass.simpleName} has no view")

    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * The menu shown while this fragment is displayed, or -1 for none.
     */
    @MenuRes
    open fun getMenuRes(): Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(getMenuRes() != -1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = getBinding(inflater, container)
        return views.root
    }

    override fun onDestroyView() {
        // The binding holds the old view hierarchy; dropping it lets the views be collected
        // while the fragment sits in the back stack.
        _binding = null
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val menuRes = getMenuRes()
        if (menuRes != -1) {
            inflater.inflate(menuRes, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Hands [toolbar] to the hosting activity as its action bar, when the activity takes one.
     */
    protected fun setupToolbar(toolbar: Toolbar) {
        (activity as? ToolbarConfigurable)?.configure(toolbar)
    }

    /**
     * A fragment without a view model has no state to render; those with one override this and
     * render it with withState.
     */
    override fun invalidate() = Unit

    /**
     * Collects the view model's events while the view is started. An event sent while the view
     * is stopped waits in the view model until the view starts again.
     */
    protected fun <VE : VectorViewEvents> VectorViewModel<*, *, VE>.observeViewEvents(observer: (VE) -> Unit) {
        val viewModel = this
        // Collecting is suspended while the view is stopped and ends with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewEvents.collect { observer(it) }
        }
    }
}
