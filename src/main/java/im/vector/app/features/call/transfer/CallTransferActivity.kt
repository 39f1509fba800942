package im.vector.app.features.call.transfer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.call.dialpad.DialPadFragment
import im.vector.app.features.contactsbook.ContactsBookFragment
import im.vector.app.features.contactsbook.ContactsBookViewModel
import im.vector.app.features.userdirectory.UserListAction
import im.vector.app.features.userdirectory.UserListFragment
import im.vector.app.features.userdirectory.UserListFragmentArgs
import im.vector.app.features.userdirectory.UserListSharedAction
import im.vector.app.features.userdirectory.UserListSharedActionViewModel
import im.vector.app.features.userdirectory.UserListViewModel
import io.reactivex.disposables.Disposable
import org.gallarel.android.sdk.api.session.user.model.User

/**
 * Picks the user (in the user list or the phone book), or dials the number on the dial pad, the
 * call of [CallTransferArgs] is handed to.
 */
class CallTransferActivity : VectorBaseActivity<ViewBinding>(), UserListViewModel.FactoryHolder, DialPadFragment.Callback {

    override lateinit var userListViewModelFactory: UserListViewModel.Factory
    lateinit var callTransferViewModelFactory: CallTransferViewModel.Factory
    lateinit var contactsBookViewModelFactory: ContactsBookViewModel.Factory
    lateinit var errorFormatter: ErrorFormatter

    private val userListViewModel: UserListViewModel by viewModel()
    private val viewModel: CallTransferViewModel by viewModel()
    private var sharedActionsDisposable: Disposable? = null

    override fun getBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_simple_fragment_container, null)
        return ViewBinding { root }
    }

    override fun injectWith(injector: ScreenComponent) {
        supportFragmentManager.fragmentFactory = injector.fragmentFactory()
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configure(views.root.findViewById<Toolbar>(R.id.simpleToolbar)!!)
        supportActionBar?.setTitle(R.string.call_transfer_title)
        if (savedInstanceState == null) {
            val args = UserListFragmentArgs(
                    title = getString(R.string.call_transfer_title),
                    menuResId = R.menu.menu_call_transfer,
                    singleSelection = true
            )
            supportFragmentManager.beginTransaction()
                    .replace(R.id.simpleFragmentContainer, UserListFragment::class.java, Bundle().apply { putParcelable(Mavericks.KEY_ARG, args) })
                    .commit()
        }
        sharedActionsDisposable = mViewModelProvider[UserListSharedActionViewModel::class.java]
                .observe()
                .subscribe { action -> handleSharedAction(action) }
        lifecycleScope.launchWhenStarted {
            viewModel.viewEvents.collect { event ->
                when (event) {
                    CallTransferViewEvents.Dismiss           -> finish()
                    is CallTransferViewEvents.FailToTransfer -> showError(event.throwable)
                }
            }
        }
    }

    override fun onDestroy() {
        sharedActionsDisposable?.dispose()
        super.onDestroy()
    }

    private fun handleSharedAction(action: UserListSharedAction) {
        when (action) {
            UserListSharedAction.Close              -> finish()
            UserListSharedAction.GoBack             -> supportFragmentManager.popBackStack()
            UserListSharedAction.OpenPhoneBook      -> supportFragmentManager.beginTransaction()
                    .replace(R.id.simpleFragmentContainer, ContactsBookFragment::class.java, null)
                    .addToBackStack(null)
                    .commit()
            UserListSharedAction.AddByQrCode        -> Unit
            is UserListSharedAction.ContactSelected -> {
                val matrixId = action.matrixId
                if (matrixId != null) {
                    userListViewModel.handle(UserListAction.AddPendingSelection(User(matrixId)))
                } else {
                    Toast.makeText(this, R.string.create_direct_room_no_account, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_call_transfer_dial_pad) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.simpleFragmentContainer, DialPadFragment::class.java, null)
                    .addToBackStack(null)
                    .commit()
            return true
        }
        if (item.itemId == R.id.action_call_transfer) {
            withState(userListViewModel) { state ->
                state.pendingSelections.firstOrNull()?.let { selection ->
                    viewModel.handle(CallTransferAction.ConnectWithUserId(consultFirst = false, selectedUserId = selection.user.userId))
                }
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDialPadOkClicked(phoneNumber: String) {
        viewModel.handle(CallTransferAction.ConnectWithPhoneNumber(consultFirst = false, phoneNumber = phoneNumber))
    }

    private fun showError(error: Throwable) {
        if (isFinishing) return
        AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title_error)
                .setMessage(errorFormatter.toHumanReadable(error))
                .setPositiveButton(R.string.ok, null)
                .show()
    }

    companion object {
        fun newIntent(context: Context, callId: String): Intent {
            return Intent(context, CallTransferActivity::class.java)
                    .putExtra(Mavericks.KEY_ARG, CallTransferArgs(callId))
        }
    }
}
