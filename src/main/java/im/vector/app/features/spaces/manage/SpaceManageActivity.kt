package im.vector.app.features.spaces.manage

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
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.detail.RoomDetailArgs
import im.vector.app.features.roomprofile.RoomProfileArgs
import im.vector.app.features.spaces.people.SpacePeopleArgs
import im.vector.app.features.spaces.people.SpacePeopleFragment
import im.vector.app.features.spaces.people.SpacePeopleSharedAction
import im.vector.app.features.spaces.people.SpacePeopleSharedActionViewModel
import im.vector.app.features.spaces.share.ShareSpaceBottomSheet
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The management screens of a space: adding rooms to it, its rooms, its settings and its members.
 */
class SpaceManageActivity : VectorBaseActivity<ViewBinding>() {

    lateinit var sharedViewModelFactory: SpaceManageSharedViewModel.Factory

    private val sharedViewModel: SpaceManageSharedViewModel by viewModel()

    private var peopleActionsDisposable: Disposable? = null

    override fun getBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_simple_fragment_container, null)
        return ViewBinding { root }
    }

    override fun injectWith(injector: ScreenComponent) {
        supportFragmentManager.fragmentFactory = injector.fragmentFactory()
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val args: SpaceManageArgs = intent.getParcelableExtra(Mavericks.KEY_ARG)
                ?: throw IllegalArgumentException("SpaceManageActivity needs SpaceManageArgs")
        super.onCreate(savedInstanceState)
        configure(views.root.findViewById<Toolbar>(R.id.simpleToolbar)!!)
        if (savedInstanceState == null) {
            when (args.manageType) {
                ManageType.AddRooms    -> show(SpaceAddRoomFragment::class.java, Bundle().apply { putParcelable(Mavericks.KEY_ARG, args) }, false)
                ManageType.ManageRooms -> show(SpaceManageRoomsFragment::class.java, Bundle().apply { putParcelable(Mavericks.KEY_ARG, args) }, false)
                ManageType.Settings    -> show(SpaceSettingsFragment::class.java, Bundle().apply { putParcelable(Mavericks.KEY_ARG, RoomProfileArgs(args.spaceId)) }, false)
                ManageType.People      -> show(SpacePeopleFragment::class.java, Bundle().apply { putParcelable(Mavericks.KEY_ARG, SpacePeopleArgs(args.spaceId)) }, false)
            }
        }
        lifecycleScope.launchWhenStarted {
            sharedViewModel.viewEvents.collect { event ->
                when (event) {
                    SpaceManagedSharedViewEvents.NavigateToManageRooms -> show(SpaceManageRoomsFragment::class.java, Bundle().apply { putParcelable(Mavericks.KEY_ARG, args) }, true)
                    SpaceManagedSharedViewEvents.NavigateToAddRooms    -> show(SpaceAddRoomFragment::class.java, Bundle().apply { putParcelable(Mavericks.KEY_ARG, args) }, true)
                }
            }
        }
        peopleActionsDisposable = mViewModelProvider[SpacePeopleSharedActionViewModel::class.java]
                .observe()
                .subscribe { action ->
                    when (action) {
                        SpacePeopleSharedAction.Dismiss             -> finish()
                        SpacePeopleSharedAction.ShowModalLoading    -> sharedViewModel.handle(SpaceManagedSharedAction.ShowLoading)
                        SpacePeopleSharedAction.HideModalLoading    -> sharedViewModel.handle(SpaceManagedSharedAction.HideLoading)
                        is SpacePeopleSharedAction.NavigateToRoom   -> startActivity(RoomDetailActivity.newIntent(this, RoomDetailArgs(action.roomId)))
                        is SpacePeopleSharedAction.NavigateToInvite -> ShareSpaceBottomSheet.newInstance(action.spaceId).show(supportFragmentManager, "SHARE_SPACE")
                    }
                }
        lifecycleScope.launchWhenStarted {
            sharedViewModel.stateFlow.map { it.isLoading }.distinctUntilChanged().collect { loading ->
                views.root.findViewById<Toolbar>(R.id.simpleToolbar)?.subtitle = if (loading) getString(R.string.space_manage_saving) else null
            }
        }
    }

    override fun onDestroy() {
        peopleActionsDisposable?.dispose()
        super.onDestroy()
    }

    private fun show(fragmentClass: Class<out Fragment>, args: Bundle, addToBackStack: Boolean) {
        supportFragmentManager.beginTransaction()
                .replace(R.id.simpleFragmentContainer, fragmentClass, args)
                .apply { if (addToBackStack) addToBackStack(null) }
                .commit()
    }

    companion object {
        fun newIntent(context: Context, spaceId: String, manageType: ManageType): Intent {
            return Intent(context, SpaceManageActivity::class.java)
                    .putExtra(Mavericks.KEY_ARG, SpaceManageArgs(spaceId, manageType))
        }
    }
}
