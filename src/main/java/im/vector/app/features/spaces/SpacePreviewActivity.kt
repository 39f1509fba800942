package im.vector.app.features.spaces

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.Mavericks
import com.aldatia.base_app.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.spaces.preview.SpacePreviewArgs
import im.vector.app.features.spaces.preview.SpacePreviewFragment
import io.reactivex.disposables.Disposable

/**
 * The preview of a space the user is invited to; hosts [SpacePreviewFragment] and does what it
 * asks through [SpacePreviewSharedActionViewModel].
 */
class SpacePreviewActivity : VectorBaseActivity<ViewBinding>() {

    private var sharedActionsDisposable: Disposable? = null

    override fun getBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_simple_fragment_container, null)
        return ViewBinding { root }
    }

    override fun injectWith(injector: ScreenComponent) {
        supportFragmentManager.fragmentFactory = injector.fragmentFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = views.root.findViewById<Toolbar>(R.id.simpleToolbar)!!
        configure(toolbar)
        if (savedInstanceState == null) {
            val args: SpacePreviewArgs = intent.getParcelableExtra(Mavericks.KEY_ARG)
                    ?: throw IllegalArgumentException("SpacePreviewActivity needs SpacePreviewArgs")
            supportFragmentManager.beginTransaction()
                    .replace(R.id.simpleFragmentContainer, SpacePreviewFragment::class.java,
                            Bundle().apply { putParcelable(Mavericks.KEY_ARG, args) })
                    .commit()
        }
        sharedActionsDisposable = mViewModelProvider[SpacePreviewSharedActionViewModel::class.java]
                .observe()
                .subscribe { action ->
                    when (action) {
                        SpacePreviewSharedAction.DismissAction       -> finish()
                        SpacePreviewSharedAction.ShowModalLoading    -> toolbar.subtitle = getString(R.string.space_explore_joining)
                        SpacePreviewSharedAction.HideModalLoading    -> toolbar.subtitle = null
                        is SpacePreviewSharedAction.ShowErrorMessage -> Toast.makeText(this, action.error, Toast.LENGTH_LONG).show()
                    }
                }
    }

    override fun onDestroy() {
        sharedActionsDisposable?.dispose()
        super.onDestroy()
    }

    companion object {
        fun newIntent(context: Context, spaceIdOrAlias: String): Intent {
            return Intent(context, SpacePreviewActivity::class.java)
                    .putExtra(Mavericks.KEY_ARG, SpacePreviewArgs(spaceIdOrAlias))
        }
    }
}
