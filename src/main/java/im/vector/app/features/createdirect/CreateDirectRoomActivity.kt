package im.vector.app.features.createdirect

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.contactsbook.ContactsBookFragment
import im.vector.app.features.contactsbook.ContactsBookViewModel
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.detail.RoomDetailArgs
import im.vector.app.features.userdirectory.UserListAction
import im.vector.app.features.userdirectory.UserListFragment
import im.vector.app.features.userdirectory.UserListFragmentArgs
import im.vector.app.features.userdirectory.UserListSharedAction
import im.vector.app.features.userdirectory.UserListSharedActionViewModel
import im.vector.app.features.userdirectory.UserListViewModel
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.user.model.User

/**
 * Starts a direct chat: the user is picked in the user list, in the phone book or by reading their
 * QR code, and the chat with them (the existing one, else a new one) opens in place of this screen.
 */
class CreateDirectRoomActivity : VectorBaseActivity<ViewBinding>(), UserListViewModel.FactoryHolder {

    override lateinit var userListViewModelFactory: UserListViewModel.Factory
    lateinit var createDirectRoomViewModelFactory: CreateDirectRoomViewModel.Factory
    lateinit var contactsBookViewModelFactory: ContactsBookViewModel.Factory
    lateinit var errorFormatter: ErrorFormatter

    private val userListViewModel: UserListViewModel by viewModel()
    private val viewModel: CreateDirectRoomViewModel by viewModel()
    private var sharedActionsDisposable: Disposable? = null

    private val cameraPermissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            addFragmentToBackstack(CreateDirectRoomByQrCodeFragment::class.java)
        }
    }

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
        supportActionBar?.setTitle(R.string.create_direct_room_title)
        if (savedInstanceState == null) {
            val args = UserListFragmentArgs(
                    title = getString(R.string.create_direct_room_title),
                    menuResId = R.menu.create_direct_room,
                    singleSelection = true
            )
            supportFragmentManager.beginTransaction()
                    .replace(R.id.simpleFragmentContainer, UserListFragment::class.java, Bundle().apply { putParcelable(Mavericks.KEY_ARG, args) })
                    .commit()
        }
        sharedActionsDisposable = mViewModelProvider[UserListSharedActionViewModel::class.java]
                .observe()
                .subscribe { action -> handleSharedAction(action) }
        lifecycleScope.launch {
            viewModel.stateFlow.collect { state ->
                when (val async = state.createAndInviteState) {
                    is Success -> openRoom(async())
                    is Fail    -> showError(async.error)
                    else       -> Unit
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.viewEvents.collect { event ->
                val message = when (event) {
                    CreateDirectRoomViewEvents.InvalidCode -> R.string.create_direct_room_invalid_qr_code
                    CreateDirectRoomViewEvents.DmSelf      -> R.string.create_direct_room_dm_self
                }
                Toast.makeText(this@CreateDirectRoomActivity, message, Toast.LENGTH_LONG).show()
                (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) as? CreateDirectRoomByQrCodeFragment)?.resumeScanning()
            }
        }
    }

    override fun onDestroy() {
        sharedActionsDisposable?.dispose()
        super.onDestroy()
    }

    private fun handleSharedAction(action: UserListSharedAction) {
        when (action) {
            UserListSharedAction.Close             -> finish()
            UserListSharedAction.GoBack            -> supportFragmentManager.popBackStack()
            UserListSharedAction.OpenPhoneBook     -> addFragmentToBackstack(ContactsBookFragment::class.java)
            UserListSharedAction.AddByQrCode       -> openQrCodeScanner()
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
        if (item.itemId == R.id.action_create_direct_room) {
            withState(userListViewModel) { state ->
                viewModel.handle(CreateDirectRoomAction.CreateRoomAndInviteSelectedUsers(state.pendingSelections))
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun openQrCodeScanner() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            addFragmentToBackstack(CreateDirectRoomByQrCodeFragment::class.java)
        } else {
            cameraPermissionRequest.launch(Manifest.permission.CAMERA)
        }
    }

    private fun addFragmentToBackstack(fragmentClass: Class<out Fragment>) {
        supportFragmentManager.beginTransaction()
                .replace(R.id.simpleFragmentContainer, fragmentClass, null)
                .addToBackStack(null)
                .commit()
    }

    private fun openRoom(roomId: String) {
        startActivity(RoomDetailActivity.newIntent(this, RoomDetailArgs(roomId)))
        finish()
    }

    private fun showError(error: Throwable) {
        if (isFinishing) return
        AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title_error)
                .setMessage(errorFormatter.toHumanReadable(error))
                .setPositiveButton(R.string.ok, null)
                .show()
    }
}
