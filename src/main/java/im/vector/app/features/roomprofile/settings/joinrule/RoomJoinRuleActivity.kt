package im.vector.app.features.roomprofile.settings.joinrule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import com.aldatia.base_app.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.home.room.detail.upgrade.MigrateRoomBottomSheet
import im.vector.app.features.roomprofile.RoomProfileArgs
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedActions
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedEvents
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedViewModel
import kotlinx.coroutines.flow.collect

/**
 * Who may join a room: the join rules first, then, for restricted access, the rooms whose members
 * may join. Both screens share the activity's [RoomJoinRuleChooseRestrictedViewModel].
 */
class RoomJoinRuleActivity : VectorBaseActivity<ViewBinding>() {

    // Set by RoomJoinRuleActivity_MembersInjector.
    lateinit var allowListViewModelFactory: RoomJoinRuleChooseRestrictedViewModel.Factory
    lateinit var errorFormatter: ErrorFormatter

    private val viewModel: RoomJoinRuleChooseRestrictedViewModel by viewModel()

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
        title = getString(R.string.room_join_rule_title)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.simpleFragmentContainer, RoomJoinRuleFragment::class.java, argsBundle())
                    .commit()
        }
        supportFragmentManager.setFragmentResultListener(REQUEST_KEY_CHOOSE_RESTRICTED, this) { requestKey, result ->
            q(this, requestKey, result)
        }
        // Once upgraded, the join rules are those of the room that replaced it.
        supportFragmentManager.setFragmentResultListener(MigrateRoomBottomSheet.REQUEST_KEY, this) { _, result ->
            startActivity(newIntent(this, result.getString(MigrateRoomBottomSheet.RESULT_REPLACEMENT_ROOM_ID)!!))
            finish()
        }
        lifecycleScope.launchWhenStarted {
            viewModel.viewEvents.collect { event ->
                when (event) {
                    RoomJoinRuleChooseRestrictedEvents.NavigateToChooseRestricted -> openChooseRestricted()
                    is RoomJoinRuleChooseRestrictedEvents.NavigateToUpgradeRoom   ->
                        MigrateRoomBottomSheet.newInstance(roomId(), event.newVersion).show(supportFragmentManager, "MIGRATE_ROOM")
                    is RoomJoinRuleChooseRestrictedEvents.Failure                 ->
                        Toast.makeText(this@RoomJoinRuleActivity, event.message, Toast.LENGTH_LONG).show()
                    RoomJoinRuleChooseRestrictedEvents.Saved                      -> finish()
                }
            }
        }
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            // Leaving the screen saves the rule picked; the screen closes once it is saved.
            viewModel.handle(RoomJoinRuleChooseRestrictedActions.Save)
            return
        }
        super.onBackPressed()
    }

    private fun roomId() = intent.getParcelableExtra<RoomProfileArgs>(Mavericks.KEY_ARG)!!.roomId

    private fun argsBundle() = Bundle().apply {
        putParcelable(Mavericks.KEY_ARG, intent.getParcelableExtra<RoomProfileArgs>(Mavericks.KEY_ARG))
    }

    private fun openChooseRestricted() {
        supportFragmentManager.beginTransaction()
                .replace(R.id.simpleFragmentContainer, RoomJoinRuleChooseRestrictedFragment::class.java, argsBundle())
                .addToBackStack(null)
                .commit()
    }

    companion object {
        const val REQUEST_KEY_CHOOSE_RESTRICTED = "REQUEST_KEY_CHOOSE_RESTRICTED"

        fun newIntent(context: Context, roomId: String): Intent {
            return Intent(context, RoomJoinRuleActivity::class.java).apply {
                putExtra(Mavericks.KEY_ARG, RoomProfileArgs(roomId))
            }
        }

        /**
         * A fragment result for [activity]: the restricted choice being done refreshes the title of
         * the join rules again shown.
         */
        @JvmStatic
        fun q(activity: RoomJoinRuleActivity?, requestKey: String?, result: android.os.Bundle?) {
            activity ?: return
            if (requestKey == REQUEST_KEY_CHOOSE_RESTRICTED) {
                activity.title = activity.getString(R.string.room_join_rule_title)
            }
        }
    }
}
