package im.vector.app.features.widgets

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import com.aldatia.base_app.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionBottomSheet
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Opens a room widget ([WidgetArgs]) in [WidgetFragment], titled with the widget's name. The widget
 * permission sheet reports here when the user allowed or blocked the widget.
 */
class WidgetActivity : VectorBaseActivity<ViewBinding>() {

    lateinit var viewModelFactory: WidgetViewModel.Factory

    /** Read by the permission sheet's view model. */
    lateinit var permissionsViewModelFactory: RoomWidgetPermissionViewModel.Factory

    private val viewModel: WidgetViewModel by viewModel()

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
        val toolbar = views.root.findViewById<Toolbar>(R.id.simpleToolbar)!!
        configure(toolbar)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.simpleFragmentContainer, WidgetFragment::class.java, null)
                    .commit()
        }
        viewModel.stateFlow
                .map { it.widgetName }
                .distinctUntilChanged()
                .onEach { toolbar.title = it }
                .launchIn(lifecycleScope)
        supportFragmentManager.setFragmentResultListener(RoomWidgetPermissionBottomSheet.REQUEST_KEY, this) { _, result ->
            if (result.getBoolean(RoomWidgetPermissionBottomSheet.RESULT_ALLOWED)) {
                viewModel.handle(WidgetAction.PermissionGranted)
            } else {
                finish()
            }
        }
    }

    companion object {
        fun newIntent(context: Context, args: WidgetArgs): Intent {
            return Intent(context, WidgetActivity::class.java).putExtra(Mavericks.KEY_ARG, args)
        }
    }
}
