package im.vector.app.features.usercode

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.viewModel
import com.aldatia.base_app.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.detail.RoomDetailArgs
import kotlinx.coroutines.launch

/**
 * The user's own QR code, for another user to read and start a direct chat, and the camera to read
 * theirs. A read code asks whether to start chatting with the user it names.
 */
class UserCodeActivity : VectorBaseActivity<ViewBinding>() {

    lateinit var viewModelFactory: UserCodeSharedViewModel.Factory

    private val sharedViewModel: UserCodeSharedViewModel by viewModel()

    private var shownMode: UserCodeState.Mode? = null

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
        supportActionBar?.setTitle(R.string.user_code_title)
        lifecycleScope.launch {
            sharedViewModel.stateFlow.collect { state -> render(state.mode) }
        }
        lifecycleScope.launchWhenStarted {
            sharedViewModel.viewEvents.collect { event ->
                when (event) {
                    UserCodeShareViewEvents.Dismiss           -> finish()
                    is UserCodeShareViewEvents.ToastMessage   -> Toast.makeText(this@UserCodeActivity, event.message, Toast.LENGTH_LONG).show()
                    is UserCodeShareViewEvents.NavigateToRoom -> {
                        startActivity(RoomDetailActivity.newIntent(this@UserCodeActivity, RoomDetailArgs(event.roomId)))
                        finish()
                    }
                    is UserCodeShareViewEvents.SharePlainText -> startActivity(Intent.createChooser(
                            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, event.text),
                            getString(R.string.user_code_share)))
                }
            }
        }
    }

    private fun render(mode: UserCodeState.Mode) {
        if (mode == shownMode) return
        shownMode = mode
        when (mode) {
            UserCodeState.Mode.SHOW      -> showFragment(ShowUserCodeFragment::class.java)
            UserCodeState.Mode.SCAN      -> showFragment(ScanUserCodeFragment::class.java)
            is UserCodeState.Mode.RESULT -> {
                val name = mode.matrixItem.nameOrId
                AlertDialog.Builder(this)
                        .setMessage(getString(R.string.user_code_start_chat, name))
                        .setPositiveButton(R.string.user_code_start_chat_action) { _, _ ->
                            sharedViewModel.handle(UserCodeActions.StartChattingWithUser(mode.matrixItem))
                        }
                        .setNegativeButton(R.string.cancel) { _, _ ->
                            sharedViewModel.handle(UserCodeActions.SwitchMode(UserCodeState.Mode.SHOW))
                        }
                        .setCancelable(false)
                        .show()
            }
        }
    }

    private fun showFragment(fragmentClass: Class<out Fragment>) {
        if (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer)?.javaClass == fragmentClass) return
        supportFragmentManager.beginTransaction()
                .replace(R.id.simpleFragmentContainer, fragmentClass, null)
                .commit()
    }

    override fun onBackButtonPressed() {
        // From the camera back to the user's code; from the code the screen closes.
        if (shownMode == UserCodeState.Mode.SCAN) {
            sharedViewModel.handle(UserCodeActions.SwitchMode(UserCodeState.Mode.SHOW))
        } else {
            sharedViewModel.handle(UserCodeActions.DismissAction)
        }
    }
}
