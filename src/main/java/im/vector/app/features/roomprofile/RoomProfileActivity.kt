package im.vector.app.features.roomprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import com.aldatia.base_app.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.home.room.detail.RoomDetailPendingActionStore
import im.vector.app.features.room.RequireActiveMembershipViewEvents
import im.vector.app.features.room.RequireActiveMembershipViewModel
import io.reactivex.disposables.Disposable

/**
 * The profile of a room and the screens it opens: settings, aliases, permissions, uploads, members,
 * banned members. Each opens over the profile; back returns to it. The screen closes when the user
 * is no longer in the room.
 */
class RoomProfileActivity : VectorBaseActivity<ViewBinding>(),
        RequireActiveMembershipViewModel.FactoryHolder {

    override lateinit var requireActiveMembershipViewModelFactory: RequireActiveMembershipViewModel.Factory
    lateinit var roomDetailPendingActionStore: RoomDetailPendingActionStore

    private lateinit var roomProfileArgs: RoomProfileArgs
    private var sharedActionsDisposable: Disposable? = null

    private val requireActiveMembershipViewModel: RequireActiveMembershipViewModel by viewModel()

    override fun getBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_simple_fragment_container, null)
        return ViewBinding { root }
    }

    override fun injectWith(injector: ScreenComponent) {
        supportFragmentManager.fragmentFactory = injector.fragmentFactory()
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        roomProfileArgs = intent.getParcelableExtra(Mavericks.KEY_ARG)
                ?: throw IllegalArgumentException("RoomProfileActivity needs RoomProfileArgs")
        super.onCreate(savedInstanceState)
        configure(views.root.findViewById<Toolbar>(R.id.simpleToolbar)!!)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.simpleFragmentContainer, RoomProfileFragment::class.java, argsBundle())
                    .commit()
        }
        sharedActionsDisposable = mViewModelProvider[RoomProfileSharedActionViewModel::class.java]
                .observe()
                .subscribe { action ->
                    when (action) {
                        RoomProfileSharedAction.OpenRoomSettings            -> openScreen(ROOM_SETTINGS_SCREEN)
                        RoomProfileSharedAction.OpenRoomAliasesSettings     -> openScreen(ROOM_ALIASES_SCREEN)
                        RoomProfileSharedAction.OpenRoomPermissionsSettings -> openScreen(ROOM_PERMISSIONS_SCREEN)
                        RoomProfileSharedAction.OpenRoomUploads             -> openScreen(ROOM_UPLOADS_SCREEN)
                        RoomProfileSharedAction.OpenRoomMembers             -> openScreen(ROOM_MEMBERS_SCREEN)
                        RoomProfileSharedAction.OpenBannedRoomMembers       -> openScreen(ROOM_BANNED_MEMBERS_SCREEN)
                    }
                }
        lifecycleScope.launchWhenStarted {
            requireActiveMembershipViewModel.viewEvents.collect { event ->
                when (event) {
                    is RequireActiveMembershipViewEvents.RoomLeft -> {
                        event.leftMessage?.let { Toast.makeText(this@RoomProfileActivity, it, Toast.LENGTH_LONG).show() }
                        finish()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        sharedActionsDisposable?.dispose()
        super.onDestroy()
    }

    private fun argsBundle() = Bundle().apply { putParcelable(Mavericks.KEY_ARG, roomProfileArgs) }

    /**
     * Opens the room screen [fragmentName] over the current one, with the room's arguments.
     */
    private fun openScreen(fragmentName: String) {
        val fragment: Fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentName)
        fragment.arguments = argsBundle()
        supportFragmentManager.beginTransaction()
                .replace(R.id.simpleFragmentContainer, fragment, fragmentName)
                .addToBackStack(fragmentName)
                .commit()
    }

    companion object {
        private const val ROOM_SETTINGS_SCREEN = "im.vector.app.features.roomprofile.settings.RoomSettingsFragment"
        private const val ROOM_ALIASES_SCREEN = "im.vector.app.features.roomprofile.alias.RoomAliasFragment"
        private const val ROOM_PERMISSIONS_SCREEN = "im.vector.app.features.roomprofile.permissions.RoomPermissionsFragment"
        private const val ROOM_UPLOADS_SCREEN = "im.vector.app.features.roomprofile.uploads.RoomUploadsFragment"
        private const val ROOM_MEMBERS_SCREEN = "im.vector.app.features.roomprofile.members.RoomMemberListFragment"
        private const val ROOM_BANNED_MEMBERS_SCREEN = "im.vector.app.features.roomprofile.banned.RoomBannedMemberListFragment"

        fun newIntent(context: Context, roomId: String): Intent {
            return Intent(context, RoomProfileActivity::class.java)
                    .putExtra(Mavericks.KEY_ARG, RoomProfileArgs(roomId))
        }
    }
}
