package im.vector.app.features.home.room.detail.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.Mavericks
import com.aldatia.base_app.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity

/**
 * Hosts the [SearchFragment] of one room.
 */
class SearchActivity : VectorBaseActivity<ViewBinding>() {

    override fun getBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_search, null)
        return ViewBinding { root }
    }

    override fun injectWith(injector: ScreenComponent) {
        supportFragmentManager.fragmentFactory = injector.fragmentFactory()
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val args: SearchArgs = intent.getParcelableExtra(Mavericks.KEY_ARG) ?: run {
                finish()
                return
            }
            supportFragmentManager.beginTransaction()
                    .replace(R.id.searchFragmentContainer, SearchFragment::class.java, Bundle().apply { putParcelable(Mavericks.KEY_ARG, args) })
                    .commit()
        }
    }

    companion object {
        fun newIntent(context: Context, args: SearchArgs): Intent {
            return Intent(context, SearchActivity::class.java).apply {
                putExtra(Mavericks.KEY_ARG, args)
            }
        }
    }
}
