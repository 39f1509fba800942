package im.vector.app.features.spaces

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.Mavericks
import com.aldatia.base_app.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.spaces.explore.SpaceDirectoryArgs
import im.vector.app.features.spaces.explore.SpaceDirectoryFragment
import im.vector.app.features.spaces.explore.SpaceDirectoryViewModel

/**
 * Lists the rooms of a space so the user can join them; hosts [SpaceDirectoryFragment].
 */
class SpaceExploreActivity : VectorBaseActivity<ViewBinding>() {

    lateinit var spaceDirectoryViewModelFactory: SpaceDirectoryViewModel.Factory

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
            val args: SpaceDirectoryArgs = intent.getParcelableExtra(Mavericks.KEY_ARG)
                    ?: throw IllegalArgumentException("SpaceExploreActivity needs SpaceDirectoryArgs")
            supportFragmentManager.beginTransaction()
                    .replace(R.id.simpleFragmentContainer, SpaceDirectoryFragment::class.java,
                            Bundle().apply { putParcelable(Mavericks.KEY_ARG, args) })
                    .commit()
        }
    }

    companion object {
        fun newIntent(context: Context, spaceId: String): Intent {
            return Intent(context, SpaceExploreActivity::class.java)
                    .putExtra(Mavericks.KEY_ARG, SpaceDirectoryArgs(spaceId))
        }
    }
}
