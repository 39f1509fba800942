/*
 * Gives each screen fragment a shared lifecycle: a view binding is built through the constructor's
 * inflate function and exposed as views while the view exists, then setupViews, observeViewModel
 * and onViewReady run in that order on each view creation. View models come from a provider scoped
 * to the host activity, so fragments of one activity share them. While its view exists the
 * fragment is the host BaseActivity's keyboard listener. Helpers show tagged dialogs, toasts and
 * hide the activity's progress dialog, each skipped when the fragment is detached or the activity
 * is finishing or destroyed.
 */
package com.aldatia.base_app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.Navigation
import androidx.viewbinding.ViewBinding
import com.aldatia.base_app.R
import com.aldatia.base_app.ui.account.login.LoginFragment
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment
import kotlinx.coroutines.launch

/**
 * The inflate function, such as a generated binding's static inflate method, is called once per
 * onCreateView with the fragment's inflater.
 */
abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB
) : Fragment(), KeyboardListener {

    /**
     * Assigned in onAttach, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelProvider: ViewModelProvider

    private var _binding: VB? = null

    /**
     * Valid only from onCreateView until onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    val views: VB get() = _binding!!

    final override fun onAttach(context: Context) {
        super.onAttach(context)

        // Requires the host to be a FragmentActivity, otherwise the cast throws
        // ClassCastException.
        viewModelProvider = ViewModelProvider(context as FragmentActivity)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = inflate(inflater)
        (activity as? BaseActivity<*>)?.keyboardListener = this

        return views.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()

        (activity as? BaseActivity<*>)?.keyboardListener = null

        // Dropping the binding stops a back-stacked fragment from holding on to its destroyed view
        // hierarchy.
        _binding = null
    }

    final override fun onSaveInstanceState(outState: Bundle) {

        // Marks the state as saved so onViewReady is skipped after recreation
        outState.putBoolean(KEY_IS_SAVED, true)

        super.onSaveInstanceState(outState)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            Navigation.findNavController(view)
        } catch (exception: IllegalStateException) {
        }

        setupViews()
        observeViewModel()

        // The flag is true only in a bundle written by onSaveInstanceState; a missing bundle or
        // key reads as false.
        val isStateSaved = savedInstanceState?.getBoolean(KEY_IS_SAVED, false) ?: false

        // First creation passes null and runs onViewReady; after a rotation the bundle holds true,
        // so the one-time work is skipped.
        if (savedInstanceState == null || !isStateSaved) {
            onViewReady()
        }
    }

    protected abstract fun setupViews()

    protected abstract fun observeViewModel()

    protected abstract fun onViewReady()

    protected fun showDialogFragment(dialogFragment: AldatiaDialogFragment) {
        if (!isAdded) return

        activity?.run {
            if (!isDestroyed && !isFinishing) {
                try {
                    val fragmentTransaction = supportFragmentManager.beginTransaction()

                    // Any dialog already shown under this tag is removed in the same transaction,
                    // so this path leaves only the new one showing.
                    supportFragmentManager.findFragmentByTag("com.aldatia.dialog.base")?.run {
                        fragmentTransaction.remove(this)
                    }

                    with(fragmentTransaction) {
                        // Adding to the back stack lets the back button pop the dialog.
                        addToBackStack(null)
                        dialogFragment.show(this, "com.aldatia.dialog.base")
                    }
                } catch (_: IllegalStateException) {
                }
            }
        }
    }

    override fun onKeyboardOpened() {
    }

    override fun onKeyboardClosed() {
    }

    protected open fun hideProgressDialog() {
        // Dismisses the host BaseActivity's progressDialog; nothing happens when the host is
        // another activity type.
        if (!isAdded) return

        (activity as? BaseActivity<*>)?.run {
            if (isDestroyed || isFinishing) return

            progressDialog.dialog?.setCancelable(false)
            progressDialog.dialog?.dismiss()
        }
    }

    /**
     * Collection starts each time the view reaches STARTED and is cancelled below it; StateFlow
     * replays its latest value, so the observer receives the current state on every restart.
     */
    protected fun <T : ViewState> observeState(model: BaseViewModel<T, *>, observer: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.state.collect { observer(it) }
            }
        }
    }

    /**
     * Builds a message dialog with only an OK button; onDismiss runs whenever the dialog reports
     * dismissal, whatever value it passes.
     */
    protected fun showDialog(msg: String, onDismiss: () -> Unit) {
        val dialogBuilder = AldatiaDialogFragment.Builder(requireContext())

        dialogBuilder.apply {
            content = msg
            showCancel = false
            setPositiveCaption(R.string.ok)
            actionListener = object : AldatiaDialogFragment.SimpleActionListener() {
                override fun onDialogDismissed(value: Boolean) = onDismiss()
            }
        }

        showDialogFragment(dialogBuilder.build())
    }

    companion object {

        private const val KEY_IS_SAVED = "ET:args.bool.usage"

        /**
         * Static entry points for reaching the protected showDialog; both pass an empty dismissal
         * callback.
         */
        fun showDialogFromResource(fragment: BaseFragment<*>, @StringRes resId: Int) =
            fragment.showDialog(fragment.getString(resId)) {}

        fun showLoginDialog(fragment: LoginFragment, message: String) {
            fragment.showDialog(message) {}
        }

        /**
         * Uses a long toast and shows nothing unless the host is a live BaseActivity.
         */
        fun showToast(fragment: BaseFragment<*>, @StringRes id: Int) {
            if (!fragment.isAdded) return

            (fragment.activity as? BaseActivity<*>)?.run {
                if (!isDestroyed && !isFinishing) {
                    Toast.makeText(this, id, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
