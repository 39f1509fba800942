package im.vector.app.features.roommemberprofile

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
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.room.RequireActiveMembershipViewEvents
import im.vector.app.features.room.RequireActiveMembershipViewModel

/**
 * Hosts the profile of a user. Opened from a room, it closes when the current user is no longer in
 * that room.
 */
class RoomMemberProfileActivity : VectorBaseActivity<ViewBinding>(),
        RequireActiveMembershipViewModel.FactoryHolder {

    override lateinit var requireActiveMembershipViewModelFactory: RequireActiveMembershipViewModel.Factory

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
        val args: RoomMemberProfileArgs = intent.getParcelableExtra(Mavericks.KEY_ARG)
                ?: throw IllegalArgumentException("RoomMemberProfileActivity needs RoomMemberProfileArgs")
        super.onCreate(savedInstanceState)
        configure(views.root.findViewById<Toolbar>(R.id.simpleToolbar)!!)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.simpleFragmentContainer, RoomMemberProfileFragment::class.java,
                            Bundle().apply { putParcelable(Mavericks.KEY_ARG, args) })
                    .commit()
        }
        lifecycleScope.launchWhenStarted {
            requireActiveMembershipViewModel.viewEvents.collect { event ->
                when (event) {
                    is RequireActiveMembershipViewEvents.RoomLeft -> {
                        event.leftMessage?.let { Toast.makeText(this@RoomMemberProfileActivity, it, Toast.LENGTH_LONG).show() }
                        finish()
                    }
                }
            }
        }
    }

    companion object {
        fun newIntent(context: Context, args: RoomMemberProfileArgs): Intent {
            return Intent(context, RoomMemberProfileActivity::class.java)
                    .putExtra(Mavericks.KEY_ARG, args)
        }
    }
}
