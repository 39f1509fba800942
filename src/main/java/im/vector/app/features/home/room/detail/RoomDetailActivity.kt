package im.vector.app.features.home.room.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import com.aldatia.base_app.R
import com.aldatia.base_app.features.chat.StudyFeaturesModel
import io.reactivex.disposables.Disposable
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.home.ShortcutCreator
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsFragment
import im.vector.app.features.room.RequireActiveMembershipAction
import im.vector.app.features.room.RequireActiveMembershipViewEvents
import im.vector.app.features.room.RequireActiveMembershipViewModel
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionViewModel

/**
 * Hosts the timeline and composer of one room ([RoomDetailFragment], which brings its own
 * toolbar), under the breadcrumbs strip of the rooms visited before ([BreadcrumbsFragment]; a click
 * opens that room in place of this one). Opened with [RoomDetailArgs], or with the room id extra of
 * the home-screen shortcuts and room links. The screen closes when the user is no longer in the room.
 */
class RoomDetailActivity : VectorBaseActivity<ViewBinding>(),
        RequireActiveMembershipViewModel.FactoryHolder {

    override lateinit var requireActiveMembershipViewModelFactory: RequireActiveMembershipViewModel.Factory

    /** Read by the widget permission sheet shown over the room. */
    lateinit var permissionsViewModelFactory: RoomWidgetPermissionViewModel.Factory

    private lateinit var roomDetailArgs: RoomDetailArgs

    private val requireActiveMembershipViewModel: RequireActiveMembershipViewModel by viewModel()

    private var sharedActionDisposable: Disposable? = null

    override fun getBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_room_detail, null)
        return ViewBinding { root }
    }

    override fun injectWith(injector: ScreenComponent) {
        supportFragmentManager.fragmentFactory = injector.fragmentFactory()
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        roomDetailArgs = intent.getParcelableExtra(Mavericks.KEY_ARG)
                ?: intent.getStringExtra(ShortcutCreator.EXTRA_ROOM_ID)?.let { RoomDetailArgs(it) }
                ?: throw IllegalArgumentException("RoomDetailActivity needs RoomDetailArgs or a room id")
        super.onCreate(savedInstanceState)
        // The fragment's own toolbar is the action bar.
        views.root.findViewById<Toolbar>(R.id.simpleToolbar)?.visibility = View.GONE
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.simpleFragmentContainer, RoomDetailFragment::class.java,
                            Bundle().apply { putParcelable(Mavericks.KEY_ARG, roomDetailArgs) })
                    .replace(R.id.breadcrumbsFragmentContainer, BreadcrumbsFragment::class.java, null)
                    .commit()
        }
        sharedActionDisposable = mViewModelProvider[RoomDetailSharedActionViewModel::class.java].observe().subscribe { action ->
            when (action) {
                is RoomDetailSharedAction.SwitchToRoom -> {
                    startActivity(newIntent(this, RoomDetailArgs(action.roomId)))
                    finish()
                }
            }
        }
        requireActiveMembershipViewModel.handle(RequireActiveMembershipAction.ChangeRoom(roomDetailArgs.roomId))
        lifecycleScope.launchWhenStarted {
            requireActiveMembershipViewModel.viewEvents.collect { event ->
                when (event) {
                    is RequireActiveMembershipViewEvents.RoomLeft -> {
                        event.leftMessage?.let { Toast.makeText(this@RoomDetailActivity, it, Toast.LENGTH_LONG).show() }
                        finish()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        sharedActionDisposable?.dispose()
        super.onDestroy()
    }

    // The study's call switches may have changed: the room's call actions are shown again.
    override fun showProperUiForChatFeature(studiesChatFeaturesList: List<StudyFeaturesModel>) = invalidateOptionsMenu()

    companion object {
        fun newIntent(context: Context, roomDetailArgs: RoomDetailArgs): Intent {
            return Intent(context, RoomDetailActivity::class.java)
                    .putExtra(Mavericks.KEY_ARG, roomDetailArgs)
        }
    }
}
