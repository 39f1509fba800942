package im.vector.app.features.roomdirectory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.aldatia.base_app.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity

/**
 * Hosts [PublicRoomsFragment], where a room is found by its address and joined.
 */
class RoomDirectoryActivity : VectorBaseActivity<ViewBinding>() {

    lateinit var roomDirectoryViewModelFactory: RoomDirectoryViewModel.Factory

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
        // The fragment has its own toolbar; the container's one stays empty.
        views.root.findViewById<android.view.View>(R.id.simpleToolbar)?.visibility = android.view.View.GONE
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.simpleFragmentContainer, PublicRoomsFragment::class.java, null)
                    .commit()
        }
    }

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, RoomDirectoryActivity::class.java)
        }
    }
}
