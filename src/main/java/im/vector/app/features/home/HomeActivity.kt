package im.vector.app.features.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import com.aldatia.base_app.R
import im.vector.app.AppStateHandler
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.core.pushers.PushersManager
import im.vector.app.features.notifications.NotificationDrawerManager
import im.vector.app.features.permalink.PermalinkHandler
import im.vector.app.features.popup.PopupAlertManager
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.workers.signout.ServerBackupStatusViewModel
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect

/**
 * The chat home screen: hosts [HomeDetailFragment] (which brings its own toolbar and the room list)
 * and, in its drawer, [HomeDrawerFragment] (settings and the spaces panel); keeps the launcher shortcuts of the recent rooms while it lives, opens the room links it is opened
 * with, and shows the unread count in its title. Opened from a notification ([HomeActivityArgs]), it
 * clears the notifications. It closes when the session is gone.
 */
class HomeActivity : VectorBaseActivity<ViewBinding>() {

    lateinit var viewModelFactory: HomeActivityViewModel.Factory
    lateinit var serverBackupviewModelFactory: ServerBackupStatusViewModel.Factory
    lateinit var activeSessionHolder: ActiveSessionHolder
    lateinit var pushManager: PushersManager
    lateinit var notificationDrawerManager: NotificationDrawerManager
    lateinit var vectorPreferences: VectorPreferences
    lateinit var popupAlertManager: PopupAlertManager
    lateinit var shortcutsHandler: ShortcutsHandler
    lateinit var unknownDeviceViewModelFactory: UnknownDeviceDetectorSharedViewModel.Factory
    lateinit var unreadMessagesSharedViewModelFactory: UnreadMessagesSharedViewModel.Factory
    lateinit var permalinkHandler: PermalinkHandler
    lateinit var avatarRenderer: AvatarRenderer
    lateinit var initSyncStepFormatter: InitSyncStepFormatter
    lateinit var appStateHandler: AppStateHandler

    private val homeActivityViewModel: HomeActivityViewModel by viewModel()
    private val unreadMessagesSharedViewModel: UnreadMessagesSharedViewModel by viewModel()
    private lateinit var sharedActionViewModel: HomeSharedActionViewModel
    private var sharedActionDisposable: Disposable? = null
    private var shortcutsJob: Job? = null

    override fun getBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_home, null)
        return ViewBinding { root }
    }

    override fun injectWith(injector: ScreenComponent) {
        supportFragmentManager.fragmentFactory = injector.fragmentFactory()
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment's own toolbar is the action bar.
        views.root.findViewById<Toolbar>(R.id.simpleToolbar)?.visibility = View.GONE
        sharedActionViewModel = mViewModelProvider[HomeSharedActionViewModel::class.java]
        sharedActionDisposable = sharedActionViewModel.observe().subscribe { action ->
            when (action) {
                HomeActivitySharedAction.OpenStudyHome -> navigator.openAldatiaHomeActivity(this)
                HomeActivitySharedAction.OpenDrawer    -> views.root.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START)
            }
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.simpleFragmentContainer, HomeDetailFragment::class.java, null)
                    .replace(R.id.homeDrawerFragmentContainer, HomeDrawerFragment::class.java, null)
                    .commit()
            handleIntent(intent)
        }
        shortcutsJob = shortcutsHandler.observeRoomsAndBuildShortcuts()
        lifecycleScope.launchWhenStarted {
            homeActivityViewModel.viewEvents.collect { event ->
                when (event) {
                    HomeActivityViewEvents.SessionClosed -> {
                        popupAlertManager.cancelAll()
                        finish()
                    }
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            unreadMessagesSharedViewModel.stateFlow.collect { state ->
                title = if (state.totalCount > 0) {
                    getString(R.string.home_title_unread, state.totalCount)
                } else {
                    getString(R.string.home_title)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { handleIntent(it) }
    }

    /** Clears the notifications when opened from one, and opens the room link the intent carries. */
    private fun handleIntent(intent: Intent) {
        val args: HomeActivityArgs? = intent.getParcelableExtra(Mavericks.KEY_ARG)
        if (args?.clearNotification == true) {
            notificationDrawerManager.clearAllEvents()
        }
        intent.data?.let { permalinkHandler.launch(this, it.toString()) }
    }

    override fun onDestroy() {
        sharedActionDisposable?.dispose()
        shortcutsJob?.cancel()
        super.onDestroy()
    }
}
