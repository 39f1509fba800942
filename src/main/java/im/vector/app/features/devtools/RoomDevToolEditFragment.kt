package im.vector.app.features.devtools

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import im.vector.app.core.platform.OnBackPressed
import im.vector.app.core.platform.VectorBaseFragment

/**
 * The JSON of the picked state event; with Edit, its content becomes editable and Send sends it.
 */
class RoomDevToolEditFragment :
        VectorBaseFragment<ViewBinding>(), OnBackPressed {

    private val sharedViewModel: RoomDevToolViewModel by activityViewModel()

    private val editText: EditText
        get() = views.root.findViewById(R.id.devtoolEditorText)

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            sharedViewModel.handle(RoomDevToolAction.UpdateContentText(s?.toString().orEmpty()))
        }
    }

    override fun getMenuRes() = R.menu.menu_devtools

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.fragment_devtool_editor, container, false)
        return ViewBinding { root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        withState(sharedViewModel) { state ->
            val editing = state.displayMode == RoomDevToolViewState.Mode.EditEventContent
            editText.setText(if (editing) state.editedContent else state.selectedEventJson)
            editText.isEnabled = editing
            if (editing) editText.addTextChangedListener(textWatcher)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        withState(sharedViewModel) { state ->
            val editing = state.displayMode == RoomDevToolViewState.Mode.EditEventContent
            menu.findItem(R.id.menuItemEdit)?.isVisible = !editing
            menu.findItem(R.id.menuItemSend)?.isVisible = editing
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuItemEdit -> {
                sharedViewModel.handle(RoomDevToolAction.MenuEdit)
                true
            }
            R.id.menuItemSend -> {
                sharedViewModel.handle(RoomDevToolAction.MenuItemSend)
                true
            }
            else              -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        editText.removeTextChangedListener(textWatcher)
        super.onDestroyView()
    }

    override fun onBackPressed(toolbarButton: Boolean): Boolean {
        sharedViewModel.handle(RoomDevToolAction.OnBackPressed)
        return true
    }
}
