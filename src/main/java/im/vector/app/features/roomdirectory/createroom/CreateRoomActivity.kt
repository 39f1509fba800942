package im.vector.app.features.roomdirectory.createroom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.Mavericks
import com.aldatia.base_app.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity

/**
 * Hosts [CreateRoomFragment], with the proposed room name from [CreateRoomArgs].
 */
class CreateRoomActivity : VectorBaseActivity<ViewBinding>() {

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
        // The fragment has its own toolbar.
        views.root.findViewById<android.view.View>(R.id.simpleToolbar)?.visibility = android.view.View.GONE
        if (savedInstanceState == null) {
            val args = intent.getParcelableExtra(Mavericks.KEY_ARG) ?: CreateRoomArgs("")
            supportFragmentManager.beginTransaction()
                    .replace(R.id.simpleFragmentContainer, CreateRoomFragment::class.java, bundleOf(Mavericks.KEY_ARG to args))
                    .commit()
        }
    }

    companion object {
        fun getIntent(context: Context, initialName: String = ""): Intent {
            return Intent(context, CreateRoomActivity::class.java)
                    .putExtra(Mavericks.KEY_ARG, CreateRoomArgs(initialName))
        }
    }
}
