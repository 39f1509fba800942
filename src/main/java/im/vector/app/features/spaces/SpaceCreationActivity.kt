package im.vector.app.features.spaces

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.viewModel
import com.aldatia.base_app.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.spaces.create.ChoosePrivateSpaceTypeFragment
import im.vector.app.features.spaces.create.ChooseSpaceTypeFragment
import im.vector.app.features.spaces.create.CreateSpaceAction
import im.vector.app.features.spaces.create.CreateSpaceDefaultRoomsFragment
import im.vector.app.features.spaces.create.CreateSpaceDetailsFragment
import im.vector.app.features.spaces.create.CreateSpaceEvents
import im.vector.app.features.spaces.create.CreateSpaceViewModel
import kotlinx.coroutines.flow.collect

/**
 * The space creation wizard: type, then name and details, then who it is for (private spaces),
 * then its first rooms. The steps share the activity's [CreateSpaceViewModel].
 */
class SpaceCreationActivity : VectorBaseActivity<ViewBinding>() {

    lateinit var viewModelFactory: CreateSpaceViewModel.Factory

    private val viewModel: CreateSpaceViewModel by viewModel()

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
        if (savedInstanceState == null) {
            showStep(ChooseSpaceTypeFragment::class.java, addToBackStack = false)
        }
        lifecycleScope.launchWhenStarted {
            viewModel.viewEvents.collect { event ->
                when (event) {
                    CreateSpaceEvents.NavigateToDetails           -> showStep(CreateSpaceDetailsFragment::class.java)
                    CreateSpaceEvents.NavigateToChoosePrivateType -> showStep(ChoosePrivateSpaceTypeFragment::class.java)
                    CreateSpaceEvents.NavigateToAddRooms          -> showStep(CreateSpaceDefaultRoomsFragment::class.java)
                    CreateSpaceEvents.Dismiss                     -> finish()
                    is CreateSpaceEvents.FinishSuccess            -> {
                        setResult(RESULT_OK, Intent().putExtra(RESULT_DATA_CREATED_SPACE_ID, event.spaceId))
                        finish()
                    }
                    is CreateSpaceEvents.ShowModalError           -> Toast.makeText(this@SpaceCreationActivity, event.errorMessage, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else {
            viewModel.handle(CreateSpaceAction.OnBackPressed)
        }
    }

    private fun showStep(fragmentClass: Class<out Fragment>, addToBackStack: Boolean = true) {
        supportFragmentManager.beginTransaction()
                .replace(R.id.simpleFragmentContainer, fragmentClass, null)
                .apply { if (addToBackStack) addToBackStack(null) }
                .commit()
    }

    companion object {
        const val RESULT_DATA_CREATED_SPACE_ID = "RESULT_DATA_CREATED_SPACE_ID"

        fun newIntent(context: Context): Intent = Intent(context, SpaceCreationActivity::class.java)
    }
}
