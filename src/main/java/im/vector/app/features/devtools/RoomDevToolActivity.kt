package im.vector.app.features.devtools

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.core.resources.ColorProvider
import kotlinx.coroutines.flow.collect

/**
 * The developer tools of a room: its state events and their JSON, and the custom event forms.
 * Each step of [RoomDevToolViewState.displayMode] shows its own fragment.
 */
class RoomDevToolActivity : VectorBaseActivity<ViewBinding>(), MavericksView {

    lateinit var viewModelFactory: RoomDevToolViewModel.Factory
    lateinit var colorProvider: ColorProvider

    private val viewModel: RoomDevToolViewModel by viewModel()

    /** The step whose fragment shows now. */
    private var shownMode: RoomDevToolViewState.Mode? = null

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
        supportActionBar?.setTitle(R.string.dev_tools_menu_name)
        viewModel.onEach { invalidate() }
        lifecycleScope.launchWhenStarted {
            viewModel.viewEvents.collect { event ->
                when (event) {
                    RoomDevToolViewEvents.Dismiss             -> finish()
                    is RoomDevToolViewEvents.ShowAlertMessage ->
                        AlertDialog.Builder(this@RoomDevToolActivity)
                                .setMessage(event.message)
                                .setPositiveButton(android.R.string.ok, null)
                                .show()
                }
            }
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        if (state.displayMode == shownMode) return@withState
        shownMode = state.displayMode
        val fragmentClass: Class<out Fragment> = when (state.displayMode) {
            RoomDevToolViewState.Mode.Root                -> RoomDevToolFragment::class.java
            RoomDevToolViewState.Mode.StateEventList      -> RoomDevToolStateEventListFragment::class.java
            RoomDevToolViewState.Mode.StateEventDetail,
            RoomDevToolViewState.Mode.EditEventContent    -> RoomDevToolEditFragment::class.java
            is RoomDevToolViewState.Mode.SendEventForm    -> RoomDevToolSendFormFragment::class.java
        }
        supportFragmentManager.beginTransaction()
                .replace(R.id.simpleFragmentContainer, fragmentClass, null)
                .commitAllowingStateLoss()
    }

    data class Args(val roomId: String) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(roomId)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Args> {
                override fun createFromParcel(source: Parcel) = Args(source.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<Args>(size)
            }
        }
    }

    companion object {
        fun intent(context: Context, roomId: String): Intent {
            return Intent(context, RoomDevToolActivity::class.java)
                    .putExtra(Mavericks.KEY_ARG, Args(roomId))
        }
    }
}
