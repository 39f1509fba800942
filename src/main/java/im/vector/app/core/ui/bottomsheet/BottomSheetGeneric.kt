package im.vector.app.core.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldatia.base_app.databinding.BottomSheetGenericListWithTitleBinding
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment

/**
 * A bottom sheet that offers a list of choices (e.g. a room's history visibility) and tells the
 * subclass which one the user picked. The choices come from [getController], built from the
 * sheet's state; rows share the screen's RecyclerView pool.
 */
abstract class BottomSheetGeneric<State : BottomSheetGenericState, Action : BottomSheetGenericRadioAction> :
        VectorBaseBottomSheetDialogFragment<BottomSheetGenericListWithTitleBinding>(),
        BottomSheetGenericController.Listener<Action> {

    // Set by BottomSheetGeneric_MembersInjector.
    lateinit var sharedViewPool: RecyclerView.RecycledViewPool

    abstract fun getController(): BottomSheetGenericController<State, Action>

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetGenericListWithTitleBinding {
        return BottomSheetGenericListWithTitleBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = getController()
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.setRecycledViewPool(sharedViewPool)
        views.recyclerView.adapter = controller.adapter
        controller.listener = this
        val title = controller.getTitle()
        views.title.text = title
        views.title.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        views.recyclerView.adapter = null
        getController().listener = null
        super.onDestroyView()
    }
}
