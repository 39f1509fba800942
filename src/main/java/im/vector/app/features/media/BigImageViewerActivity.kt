package im.vector.app.features.media

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.aldatia.base_app.R
import com.bumptech.glide.Glide
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity

/**
 * One image full screen, e.g. a room's or a user's avatar, under a toolbar with its title. The
 * image's content url is read through the session's media repository.
 */
class BigImageViewerActivity : VectorBaseActivity<ViewBinding>() {

    lateinit var sessionHolder: ActiveSessionHolder

    override fun getBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_big_image_viewer, null)
        return ViewBinding { root }
    }

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configure(views.root.findViewById<Toolbar>(R.id.bigImageViewerToolbar)!!)
        supportActionBar?.title = intent.getStringExtra(EXTRA_TITLE)
        val imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL)
        val fullSizeUrl = sessionHolder.getSafeActiveSession()?.contentUrlResolver()?.resolveFullSize(imageUrl)
        val imageView = views.root.findViewById<ImageView>(R.id.bigImageViewerImage)
        if (fullSizeUrl == null) {
            // Nothing to show: no session, or no image.
            finish()
            return
        }
        Glide.with(imageView).load(fullSizeUrl).into(imageView)
    }

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL"

        fun newIntent(context: Context, title: String?, imageUrl: String): Intent {
            return Intent(context, BigImageViewerActivity::class.java)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_IMAGE_URL, imageUrl)
        }
    }
}
